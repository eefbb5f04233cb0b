// Stand-in for kotlin's CoroutineContext under other names (element, empty context, combined context), as the fold operations of ActionDispatcher use them.
package unnamed;

import kotlin.jvm.functions.Function2;

/** A coroutine context: x = get, H = minusKey, u = plus. */
interface i30 {
    Object x(Object key);

    i30 H(Object key);

    Object fold(Object initial, Function2 operation);

    /** This context plus {@code other}: other's elements replace those with the same key (ActionDispatcher 24 folds them in). */
    default Object u(i30 other) {
        return other == th0.g ? this : other.fold(this, new ActionDispatcher(24));
    }
}

/** An element: a context of one entry under its key. */
interface g30 extends i30 {
    Object getKey();

    @Override
    default Object x(Object key) {
        return getKey() == key ? this : null;
    }

    @Override
    default i30 H(Object key) {
        return getKey() == key ? th0.g : this;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}

/** The continuation interceptor element, under InterceptorKey.INSTANCE. */
interface m20 extends g30 {
}

/** The continuation interceptor's key. */
final class InterceptorKey {
    static final InterceptorKey INSTANCE = new InterceptorKey();
}

/** The empty context. */
final class th0 implements i30 {
    static final th0 g = new th0();

    @Override
    public Object x(Object key) {
        return null;
    }

    @Override
    public i30 H(Object key) {
        return this;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object u(i30 other) {
        return other;
    }
}

/** A context of {@code left} plus one {@code element}. */
final class ew implements i30 {
    final i30 element, left;

    ew(i30 element, i30 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object x(Object key) {
        Object found = element.x(key);
        return found != null ? found : left.x(key);
    }

    @Override
    public i30 H(Object key) {
        if (element.x(key) != null) {
            return left;
        }
        i30 rest = left.H(key);
        return rest == left ? this : rest == th0.g ? element : new ew(element, rest);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }
}

/** A lambda object of another merged class; only its kind is known. */
final class fu0 {
    final int kind;

    fu0(int kind) {
        this.kind = kind;
    }
}

/** A lazy list's state: d holds the first visible item's index (b) and scroll offset (c). */
final class v71 {
    final Position d;

    v71(int index, int offset) {
        d = new Position(new IntCell(index), new IntCell(offset));
    }

    static final class Position {
        final IntCell b, c;

        Position(IntCell b, IntCell c) {
            this.b = b;
            this.c = c;
        }
    }

    static final class IntCell {
        private final int value;

        IntCell(int value) {
            this.value = value;
        }

        int g() {
            return value;
        }
    }
}
