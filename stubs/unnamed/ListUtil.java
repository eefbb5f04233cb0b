// Stand-in for kotlin's buildList and listOf: a growable list that becomes the built list, and a one-element list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    public static List<Object> build(GrowableList builder) {
        return builder;
    }

    public static List<Object> listOf(Object value) {
        return Collections.singletonList(value);
    }
}
