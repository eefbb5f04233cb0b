// Stand-in for kotlin's Function1 under its shrunk name: an alias of UnaryCallback.
package unnamed;

public interface bs0 extends UnaryCallback {
}
