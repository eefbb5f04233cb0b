// Stand-in for the UI toolkit's components: surface, swipeable card, spacer, slot box, top bar, buttons, chip, switch, text field, media view; receiver scopes.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Panels {
    private Panels() {
    }

    /** A surface (its shape is not drawn): mask bit 0 modifier, 2 color (the theme surface) are placeholders; content is parameter 7. */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Object border, Object content, UiComposer c, int changed, int mask) {
        UiNode n = c.open("surface");
        n.modifier = (mask & 1) != 0 ? null : modifier;
        n.color = (mask & 4) != 0 ? ((ThemeColors) c.consume(ColorLocals.themeColors)).surface : color;
        ComposableContent.call(content, null, c, changed >> 22 & 7);
        c.close();
    }

    /** A button node of {@code variant} running {@code content} (its 3 changed bits: {@code bits}), with a ButtonScope if {@code receiver}. */
    static void button(String variant, Function0 onClick, Object modifier, boolean enabled, Object content, boolean receiver, UiComposer c, int bits) {
        UiNode n = c.open("button");
        n.style = variant;
        n.onClick = onClick;
        n.enabled = enabled;
        n.modifier = modifier;
        ComposableContent.call(content, receiver ? ButtonScope.INSTANCE : null, c, bits);
        c.close();
    }

    /** A card that takes a swipe ({@code onSwipe} gets its direction) while {@code enabled}, holding what {@code content} emits. */
    static void card(Function1 onSwipe, boolean enabled, UiComposer c, Runnable content) {
        UiNode n = c.open("card");
        n.onSwipe = onSwipe;
        n.enabled = enabled;
        content.run();
        c.close();
    }

    /** A row, column or box (the inlined layouts' node protocol) whose children {@code content} emits. */
    static void layout(String kind, Arrangement arrangement, Object modifier, UiComposer c, Runnable content) {
        c.startNode();
        if (c.inserting) {
            c.createNode(UiNodeOps.factory);
        } else {
            c.useNode();
        }
        Object alignment = kind.equals("row") ? Alignments.centerStart : Alignments.start;
        RuntimeHelpers.setNodeValue(UiNodeOps.setMeasurePolicy, c, new LayoutPolicy(kind, arrangement, alignment));
        RuntimeHelpers.setNodeValue(UiNodeOps.setModifier, c, ModifierMaterializer.materialize(c, modifier));
        content.run();
        c.endGroup(true);
    }

    /** A leaf node of {@code kind} with {@code modifier}. */
    static UiNode leaf(String kind, Object modifier, UiComposer c) {
        UiNode n = c.open(kind);
        n.modifier = modifier;
        c.close();
        return n;
    }

    /** Top app bar: navigation icon (mask bit 2), title, actions (bit 3, with a row scope). */
    static void topBar(ComposableLambda title, UiModifier modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors,
                       UiComposer c, int changed, int mask) {
        UiNode n = c.open("topbar");
        n.modifier = (mask & 2) != 0 ? null : modifier;
        if ((mask & 4) == 0 && navigationIcon != null) {
            ComposableContent.call(navigationIcon, null, c, changed >> 7 & 7);
        }
        ComposableContent.call(title, null, c, changed >> 1 & 7);
        if ((mask & 8) == 0 && actions != null) {
            ComposableContent.call(actions, ButtonScope.INSTANCE, c, changed >> 10 & 7);
        }
        c.close();
    }

    /** Icon button; mask bit 2 = enabled defaulted (true); content is parameter 6. */
    static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, ComposableLambda content, UiComposer c, int changed, int mask) {
        Panels.button("icon", onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, false, c, changed >> 19 & 7);
    }

    /** Filter chip. The call carries no defaults mask: the false passed for enabled is a placeholder, so a chip is enabled. */
    static void filterChip(boolean selected, Function0 onClick, ComposableLambda label, UiModifier modifier, boolean enabled, Object o5, Object o6, Object o7, Object o8, UiComposer c, int changed) {
        UiNode n = c.open("chip");
        n.checked = selected;
        n.onClick = onClick;
        n.modifier = modifier;
        ComposableContent.call(label, null, c, changed >> 7 & 7);
        c.close();
    }

    /** Switch; like the chip its false flag and nulls are placeholders. */
    static void toggle(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean flag, Object colors, UiComposer c, int changed) {
        UiNode n = Panels.leaf("switch", modifier, c);
        n.checked = checked;
        n.onValue = onCheckedChange;
    }

    /** Outlined text field (enabled: its false flag is a placeholder); the label is parameter 6 in the changed flags. */
    static void textField(String value, Function1 onValueChange, UiModifier modifier, boolean b3, Object o4, ComposableLambda label, Object placeholder, KeyboardOptions keyboardOptions,
                          Object o8, boolean singleLine, int i10, int i11, Object o12, Object o13, UiComposer c, int changed) {
        UiNode n = c.open("field");
        n.text = value;
        n.onValue = onValueChange;
        n.modifier = modifier;
        n.number = keyboardOptions != null && keyboardOptions.number;
        if (label != null) {
            ComposableContent.call(label, null, c, changed >> 19 & 7);
        }
        c.close();
    }

    /** The media view: a placeholder naming the photo or video at uri. */
    static void mediaView(String uri, boolean isVideo, String displayName, UiModifier modifier, boolean flag, Object extra, UiComposer c, int changed, int mask) {
        UiNode n = Panels.leaf("media", modifier, c);
        n.uri = uri;
        n.video = isVideo;
        n.text = displayName;
    }
}

final class Spacers {
    static void spacer(UiComposer c, UiModifier m) {
        Panels.leaf("spacer", m, c);
    }
}

final class ContentSlotKt {
    static void renderSlot(UiModifier m, UiComposer c, int changed) {
        Panels.leaf("box", m, c);
    }
}

/** Keyboard options; mask bit 2 clear means the keyboard type was given: a number keyboard. */
final class KeyboardOptions {
    final boolean number;

    KeyboardOptions(int mask) {
        number = (mask & 4) == 0;
    }
}

/** Receiver scopes handed to content: a button's row, a card's column, a list item. */
interface ButtonRowScope {
}

interface ButtonScope extends ButtonRowScope {
    ButtonScope INSTANCE = new ButtonScope() {
    };
}

interface CardColumnScope {
    CardColumnScope INSTANCE = new CardColumnScope() {
    };
}

interface ListItemScope {
    ListItemScope INSTANCE = new ListItemScope() {
    };
}
