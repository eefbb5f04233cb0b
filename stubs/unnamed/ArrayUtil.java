// Stand-in for kotlin's Array.asList: a list view of an array.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List<String> toList(String[] values) {
        return Arrays.asList(values);
    }
}
