package unnamed;

import android.app.Activity;
import android.os.Bundle;
import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

/** The start: opens the database, creates the view models and shows the pages, the home page first. */
public class MainActivity extends Activity {
    public static final int HOME = 0;
    public static final int GALLERY = 1;
    public static final int FAVORITES = 2;
    public static final int SETTINGS = 3;
    public static final int ABOUT = 4;

    public MediaSwipeDatabase_Impl database;
    public GalleryViewModel galleryViewModel;
    public SettingsViewModel settingsViewModel;
    /** The page on show; writing it recomposes the root. */
    public final MutableValue screen = new MutableValue(HOME);
    public UiRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = MediaSwipeDatabase_Impl.open(this, MediaSwipeDatabase_Impl.NAME);
        galleryViewModel = new GalleryViewModel(new Database(database), new ApiClient(this));
        settingsViewModel = new SettingsViewModel(database.settingsDao());
        renderer = UiRenderer.setContent(this, new AppRoot(this));
    }

    public void show(int page) {
        screen.setValue(page);
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
