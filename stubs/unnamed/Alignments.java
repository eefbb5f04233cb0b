// Stand-in for the UI toolkit's alignments, the box scope and the row, column and box measure policies.
package unnamed;

public final class Alignments {
    public static final HorizontalAlignment start = new HorizontalAlignment(-1), end = new HorizontalAlignment(1),
            centerHorizontally = new HorizontalAlignment(0);
    public static final BoxAlignment topStart = new BoxAlignment(-1, -1), center = BoxAlignment.Center,
            centerStart = new BoxAlignment(-1, 0), centerEnd = new BoxAlignment(1, 0), topEnd = new BoxAlignment(1, -1),
            bottomCenter = new BoxAlignment(0, 1);

    private Alignments() {
    }
}

/** A horizontal bias: -1 start, 0 centre, 1 end. */
final class HorizontalAlignment {
    final float bias;

    HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}

/** A 2-D bias (-1 start/top, 0 centre, 1 end/bottom); a row uses its vertical bias. */
final class BoxAlignment {
    static final BoxAlignment Center = new BoxAlignment(0, 0);
    final float horizontal, vertical;

    BoxAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}

/** The box scope, whose align places a child. */
final class BoxScope {
    static final BoxScope INSTANCE = new BoxScope();

    UiModifier align(BoxAlignment alignment) {
        return ModifierRoot.with(null, "align", alignment);
    }
}

/** Measure policies. */
interface ColumnPolicy {
}

interface RowPolicy {
}

interface BoxPolicy {
}

/** A row, column or box policy: how children are stacked (arrangement) and aligned. */
final class LayoutPolicy implements ColumnPolicy, RowPolicy, BoxPolicy {
    final String kind;
    final Arrangement arrangement;
    final Object alignment;

    LayoutPolicy(String kind, Arrangement arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

final class ColumnLayout {
    static ColumnPolicy measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, UiComposer c, int changed) {
        return new LayoutPolicy("column", arrangement, alignment);
    }
}

final class RowLayout {
    static RowPolicy measurePolicy(Arrangement arrangement, BoxAlignment alignment, UiComposer c, int changed) {
        return new LayoutPolicy("row", arrangement, alignment);
    }
}

final class BoxLayout {
    static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("box", null, alignment);
    }
}
