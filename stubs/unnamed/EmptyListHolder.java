// Stand-in for kotlin's EmptyList: the shared empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyListHolder {
    public static final List<Object> INSTANCE = Collections.emptyList();

    EmptyListHolder() {
    }
}
