// Stand-in for the media player's media item helpers: MIME type normalisation, an int set, a subtitle entry and the item's configuration.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class TypeNames {
    private TypeNames() {
    }

    /** Lower case, with known aliases mapped to the standard type; null stays null. */
    public static String normalize(String type) {
        if (type == null) {
            return null;
        }
        String t = type.toLowerCase(Locale.ROOT);
        switch (t) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return t;
        }
    }
}

final class IntSets {
    private IntSets() {
    }

    static Set<Integer> of(int... values) {
        Set<Integer> set = new LinkedHashSet<>();
        for (int v : values) {
            set.add(v);
        }
        return java.util.Collections.unmodifiableSet(set);
    }
}

/** A subtitle configuration of a media item. */
final class SourceEntry {
}

/** A media item's playback configuration (protection, ads); the item does not keep it. */
final class ItemConfig {
}
