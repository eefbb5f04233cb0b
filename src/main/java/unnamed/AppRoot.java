/*
 * Serves as the root composable. Each invoke reads the current page from MainActivity.screen and
 * renders that page. The page value doubles as the replace-group key, so switching pages swaps the
 * group instead of reusing the old page's slots. Any value that matches no case renders the home
 * page.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root body: the page that MainActivity.screen names. */
public final class AppRoot implements Function2 {
    public final MainActivity activity;

    public AppRoot(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        int page = (Integer) activity.screen.getValue();
        composer.startReplaceGroup(page);
        switch (page) {
            case MainActivity.GALLERY:
                // Each page is given changed 0, so it works out its own argument change state.
                GalleryPage.render(activity, composer, 0);
                break;
            case MainActivity.FAVORITES:
                FavoritesPage.render(activity, composer, 0);
                break;
            case MainActivity.SETTINGS:
                SettingsPage.render(activity, composer, 0);
                break;
            case MainActivity.ABOUT:
                AboutPage.render(activity, composer, 0);
                break;
            default:
                HomePage.render(activity, composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
