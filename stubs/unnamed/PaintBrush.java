// Stand-in for the UI library's Brush: a solid colour or a shader applied to a paint.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class PaintBrush {
    /** Sets the paint up for this brush; alpha in [0, 1] scales a colour and sets a shader's, NaN leaves them. */
    abstract void applyTo(Paint paint, float alpha);
}

final class SolidBrush extends PaintBrush {
    final int argb;

    SolidBrush(int argb) {
        this.argb = argb;
    }

    @Override
    void applyTo(Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(argb);
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round((argb >>> 24) * alpha));
        }
    }
}

final class ShaderBackedBrush extends PaintBrush {
    public final Shader shader;

    ShaderBackedBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    void applyTo(Paint paint, float alpha) {
        paint.setShader(shader);
        paint.setAlpha(Float.isNaN(alpha) ? 255 : Math.round(alpha * 255));
    }
}

final class UnsupportedBrushException extends RuntimeException {
}

/** Fill or stroke; the text is drawn filled. */
final class DrawingStyle {
}

final class LayoutDirectionValue {
}
