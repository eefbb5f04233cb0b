// Stand-in for kotlin's Function3 under another name: an alias of ComposeFunction3.
package unnamed;

public interface TriFunction extends ComposeFunction3 {
}
