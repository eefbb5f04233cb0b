// Stand-in for the UI runtime's composition-local key: identity-keyed, with the value used where none is provided.
package unnamed;

public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
