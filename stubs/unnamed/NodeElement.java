// Stand-in for the UI library's modifier node element: it creates its node and updates it in place.
package unnamed;

public abstract class NodeElement {
    public abstract BaseService create();

    public abstract void update(BaseService node);
}
