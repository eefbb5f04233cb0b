/*
 * Shared easing constants, each built once when the class is first initialized and then reused.
 */
package unnamed;

public abstract class MotionTokens
{

    public final static BezierEasing fastOut
        = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    }

    public final static BezierEasing standard
        = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);

    public final static EasingFunction linear
        = new EasingFunction(17);
}
