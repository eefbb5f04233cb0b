// Stand-in for kotlin's Function1 as a block run on a connection (or a layer): one argument in, one result out.
package unnamed;

public interface DatabaseAction {
    Object apply(Object input);
}
