/*
 * Shared animation specs and factories for enter and exit transitions. The spring constants all
 * come from AnimationDefaults.spring with 0 and 400 as the first two arguments. Each of the four
 * factories fills a single TransitionParts slot, with either a size change anchored by horizontal
 * alignment or a fade.
 */
package unnamed;

public abstract class SpringDefaults {

    public static final TwoWayConversion           defaultSpec   = new TwoWayConversion(
                                                        VectorFunctions.toVector,
                                                        VectorFunctions.fromVector
                                                    );
    public static final SpringAnimSpec defaultSpring = AnimationDefaults.spring(0.0f, 400.0f, null, 5);

    static {
        AnimationDefaults.spring(0.0f, 400.0f, null, 5);
    }

    /**
     * (1L << 32) | 1 packs the value 1 into both the upper and the lower 32 bits.
     */
    public final static SpringAnimSpec visibilitySpring = AnimationDefaults.spring(0.0f, 400.0f, new PackedIntOffset((1L << 32) | 1), 1);
    public final static SpringAnimSpec offsetSpring     = AnimationDefaults.spring(0.0f, 400.0f, new PackedIntSize((1L << 32) | 1), 1);

    public static EnterSpec
    createInitialState(
        SpringAnimSpec                                         offset,
        HorizontalAlignment                          disposition
    )
    {
        // start maps to centerStart, end maps to centerEnd, and any other alignment maps to
        // center. exhibitionSpec uses the same mapping.
        final BoxAlignment         direction = disposition.equals(Alignments.start)  ? Alignments.centerStart
                                           : disposition.equals(Alignments.end) ? Alignments.centerEnd
                                           : Alignments.center;
        final SizeFunction scale   = new SizeFunction(1,18);
        return new EnterSpec(
            new TransitionParts(
                null,
                new SizeChange(
                    direction,
                    scale,
                    offset
                ),
                null,
                null,
                123
            )
        );
    }

    public static EnterSpec
    springState(FiniteSpec spring, int o_)
    {
        // When bit 0 of o_ is set, the spring argument is ignored and a fresh spring built with 0,
        // 400, null, 5 is used instead. animateAsState builds its exit fade the same way.
        return new EnterSpec(new TransitionParts((o_ & 1) != 0 ? new FadeSpec(AnimationDefaults.spring(0.0f,400.0f, null,5))
            : new FadeSpec(spring),
            null, null, null,126
            ));
    }

    public static ExitSpec
    animateAsState(
        FiniteSpec   spring,
        int                               o_
    ) {
        return new ExitSpec(new TransitionParts((o_ & 1) != 0 ? new FadeSpec(AnimationDefaults.spring(0.0f,400.0f, null,5))
            : new FadeSpec(spring), null, null, null,126));
    }

    public static ExitSpec
    exhibitionSpec(
        SpringAnimSpec sideReveal,
        HorizontalAlignment                 disposition
    ) {
        final BoxAlignment direction = disposition.equals(Alignments.start)  ? Alignments.centerStart
                                   : disposition.equals(Alignments.end) ? Alignments.centerEnd
                                   : Alignments.center;
        // Differs from createInitialState only in the second SizeFunction argument and in
        // returning an ExitSpec.
        final SizeFunction scale = new SizeFunction(1,19);
        return new ExitSpec(new TransitionParts(null, new SizeChange(direction, scale,
            sideReveal),
            null, null, 123));
    }

}
