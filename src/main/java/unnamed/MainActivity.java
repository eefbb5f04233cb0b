package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

/** The start: opens the database, creates the view models and shows the pages, the home page first. */
public class MainActivity extends Activity {
    public static final int HOME = 0;
    public static final int GALLERY = 1;
    public static final int FAVORITES = 2;
    public static final int SETTINGS = 3;
    public static final int ABOUT = 4;
    /** Request code of the system's delete confirmation. */
    public static final int DELETE_REQUEST = 1;
    /** Request code of the media permission request. */
    public static final int MEDIA_REQUEST = 2;

    public MediaSwipeDatabase_Impl database;
    public GalleryViewModel galleryViewModel;
    public SettingsViewModel settingsViewModel;
    /** The page on show; writing it recomposes the root. */
    public final MutableValue screen = new MutableValue(HOME);
    public UiRenderer renderer;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = MediaSwipeDatabase_Impl.open(this, MediaSwipeDatabase_Impl.NAME);
        galleryViewModel = new GalleryViewModel(new Database(database), new ApiClient(this));
        settingsViewModel = new SettingsViewModel(database.settingsDao());
        renderer = UiRenderer.setContent(this, new AppRoot(this));
        FlowKt.launchIn(FlowKt.onEach(galleryViewModel.getEvents(), (event, cont) -> {
            onEvent(event);
            return Unit.INSTANCE;
        }), scope);
    }

    /** Hands the gallery's delete request to the system; its answer comes back in onActivityResult. */
    private void onEvent(Object event) {
        if (event instanceof PendingIntentAction) {
            try {
                startIntentSenderForResult(((PendingIntentAction) event).getIntent().getIntentSender(), DELETE_REQUEST, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                galleryViewModel.onDeleteRequestResult(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == DELETE_REQUEST) {
            galleryViewModel.onDeleteRequestResult(resultCode == RESULT_OK);
        }
    }

    /** Whether the system lets the app read the photos and videos; the home page explains and asks before a read. */
    public boolean mediaAccess() {
        return checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the system for the photos and videos (its dialog records the answer). */
    public void requestMediaAccess() {
        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, MEDIA_REQUEST);
    }

    /** The system's settings screen of this app. */
    public void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    public void show(int page) {
        screen.setValue(page);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        database.close();
        super.onDestroy();
    }
}
