// Stand-in for the outlined data-class hash steps: (acc + hash of the value) * multiplier.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int mixInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mixLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mixString(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }
}
