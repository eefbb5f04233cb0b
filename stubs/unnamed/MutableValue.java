// Stand-in for the UI runtime's snapshot state: a mutable value whose readers recompose when it is written.
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/** State: a value read during composition. */
interface State {
    Object getValue();
}

/** MutableState: a State that can be written. */
interface MutableState extends State {
    void setValue(Object value);
}

public class MutableValue implements MutableState {
    /** The restart groups that read this value since it was last written. */
    final Set<RestartScope> readers = new HashSet<>();
    private Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (UiComposer.active != null) {
            UiComposer.active.recordRead(this);
        }
        return value;
    }

    /** Stores {@code value}; when it differs, every group that read the old value recomposes. */
    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        Set<UiComposer> owners = new LinkedHashSet<>();
        for (RestartScope reader : readers) {
            reader.invalidate();
            owners.add(reader.owner);
        }
        readers.clear();
        for (UiComposer c : owners) {
            c.compose();
        }
    }

    /** A State fed by a StateFlow's emissions on the main thread, until the composition forgets it. */
    static final class FlowState extends MutableValue implements AutoCloseable {
        private final kotlinx.coroutines.Job job;

        @SuppressWarnings("unchecked")
        FlowState(kotlinx.coroutines.flow.StateFlow<?> flow, kotlinx.coroutines.CoroutineScope scope) {
            super(flow.getValue());
            job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow<Object>) flow,
                    (v, continuation) -> {
                        setValue(v);
                        return kotlin.Unit.INSTANCE;
                    }), scope);
        }

        @Override
        public void close() {
            job.cancel(null);
        }
    }
}
