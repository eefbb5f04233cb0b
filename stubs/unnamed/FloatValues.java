// Stand-in for the data-class helpers of equals and hashCode on floats.
package unnamed;

final class FloatValues {
    static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}

final class HashMix {
    static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
