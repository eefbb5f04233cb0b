// Stand-in for kotlin's collection helpers and require(): addAll, plus, and IllegalArgumentException.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

final class ListHelpers {
    /**
     * Returns nothing, unlike Kotlin's addAll, which reports whether the collection changed.
     */
    static void addAll(Collection target, Iterable items) {
        for (Object item : items) {
            target.add(item);
        }
    }
}

final class ListCombiner {
    static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        ListHelpers.addAll(result, second);
        return result;
    }
}

final class Requirements {
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
