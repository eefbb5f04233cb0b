// Stand-in for the animation library's defaults: spring(), the Float vector converter, springs as finite specs, and an animation frame.
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import kotlin.jvm.functions.Function1;

public final class AnimationDefaults {
    /** Float to and from a one-dimensional animation vector. */
    public static final TwoWayConversion vectorConversion = new TwoWayConversion(
            v -> new AnimationVector1D((Float) v), v -> ((AnimationVector1D) v).getValue());

    private AnimationDefaults() {
    }

    /** Mask bits 0-2 give dampingRatio 1, stiffness 1500 and no visibility threshold. */
    public static SpringAnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        return new SpringAnimSpec((defaultsMask & 1) != 0 ? 1f : dampingRatio, (defaultsMask & 2) != 0 ? 1500f : stiffness,
                (defaultsMask & 4) != 0 ? null : visibilityThreshold);
    }
}

/** A value's conversion to an animation vector and back. */
final class TwoWayConversion {
    final Function1 convertToVector;
    final Function1 convertFromVector;

    TwoWayConversion(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}

/** A transform origin (two packed float fractions, x in the high 32) to and from a two-dimensional vector. */
final class VectorFunctions {
    static final Function1 toVector = v -> new AnimationVector2D(Velocity.x((Long) v), Velocity.y((Long) v));
    static final Function1 fromVector = v -> Velocity.pack(((AnimationVector2D) v).getV1(), ((AnimationVector2D) v).getV2());
}

/** An animation that ends. */
interface FiniteSpec {
}

final class SpringAnimSpec implements FiniteSpec {
    final float dampingRatio;
    final float stiffness;
    final Object visibilityThreshold;

    SpringAnimSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

/** One frame of a running animation: its value and its velocity vector. */
final class AnimationSnapshot {
    final ValueState valueState;
    final Object velocity;

    AnimationSnapshot(Object value, Object velocity) {
        this.valueState = new ValueState(value);
        this.velocity = velocity;
    }
}

final class ValueState {
    private final Object value;

    ValueState(Object value) {
        this.value = value;
    }

    Object getValue() {
        return value;
    }
}
