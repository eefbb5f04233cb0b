// Stand-in for Room's TableInfo.Column: one column as an entity expects it (createdFrom 1) or as the database has it (2).
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class ColumnSchema {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    /** SQLite's type affinity of a declared type. */
    private String affinity() {
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (t.contains("INT")) return "INTEGER";
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
        if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
        return "NUMERIC";
    }

    /** A default counts only when the entity side declares one. */
    private static boolean defaultsDiffer(ColumnSchema expected, ColumnSchema found) {
        // Defaults are compared here with plain equals, while Room's check also accepts a default
        // wrapped in extra parentheses and also compares the defaults of two columns of the same
        // known origin.
        return expected.createdFrom == 1 && found.createdFrom == 2 && expected.defaultValue != null
                && !expected.defaultValue.equals(found.defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnSchema)) return false;
        ColumnSchema column = (ColumnSchema) other;
        return primaryKeyPosition == column.primaryKeyPosition && name.equals(column.name) && notNull == column.notNull
                && affinity().equals(column.affinity()) && !defaultsDiffer(this, column) && !defaultsDiffer(column, this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
