// Stand-in for the UI runtime's provided composition-local value: a holder of the value given for a LocalKey.
package unnamed;

public class LocalValue {
    public final Object value;

    public LocalValue(Object value) {
        this.value = value;
    }
}
