// Stand-in for the animation library's enter/exit transitions: fade and size-change parts, size functions and packed int thresholds.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionParts {
    final FadeSpec fade;
    final SizeChange changeSize;

    /** Parts by position (fade, size change, slide, scale: the last two always null here); the defaults mask does not match them and is not used. */
    TransitionParts(FadeSpec fade, SizeChange changeSize, Object slide, Object scale, int defaultsMask) {
        this.fade = fade;
        this.changeSize = changeSize;
    }
}

final class EnterSpec {
    final TransitionParts parts;

    EnterSpec(TransitionParts parts) {
        this.parts = parts;
    }
}

final class ExitSpec {
    final TransitionParts parts;

    ExitSpec(TransitionParts parts) {
        this.parts = parts;
    }
}

final class FadeSpec {
    final FiniteSpec spec;

    FadeSpec(FiniteSpec spec) {
        this.spec = spec;
    }
}

/** A size animation: where the content aligns, the size it starts or ends at, and its spec. */
final class SizeChange {
    final BoxAlignment alignment;
    final SizeFunction size;
    final FiniteSpec spec;

    SizeChange(BoxAlignment alignment, SizeFunction size, FiniteSpec spec) {
        this.alignment = alignment;
        this.size = size;
        this.spec = spec;
    }
}

/** Kinds 18 (expand) and 19 (shrink) horizontally: a packed int size (width in the high 32) to width 0 at the same height. */
final class SizeFunction implements Function1 {
    SizeFunction(int arity, int kind) {
    }

    @Override
    public Object invoke(Object size) {
        return (Long) size & 0xFFFFFFFFL;
    }
}

final class PackedIntOffset {
    final long packed;

    PackedIntOffset(long packed) {
        this.packed = packed;
    }
}

final class PackedIntSize {
    final long packed;

    PackedIntSize(long packed) {
        this.packed = packed;
    }
}
