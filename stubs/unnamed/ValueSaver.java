// Stand-in for the UI runtime's Saver: saves a value into a saveable form; the numbered functions keep values that are already saveable.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueSaver {
    Object save(SaveScope scope, Object value);
}

/** Where saved values go (whether a value can be saved). */
final class SaveScope {
}

class KindSaver implements ValueSaver {
    final SaveFunction save;

    /** Nothing here restores, so restore is not kept. */
    KindSaver(int kind, SaveFunction save, RestoreFunction restore) {
        this.save = save;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return save.invoke(scope, value);
    }
}

/** A saver for a non-null value class. */
final class PairSaver extends KindSaver {
    PairSaver(SaveFunction save, RestoreFunction restore) {
        super(0, save, restore);
    }
}

class SaveFunction implements Function2 {
    SaveFunction(int kind) {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}

final class ObjectSaveFunction extends SaveFunction {
    ObjectSaveFunction(int kind) {
        super(kind);
    }
}

/** A saved value's way back; nothing here restores. */
class RestoreFunction {
    RestoreFunction(int kind) {
    }
}

final class ObjectRestoreFunction extends RestoreFunction {
    ObjectRestoreFunction(int kind) {
        super(kind);
    }
}

final class SaveFunctions {
    static final SaveFunction defaultSave = new SaveFunction(-1);
}

final class RestoreFunctions {
    static final RestoreFunction defaultRestore = new RestoreFunction(-1);
}
