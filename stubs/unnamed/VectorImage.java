// Stand-in for the vector icon toolkit: image vectors, builders, path nodes, Icon, and placeholder icons (one square each).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An image vector. */
interface VectorIcon {
}

public final class VectorImage implements VectorIcon {
    final String name;
    final List<Object> nodes;

    VectorImage(String name, List<Object> nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}

class VectorImageBuilder {
    private final String name;
    private final List<Object> nodes = new ArrayList<>();

    /**
     * Only the name is kept here: the size, viewport, tint, blend mode, auto-mirror and mask
     * arguments are ignored, whereas the toolkit's own builder stores them in the image it builds.
     */
    VectorImageBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                       boolean autoMirror, int mask) {
        this.name = name;
    }

    /** Adds one filled path, given as its nodes. */
    static void addPath(VectorImageBuilder builder, List<?> pathNodes, SolidFill fill) {
        // The fill is ignored, so a path keeps only its nodes and no colour or fill type, unlike
        // the toolkit, which keeps each path's fill with it.
        builder.nodes.addAll(pathNodes);
    }

    VectorImage build() {
        return new VectorImage(name, nodes);
    }
}

final class VectorIconBuilder extends VectorImageBuilder {
    VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                      boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }
}

final class ry0 extends VectorImageBuilder {
    ry0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    static void a(ry0 builder, ArrayList<?> pathNodes, SolidFill fill) {
        addPath(builder, pathNodes, fill);
    }

    VectorIcon b() {
        return build();
    }
}

class SolidFill {
    final long color;

    SolidFill(long color) {
        this.color = color;
    }
}

/** One path command (SVG letter; lower case = relative) with its numbers. */
class PathNode {
    final char command;
    final float[] args;

    PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}

final class PathMoveTo extends PathNode {
    PathMoveTo(float x, float y) {
        super('M', x, y);
    }
}

final class PathLineTo extends PathNode {
    PathLineTo(float x, float y) {
        super('L', x, y);
    }
}

final class PathRelativeLineTo extends PathNode {
    PathRelativeLineTo(float dx, float dy) {
        super('l', dx, dy);
    }
}

final class PathClose extends PathNode {
    static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super('Z');
    }
}

/** Horizontal line to an absolute x. */
final class ey1 extends PathNode {
    ey1(float x) {
        super('H', x);
    }
}

class VectorPathBuilder {
    final List<Object> nodes = new ArrayList<>();

    VectorPathBuilder(int unused) {
    }

    void moveTo(float x, float y) {
        nodes.add(new PathMoveTo(x, y));
    }

    void lineTo(float x, float y) {
        nodes.add(new PathLineTo(x, y));
    }

    void lineToRelative(float dx, float dy) {
        nodes.add(new PathRelativeLineTo(dx, dy));
    }

    void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode('C', x1, y1, x2, y2, x3, y3));
    }

    void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode('c', x1, y1, x2, y2, x3, y3));
    }

    void horizontalLineToRelative(float dx) {
        nodes.add(new PathNode('h', dx));
    }

    void close() {
        nodes.add(PathClose.INSTANCE);
    }
}

final class zx1 extends VectorPathBuilder {
    final ArrayList<Object> a = (ArrayList<Object>) nodes;

    zx1(int unused) {
        super(unused);
    }

    void m(float x, float y) {
        moveTo(x, y);
    }

    void k(float x, float y) {
        lineTo(x, y);
    }

    void l(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    void o(float dy) {
        nodes.add(new PathNode('v', dy));
    }

    void f() {
        close();
    }
}

final class PathDefaults {
    static final int DefaultFillType = 0;
}

final class FillDefaults {
    static final int defaultFillType = PathDefaults.DefaultFillType;
}

final class s73 {
    static final int a = PathDefaults.DefaultFillType;
}

/** Icon getters and caches. The icons' own paths are not drawn here: each is a placeholder square named after it. */
final class IconSet {
    private static final Map<String, VectorImage> built = new HashMap<>();

    static VectorImage placeholder(String name) {
        return built.computeIfAbsent(name, n -> {
            VectorImageBuilder b = new VectorImageBuilder(n, 24, 24, 24, 24, 0L, 0, false, 96);
            VectorPathBuilder p = new VectorPathBuilder(0);
            p.moveTo(4, 4);
            p.lineTo(20, 4);
            p.lineTo(20, 20);
            p.lineTo(4, 20);
            p.close();
            VectorImageBuilder.addPath(b, p.nodes, new SolidFill(ColorValues.black));
            return b.build();
        });
    }

    static VectorImage delete() {
        return placeholder("Filled.Delete");
    }

    static VectorImage check() {
        return placeholder("Filled.Check");
    }

    static VectorImage brokenImage() {
        return placeholder("Filled.BrokenImage");
    }
}

final class IconCache {
    static VectorImage favoriteBorder;
    /** The back arrow, built on first use. */
    static VectorIcon arrowBack;
}

final class ArrowIcons {
    static VectorIcon keyboardArrowUp() {
        return IconSet.placeholder("Filled.KeyboardArrowUp");
    }
}

final class ArrowLeftIconCache {
    static VectorIcon icon;
}

final class ArrowRightIconCache {
    static VectorIcon icon;
}

final class IconKit {
    /** Emits an icon node; mask bit 2 = modifier defaulted, bit 3 = tint defaulted (the content colour). */
    static void icon(Object image, String contentDescription, Object modifier, long tint, UiComposer c, int changed, int mask) {
        UiNode n = c.open("icon");
        n.text = contentDescription;
        n.style = image;
        n.modifier = (mask & 4) != 0 ? null : modifier;
        // A defaulted tint is stored as 0 here and not resolved to the current content colour, so
        // UiRenderer later draws such an icon in its fixed grey.
        n.color = (mask & 8) != 0 ? 0L : tint;
        c.close();
    }
}

final class IconViews {
    static void Icon(Object image, String contentDescription, Object modifier, long tint, UiComposer c, int changed, int mask) {
        IconKit.icon(image, contentDescription, modifier, tint, c, changed, mask);
    }
}

