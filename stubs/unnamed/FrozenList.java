// Stand-in for Guava's ImmutableList: an unmodifiable copy (the JDK's List.copyOf) with list equality, its builder, and its collection type.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FrozenList extends AbstractList implements FrozenCollection {
    private final List items;

    FrozenList(List items) {
        this.items = List.copyOf(items);
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }

    @Override
    public Object get(int i) {
        return items.get(i);
    }

    @Override
    public int size() {
        return items.size();
    }
}

interface FrozenCollection extends Collection {
}

final class FrozenListBuilder {
    private final ArrayList items = new ArrayList();

    FrozenListBuilder add(Object e) {
        items.add(e);
        return this;
    }

    FrozenList build() {
        return new FrozenList(items);
    }
}
