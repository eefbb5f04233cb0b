// Stand-in for kotlin's Unit under its shrunk name: the same object as UnitValue.INSTANCE.
package unnamed;

public final class o63 implements UnitValue {
    public static final o63 a = new o63();

    private o63() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
