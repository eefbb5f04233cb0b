// Stand-in for small payloads of the UI library's merged lambdas: the text context-menu data node, a value provider, a shared receiver and a drag handler.
package unnamed;

/** The node that carries a text field's context-menu data, found by its traverse key. */
public final class ContextMenuDataNode extends BaseService implements TraversableNode {
    static final Object TRAVERSE_KEY = "TextContextMenuDataNode.TraverseKey";
    final Object menuData;

    ContextMenuDataNode(Object menuData) {
        this.menuData = menuData;
    }

    @Override
    public Object getKey() {
        return TRAVERSE_KEY;
    }
}

/** Selects TaskRunner's context-menu constructor. */
final class MenuSessionMarker {
}

interface ValueProvider {
    Object get();
}

/** The receiver a block is run on. */
final class SharedReceiver {
}

/** A drag handler's node and the node it drags. */
final class DragHandlerNode {
    final Object target;

    DragHandlerNode(Object target) {
        this.target = target;
    }
}
