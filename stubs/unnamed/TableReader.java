// Stand-in for Room's TableInfo.read: a table's schema as the database has it, from its PRAGMAs.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableReader {
    private TableReader() {
    }

    public static TableSchema read(DbConnection connection, String table) {
        Map<String, ColumnSchema> columns = new LinkedHashMap<>();
        try (ClosableResource info = connection.prepare("PRAGMA table_info(`" + table + "`)")) {
            while (info.step()) {
                String name = info.getText(1);
                columns.put(name, new ColumnSchema((int) info.getLong(5), 2, name, info.getText(2),
                        info.isNull(4) ? null : info.getText(4), info.getLong(3) != 0));
            }
        }
        // Rows of one key share its id and come in seq order.
        Map<Long, List<String>> keys = new TreeMap<>();
        Set<ForeignKeySchema> foreignKeys = new LinkedHashSet<>();
        try (ClosableResource list = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)")) {
            List<String> from = null;
            List<String> to = null;
            while (list.step()) {
                if (!keys.containsKey(list.getLong(0))) {
                    from = new ArrayList<>();
                    to = new ArrayList<>();
                    keys.put(list.getLong(0), from);
                    foreignKeys.add(new ForeignKeySchema(list.getText(2), list.getText(6), list.getText(5), from, to));
                }
                // Rows are taken as read here; Room sorts each key's rows by seq first.
                from.add(list.getText(3));
                to.add(list.getText(4));
            }
        }
        // Only indexes made by CREATE INDEX count: the primary key's automatic index is left out.
        List<String[]> created = new ArrayList<>();
        try (ClosableResource list = connection.prepare("PRAGMA index_list(`" + table + "`)")) {
            while (list.step()) {
                if ("c".equals(list.getText(3))) {
                    created.add(new String[]{list.getText(1), list.getText(2)});
                }
            }
        }
        Set<IndexSchema> indices = new LinkedHashSet<>();
        for (String[] index : created) {
            List<String> names = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            try (ClosableResource info = connection.prepare("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                while (info.step()) {
                    if (info.getLong(5) != 0) {
                        names.add(info.getText(2));
                        orders.add(info.getLong(3) != 0 ? "DESC" : "ASC");
                    }
                }
            }
            indices.add(new IndexSchema(index[0], "1".equals(index[1]), names, orders));
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }
}
