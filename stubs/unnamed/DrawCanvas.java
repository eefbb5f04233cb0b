// Stand-in for the UI library's graphics Canvas: an android.graphics.Canvas with save, restore and translate.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }
}

/** The same canvas under another name. */
class CanvasHandle extends DrawCanvas {
    CanvasHandle(Canvas nativeCanvas) {
        super(nativeCanvas);
    }
}

/** The same canvas under a third name. */
final class x4 extends CanvasHandle {
    x4(Canvas nativeCanvas) {
        super(nativeCanvas);
    }
}

final class CanvasInterop {
    static Canvas nativeCanvas(CanvasHandle canvas) {
        return canvas.nativeCanvas;
    }
}
