package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The media-store client: the phone's media library through the ContentResolver. Blocking; callers use a background thread. */
public final class ApiClient {
    private final ContentResolver resolver;

    public ApiClient(Context context) {
        this.resolver = context.getContentResolver();
    }

    /** Every photo and video of the library, largest first or shuffled, as a new session's undecided queue. */
    public List<SessionItem> query(DisplayOrder order) {
        List<SessionItem> items = new ArrayList<>();
        String[] columns = {"_id", "mime_type", "_display_name", "_size", "date_modified", "duration", "media_type"};
        try (Cursor row = resolver.query(MediaStore.Files.getContentUri("external"), columns, "media_type IN (?, ?)",
                new String[]{"1", "3"}, order == DisplayOrder.LARGE_FILES_FIRST ? "_size DESC" : null)) {
            while (row != null && row.moveToNext()) {
                boolean video = row.getInt(6) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                items.add(new SessionItem(items.size(), ItemAction.KEEP, ContentUris.withAppendedId(collection, row.getLong(0)).toString(),
                        row.getLong(0), row.getString(1), row.getString(2), row.getLong(3), row.getLong(4),
                        row.isNull(5) ? null : row.getLong(5), video));
            }
        }
        if (order == DisplayOrder.RANDOM) {
            Collections.shuffle(items);
        }
        return items;
    }

    /** Whether the uri still resolves: a row, no row, or no permission to read it. */
    public UriAvailability check(String uri) {
        try (Cursor row = resolver.query(Uri.parse(uri), new String[]{"_id"}, null, null, null)) {
            return row != null && row.moveToFirst() ? UriAvailability.STILL_PRESENT : UriAvailability.DELETED;
        } catch (SecurityException e) {
            return UriAvailability.ACCESS_LOST;
        }
    }

    /** The system's delete request for the uris; the person confirms it in the system dialog. */
    public PendingIntent createDeleteRequest(List<String> uris) {
        List<Uri> list = new ArrayList<>();
        for (String uri : uris) {
            list.add(Uri.parse(uri));
        }
        return MediaStore.createDeleteRequest(resolver, list);
    }
}
