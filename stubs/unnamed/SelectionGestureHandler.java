// Stand-in for the text field's selection drag handling: pointer changes, the laid-out text, and the selection update.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionGestureHandler {
    final Object state;

    SelectionGestureHandler(TextFieldSelection state) {
        this.state = state;
    }

    /** Moves the selection's start (isStart) or end to the offset under position and hands the new value on. */
    void updateSelection(ClipboardMutationResult value, long position, boolean isStart, Function1 adjuster) {
        TextFieldSelection selection = (TextFieldSelection) state;
        int offset = selection.layoutHolder.layoutResult().getOffsetForPosition(position);
        long range = isStart ? RangePacker.pack(offset, TextRangeConstants.end(value.selection))
                : RangePacker.pack(TextRangeConstants.start(value.selection), offset);
        selection.onValueChange.invoke(ClipboardCopyOwner.createValue(value.text, (Long) adjuster.invoke(range)));
    }
}

/** The text field's current layout, null until it is laid out. */
final class TextLayoutHolder {
    ParagraphLayout layout;

    ParagraphLayout layoutResult() {
        return layout;
    }
}

/** One pointer event: where it is and whether a handler took it. */
final class PointerChange {
    final long position;
    boolean consumed;

    PointerChange(long position) {
        this.position = position;
    }

    void consume() {
        consumed = true;
    }
}

final class SelectionAdjusters {
    /** Keeps the dragged range as it is. */
    static final Function1 defaultAdjuster = range -> range;
}
