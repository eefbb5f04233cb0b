// Stand-in for kotlin's Intrinsics: parameter and value null checks, null-safe equality.
package unnamed;

public class NullChecks {
    NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling class and method; this one names only the
            // parameter.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
