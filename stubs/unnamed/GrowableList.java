// Stand-in for kotlin's ListBuilder: a list filled by add whose iterators are ListCursors.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class GrowableList extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ListCursor(super.listIterator(index));
    }
}
