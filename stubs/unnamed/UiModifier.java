// Stand-in for the UI toolkit's modifiers, shapes and arrangements: plain records that the renderer reads.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A modifier chain. */
public interface UiModifier {
}

/** The empty modifier, and the chain class: each part is {kind, args...}. */
class ModifierRoot implements UiModifier {
    static final ModifierRoot INSTANCE = new ModifierRoot();
    final List<Object[]> parts = new ArrayList<>();

    /** {@code m} (null = empty) followed by one part. */
    static UiModifier with(Object m, String kind, Object... args) {
        ModifierRoot r = new ModifierRoot();
        if (m != null) {
            r.parts.addAll(((ModifierRoot) m).parts);
        }
        Object[] part = new Object[args.length + 1];
        part[0] = kind;
        System.arraycopy(args, 0, part, 1, args.length);
        r.parts.add(part);
        return r;
    }

    /** The last part of {@code kind} in {@code m}, or null. */
    static Object[] part(Object m, String kind) {
        if (m instanceof ModifierRoot) {
            List<Object[]> parts = ((ModifierRoot) m).parts;
            for (int i = parts.size() - 1; i >= 0; i--) {
                if (parts.get(i)[0].equals(kind)) {
                    return parts.get(i);
                }
            }
        }
        return null;
    }
}

final class BaseModifier extends ModifierRoot {
    static final BaseModifier INSTANCE = new BaseModifier();
}

/** The empty modifier under another name, and the arrangement factory. */
final class Spacing extends ModifierRoot {
    static final Spacing Medium = new Spacing();

    static Arrangement spacedBy(float dp) {
        return new Arrangement(dp, false);
    }
}

/** How a row or column spaces its children: a gap in dp, or spread apart. */
final class Arrangement {
    static final Arrangement Top = new Arrangement(0, false), SpaceBetween = new Arrangement(0, true);

    final float spacing;
    final boolean spread;

    Arrangement(float spacing, boolean spread) {
        this.spacing = spacing;
        this.spread = spread;
    }
}

/** Fill-the-parent element. */
final class FillElement extends ModifierRoot {
    FillElement() {
        parts.add(new Object[] {"fillWidth", 1f});
        parts.add(new Object[] {"fillHeight", 1f});
    }
}

/** Row weight element. */
final class LayoutWeightElement extends ModifierRoot {
    LayoutWeightElement(float weight, boolean fill) {
        parts.add(new Object[] {"weight", weight});
    }
}

final class v01 {
    static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

final class Padding {
    static UiModifier all(Object m, float dp) {
        return ModifierRoot.with(m, "padding", dp, dp, dp, dp);
    }
}

final class ModifierKit {
    /** Padding by start, top and end; a set mask bit (0 start, 1 top, 2 end) leaves that side 0. */
    static UiModifier withPadding(Object m, float start, float top, float end, int mask) {
        return ModifierRoot.with(m, "padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }

    /** A packed colour: the ARGB value in the low 32 bits, bit 32 marking it specified (0 is "unspecified"). */
    static long colorFromArgb(long argb) {
        return argb & 0xFFFFFFFFL | 1L << 32;
    }

    static UiModifier background(UiModifier m, long color, Shape shape) {
        return ModifierRoot.with(m, "background", color, shape);
    }

    static UiModifier clip(UiModifier m, Shape shape) {
        return ModifierRoot.with(m, "clip", shape);
    }
}

final class ModifierUtils {
    static UiModifier padding(Object m, float start, float top, float end, int mask) {
        return ModifierKit.withPadding(m, start, top, end, mask);
    }

    /** Padding by a horizontal and a vertical amount; mask bit 0 or 1 leaves that one 0. */
    static UiModifier sized(Object m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return ModifierRoot.with(m, "padding", h, v, h, v);
    }

    /** {@code m}, then the parts of {@code extra}, with the content placed at {@code alignment}. */
    static UiModifier alignBox(Object m, Object extra, BoxAlignment alignment) {
        UiModifier r = ModifierRoot.with(m, "align", alignment);
        if (extra instanceof ModifierRoot) {
            ((ModifierRoot) r).parts.addAll(((ModifierRoot) extra).parts);
        }
        return r;
    }
}

class SizeModifiers {
    static final FillElement fillMaxSize = new FillElement();

    static UiModifier size(Object m, float dp) {
        return ModifierRoot.with(m, "size", dp);
    }

    static UiModifier height(Object m, float dp) {
        return ModifierRoot.with(m, "height", dp);
    }

    static UiModifier fillWidth(Object m, float fraction) {
        return ModifierRoot.with(m, "fillWidth", fraction);
    }

    static UiModifier fillHeight(Object m, float fraction) {
        return ModifierRoot.with(m, "fillHeight", fraction);
    }

    /** A row child's weight 1, filling its share. */
    static UiModifier weight() {
        return new LayoutWeightElement(1f, true);
    }
}

final class Sizing extends SizeModifiers {
}

final class Sizes {
    static final float Small = 8f, Large = 1f;
}

/** A shape. */
interface Shape {
}

/** A rounded-corner shape (corner in dp; infinite = circle). */
final class RoundedCornerShape implements Shape {
    final float corner;

    RoundedCornerShape(float corner) {
        this.corner = corner;
    }
}

final class Shapes {
    static final Shape rectangle = new RoundedCornerShape(0);
    static final RoundedCornerShape circle = new RoundedCornerShape(Float.POSITIVE_INFINITY);

    static RoundedCornerShape rounded(float dp) {
        return new RoundedCornerShape(dp);
    }
}

final class ModifierMaterializer {
    static UiModifier materialize(UiComposer c, Object m) {
        return m == null ? ModifierRoot.INSTANCE : (UiModifier) m;
    }
}

