// Stand-in for kotlin's EmptyList under another name: the same list as EmptyListHolder.INSTANCE.
package unnamed;

import java.util.List;

public final class EmptyContainer extends EmptyListHolder {
    public static final List<Object> INSTANCE = EmptyListHolder.INSTANCE;

    private EmptyContainer() {
    }
}
