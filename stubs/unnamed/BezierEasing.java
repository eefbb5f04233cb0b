// Stand-in for the animation library's cubic Bezier easing and linear easing, handing the curve to the library's own.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class BezierEasing implements Easing {
    private final CubicBezierEasing curve;

    public BezierEasing(float x1, float y1, float x2, float y2) {
        this.curve = new CubicBezierEasing(x1, y1, x2, y2);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}

/** Kind 17: linear (the fraction itself). */
final class EasingFunction implements Easing {
    EasingFunction(int kind) {
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
