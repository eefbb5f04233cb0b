// Stand-in for the UI toolkit's slot list (a context-menu-like list of entries): the list, an entry, its label and scope.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The holder's list of slot lambdas. */
final class SlotList extends ArrayList<Object> {
}

/** An entry's label. */
final class SlotContent {
    final String label;

    SlotContent(String label) {
        this.label = label;
    }
}

/** What a holder's entries render in: the modifier each entry's box takes. */
final class SlotScope {
    final UiModifier modifier;

    SlotScope(UiModifier modifier) {
        this.modifier = modifier;
    }
}

/** One entry: a text button with its label after the optional leading slot, firing {@code action}. */
final class SlotWrapper implements Function3 {
    private final SlotContent content;
    private final SlotLambda leading;
    private final Function0 action;

    SlotWrapper(SlotContent content, ContentSlotHolder holder, SlotLambda leading, Function0 action) {
        this.content = content;
        this.leading = leading;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Panels.button("text", action, ((SlotScope) scope).modifier, true, (Function3) (s, c2, f) -> {
            if (leading != null) {
                leading.invoke(scope, c2, f);
            }
            TextKit.text(content.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c2, 6, 0, 262142);
            return Unit.INSTANCE;
        }, true, c, 0);
        return Unit.INSTANCE;
    }
}
