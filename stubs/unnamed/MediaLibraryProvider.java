// Stand-in for the phone's media library (MediaStore's provider, a device part): holds the photos and videos it is given, answers queries, deletes and delete requests; the host answers the system's confirmation through answer().
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaLibraryProvider extends ContentProvider {
    private static MediaLibraryProvider current;
    /** Delete requests waiting for the system's confirmation, oldest first. */
    private final ArrayList<List<Uri>> requests = new ArrayList<>();
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT, _size INTEGER,"
                + " date_modified INTEGER, duration INTEGER, media_type INTEGER)");
        current = this;
        return true;
    }

    /** An entry's uri (.../images/media/7) selects that entry; a collection's uri selects by the caller's selection. */
    private static boolean single(Uri uri) {
        return TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return single(uri)
                ? db.query("files", projection, DatabaseUtils.concatenateWhere("_id = ?", selection), DatabaseUtils.appendSelectionArgs(
                        new String[]{uri.getLastPathSegment()}, args == null ? new String[0] : args), null, null, sortOrder)
                : db.query("files", projection, selection, args, null, null, sortOrder);
    }

    /** An entry given by _display_name, mime_type, _size, date_modified and duration; video/* is a video, else a photo. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues entry = new ContentValues(values);
        boolean video = entry.getAsString("mime_type").startsWith("video/");
        entry.put("media_type", video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(collection, db.insert("files", null, entry));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return single(uri) ? db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()}) : db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** MediaStore.createDeleteRequest: every uri must be an entry here; the request waits for the system's answer. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        ClipData clip = extras.getParcelable("clip_data");
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            try (Cursor entry = query(uri, new String[]{"_id"}, null, null, null)) {
                if (!single(uri) || !entry.moveToFirst()) {
                    throw new IllegalArgumentException("No media found for " + uri);
                }
            }
            uris.add(uri);
        }
        requests.add(uris);
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), requests.size(),
                new Intent("android.provider.action.DELETE_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The system dialog's answer to the oldest waiting request: allowing deletes its entries. False when none waits. */
    public static boolean answer(boolean allow) {
        MediaLibraryProvider library = current;
        if (library == null || library.requests.isEmpty()) {
            return false;
        }
        for (Uri uri : library.requests.remove(0)) {
            if (allow) {
                library.delete(uri, null, null);
            }
        }
        return true;
    }
}
