// Stand-in for kotlin's buildList: a growable list that becomes the built list.
package unnamed;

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
}
