/*
 * Handles the two group-size buttons by writing the field's text state and the saved batch size
 * through the settings view model, with the button chosen by which.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** The group-size buttons: 0 restores 50 (setting and field), 1 saves the field's number. */
public final class GroupSizeAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final MutableState text;
    public final int which;

    public GroupSizeAction(SettingsViewModel viewModel, MutableState text, int which) {
        this.viewModel = viewModel;
        this.text = text;
        this.which = which;
    }

    @Override
    public Object invoke() {
        if (which == 0) {
            text.setValue("50");
            viewModel.setBatchSize(50);
        } else {
            // The text is parsed with toIntOrNull, so "30" saves 30, while blank or non-numeric
            // text such as "abc" gives null and leaves the saved size as it was.
            Integer size = StringsKt.toIntOrNull((String) text.getValue());
            if (size != null) {
                viewModel.setBatchSize(size);
            }
        }
        return Unit.INSTANCE;
    }
}
