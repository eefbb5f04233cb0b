/*
 * Value object describing a media item: a Uri, a normalized key, a track list, a source list and a
 * duration. Equality and hashing use those fields.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItemSpec {

    public final Uri uri;

    public final String key;

    public final List tracks;

    public final FrozenList sourceList;

    public final long durationUs;

    public MediaItemSpec(Uri uri, String key, ItemConfig config, List list, FrozenList list2, long durationUs) {
        this.uri = uri;
        // The key is stored after TypeNames.normalize, so equals and hashCode compare the
        // normalized form.
        this.key = TypeNames.normalize(key);
        this.tracks = list;
        this.sourceList = list2;
        FrozenListBuilder builder = FrozenList.builder();
        for (int i = 0; i < list2.size(); i++) {
            SourceEntry entry = (SourceEntry) list2.get(i);
            // getClass() throws NullPointerException on a null element, so list2 may not contain
            // nulls.
            entry.getClass();
            builder.add(new SourceEntry());
        }
        builder.build();
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        if (this != o) {
            if (o instanceof MediaItemSpec) {
                MediaItemSpec other = (MediaItemSpec) o;
                // Objects.equals(null, null) is always true, so the result rests on uri, key,
                // tracks, sourceList and durationUs; uri must be non-null.
                return this.uri.equals(other.uri) && Objects.equals(key, other.key) && Objects.equals(null, null) && tracks.equals(other.tracks) && sourceList.equals(other.sourceList) && durationUs == other.durationUs;
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        // 29791 is 31 cubed and 961 is 31 squared, so each field is weighted by a different power
        // of 31; a null key contributes 0.
        int keyHash = (hashCode + (key == null ? 0 : key.hashCode())) * 29791;
        int tracksHash = (tracks.hashCode() + keyHash) * 961;
        // Multiplying by 31L widens the sum to long before durationUs is added, and the cast
        // truncates the result back to int.
        return (int) ((sourceList.hashCode() + tracksHash) * 31 * 31L + durationUs);
    }

    static {
        IntSets.of(0, 1, 2, 3, 4);
        Platform.keyOf(5);
        Platform.keyOf(6);
        Platform.keyOf(7);
    }
}
