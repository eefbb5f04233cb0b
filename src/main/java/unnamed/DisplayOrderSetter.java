/*
 * A callback object for the settings page: invoking it stores a display order on the view model,
 * LARGE_FILES_FIRST when which is 0 and RANDOM for any other value, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets the display order: 0 large files first, 1 random. */
public final class DisplayOrderSetter implements Function0 {
    public final SettingsViewModel viewModel;
    public final int which;

    public DisplayOrderSetter(SettingsViewModel viewModel, int which) {
        this.viewModel = viewModel;
        this.which = which;
    }

    @Override
    public Object invoke() {
        viewModel.setDisplayOrder(which == 0 ? DisplayOrder.LARGE_FILES_FIRST : DisplayOrder.RANDOM);
        return Unit.INSTANCE;
    }
}
