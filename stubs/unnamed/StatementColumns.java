// Stand-in for Room's getColumnIndexOrThrow: the index of a named result column.
package unnamed;

public final class StatementColumns {
    private StatementColumns() {
    }

    public static int indexOrThrow(ClosableResource statement, String name) {
        StringBuilder available = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            // Exact names only; Room also tries the backtick-quoted name.
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
            available.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }
}
