// Stand-in for kotlin's Function0 under its shrunk name: an alias of Action0.
package unnamed;

public interface as0 extends Action0 {
}
