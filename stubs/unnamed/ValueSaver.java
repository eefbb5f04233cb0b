// Stand-in for the UI runtime's Saver: saves a value into a saveable form; the numbered functions keep values that are already saveable.
package unnamed;

public interface ValueSaver {
    Object save(SaveScope scope, Object value);
}

/** Where saved values go (whether a value can be saved). */
final class SaveScope {
}

final class KindSaver implements ValueSaver {
    final SaveFunction save;
    final RestoreFunction restore;

    KindSaver(int kind, SaveFunction save, RestoreFunction restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return save.invoke(scope, value);
    }
}

/** A saver for a non-null value class. */
final class PairSaver implements ValueSaver {
    final SaveFunction save;
    final RestoreFunction restore;

    PairSaver(SaveFunction save, RestoreFunction restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return save.invoke(scope, value);
    }
}

class SaveFunction implements ComposeFunction2 {
    final int kind;

    SaveFunction(int kind) {
        this.kind = kind;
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

class RestoreFunction implements UnaryCallback {
    final int kind;

    RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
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
