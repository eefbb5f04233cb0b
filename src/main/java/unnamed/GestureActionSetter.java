/*
 * Routes a chosen swipe action to one of the settings view model's three swipe setters, picking
 * the setter by the index fixed at construction and casting the argument to GestureAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the action of swipe up (index 0), left (1) or right (2). */
public final class GestureActionSetter implements Function1 {
    public final SettingsViewModel viewModel;
    public final int index;

    public GestureActionSetter(SettingsViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object action) {
        if (index == 0) {
            viewModel.setSwipeUpAction((GestureAction) action);
        } else if (index == 1) {
            viewModel.setSwipeLeftAction((GestureAction) action);
        } else {
            // Every index other than 0 or 1 lands here, so index 2 and any out-of-range index both
            // set the right swipe.
            viewModel.setSwipeRightAction((GestureAction) action);
        }
        return Unit.INSTANCE;
    }
}
