// Stand-in for kotlin's Unit under another name: the real Unit, as VoidResult.
package unnamed;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = VoidResult.INSTANCE;

    private UnitResult() {
    }
}
