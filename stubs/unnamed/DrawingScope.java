// Stand-in for the UI library's DrawScope: a canvas and the size being drawn (float bits, width in the high 32).
package unnamed;

public class DrawingScope {
    private final CanvasHandle canvas;
    private final long size;

    public DrawingScope(CanvasHandle canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** The scope is its own draw context. */
    public DrawingScope drawContext() {
        return this;
    }

    public CanvasHandle canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }
}

/** The same scope under another name. */
class DrawTarget extends DrawingScope {
    DrawTarget(CanvasHandle canvas, long size) {
        super(canvas, size);
    }
}

/** The same scope under a third name. */
final class np extends DrawTarget {
    np(CanvasHandle canvas, long size) {
        super(canvas, size);
    }
}
