// Stand-in for kotlin's EmptySet: the shared empty set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyUriSet {
    public static final Set<String> INSTANCE = Collections.emptySet();

    private EmptyUriSet() {
    }
}
