/*
 * Holds four ComposableContent button bodies for the batch result and three wrappers around
 * Panels.button, which differ only in the kind they pass: filled, outlined or text. Each wrapper
 * derives the modifier, the enabled flag and the content's state bits from mask and changed in the
 * same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The batch result's button labels, and the three button kinds. Mask bit 1 = modifier and bit 2 = enabled are
 * placeholders (a defaulted button is enabled); content is parameter 9 of the flags and runs with a ButtonScope.
 */
public final class ActionButtons {
    public static final ComposableContent favoriteRetryContent = new ComposableContent(1178396722, new ActionButtonContent(19));
    public static final ComposableContent deleteRetryContent = new ComposableContent(1502165575, new ActionButtonContent(20));
    public static final ComposableContent skipContent = new ComposableContent(1825934428, new ActionButtonContent(21));
    public static final ComposableContent closeContent = new ComposableContent(-2145264015, new ActionButtonContent(24));

    private ActionButtons() {
    }

    public static void primaryButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                     Object border, Object padding, ComposableLambda content, UiComposer composer, int changed, int mask) {
        // For example, callers passing mask 510 get a null modifier and an enabled button. changed
        // >> 28 & 7 takes the content's three state bits, so 805306368 (0x30000000) yields 3.
        Panels.button("filled", onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, true, composer, changed >> 28 & 7);
    }

    public static void secondaryButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
                                       Object padding, ComposableLambda content, UiComposer composer, int changed, int mask) {
        Panels.button("outlined", onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, true, composer, changed >> 28 & 7);
    }

    public static void textButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding, ComposableLambda content,
                                  UiComposer composer, int changed, int mask) {
        Panels.button("text", onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, true, composer, changed >> 28 & 7);
    }
}

