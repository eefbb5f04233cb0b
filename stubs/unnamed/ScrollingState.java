// Stand-in for the UI library's scroll states: mutable int and float states, a scroll position with its maximum, and clamping.
package unnamed;

/** A scroll position in whole pixels, the fraction carried between deltas, and the maximum. */
public final class ScrollingState {
    public final IntValueState valueState;
    public float accumulator;
    public final IntValueState maxValueState;

    public ScrollingState(IntValueState valueState, IntValueState maxValueState) {
        this.valueState = valueState;
        this.maxValueState = maxValueState;
    }
}

final class IntValueState {
    private int value;

    IntValueState(int value) {
        this.value = value;
    }

    int getValue() {
        return value;
    }

    void setValue(int value) {
        this.value = value;
    }
}

final class FloatValueState {
    private float value;

    FloatValueState(float value) {
        this.value = value;
    }

    float getValue() {
        return value;
    }

    void setValue(float value) {
        this.value = value;
    }
}

/** A text field's scroll offset and its maximum. */
final class ScrollBounds {
    final FloatValueState offsetState;
    final FloatValueState maxOffsetState;

    ScrollBounds(FloatValueState offsetState, FloatValueState maxOffsetState) {
        this.offsetState = offsetState;
        this.maxOffsetState = maxOffsetState;
    }
}

final class MathRanges {
    static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
