// Stand-in for the text field's selection manager: its value, selection, clipboard and the suspending copy.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class ClipboardCopyOwner {
    public ClipboardMutationResult value;
    /** Receives each new value; by default it becomes the current one. */
    public Function1 onValueChange = next -> {
        value = (ClipboardMutationResult) next;
        return Unit.INSTANCE;
    };
    public ClipboardPendingAction pendingAction;
    /** A ClipboardHolder, or null when there is no clipboard. */
    public Object clipboard;
    public boolean enabled = true;
    public TextLayoutHolder layoutHolder;

    public ClipboardCopyOwner(ClipboardMutationResult value) {
        this.value = value;
    }

    public ClipboardMutationResult currentValue() {
        return value;
    }

    public void setPendingAction(ClipboardPendingAction action) {
        pendingAction = action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static ClipboardMutationResult createValue(String text, long selection) {
        return new ClipboardMutationResult(text, selection);
    }

    /** Copies the selection to the clipboard; cancelSelection collapses it to its end. */
    public Object copy(boolean cancelSelection, ContinuationBase completion) {
        return new ClipboardCopyContinuation(this, cancelSelection, completion, 1).invokeSuspend(Unit.INSTANCE);
    }
}

/** The selection manager under the name the drag handler uses. */
final class TextFieldSelection extends ClipboardCopyOwner {
    TextFieldSelection(ClipboardMutationResult value) {
        super(value);
    }
}

/** A text field's value: its text and its selection (packed range). */
final class ClipboardMutationResult {
    final AnnotatedText annotatedText;
    final String text;
    final long selection;

    ClipboardMutationResult(String text, long selection) {
        this.annotatedText = new AnnotatedText(text);
        this.text = text;
        this.selection = selection;
    }
}

/** The selected part of a text. */
final class ClipboardContent extends AnnotatedText {
    ClipboardContent(String text) {
        super(text);
    }
}

enum ClipboardPendingAction {
    None
}

final class TextValueUtils {
    static ClipboardContent getSelectedText(ClipboardMutationResult value) {
        int a = TextRangeConstants.start(value.selection);
        int b = TextRangeConstants.end(value.selection);
        return new ClipboardContent(value.text.substring(Math.min(a, b), Math.max(a, b)));
    }
}

final class ClipPayload {
    final ClipData clipData;

    ClipPayload(ClipData clipData) {
        this.clipData = clipData;
    }
}

final class ClipConversions {
    static ClipPayload toClipEntry(ClipboardContent content) {
        return new ClipPayload(ClipData.newPlainText("plain text", content.text));
    }
}

/** The UI's clipboard over the platform one. */
final class ClipboardHolder {
    final PlatformClipboard platform;

    ClipboardHolder(ClipboardManager manager) {
        this.platform = new PlatformClipboard(manager);
    }
}

final class PlatformClipboard {
    private final ClipboardManager manager;

    PlatformClipboard(ClipboardManager manager) {
        this.manager = manager;
    }

    ClipboardManager clipboardManager() {
        return manager;
    }
}

/** Holds the selection manager whose copy a launched block runs. */
final class ClipboardCopySource {
    final ClipboardCopyOwner copier;

    ClipboardCopySource(ClipboardCopyOwner copier) {
        this.copier = copier;
    }
}
