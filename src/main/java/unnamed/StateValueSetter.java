package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes what it is given into a state (the group-size field's text; the program makes only selector 10). */
public final class StateValueSetter implements Function1 {
    public final MutableState state;

    public StateValueSetter(MutableState state, int selector) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
