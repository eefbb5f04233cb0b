// Stand-in for Room's TableInfo.Index: a created index of a table, its columns and their orders.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class IndexSchema {
    public final String name;
    public final boolean unique;
    public final List<?> columns;
    public final List<?> orders;

    public IndexSchema(String name, boolean unique, List<?> columns, List<?> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexSchema)) return false;
        IndexSchema index = (IndexSchema) other;
        // Room counts any two names starting with index_ as equal; this stub needs identical
        // names.
        return name.equals(index.name) && unique == index.unique && columns.equals(index.columns) && orders.equals(index.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
