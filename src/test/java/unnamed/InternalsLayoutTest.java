/*
 * Tests a size modifier node's measuring, constraint resolution and intrinsic sizes, and an
 * element that creates and updates a node holding a connection block. Child records the
 * constraints it is measured with and counts its intrinsic queries. This lets each test check both
 * what the node passes down and whether it consulted the child at all. The helpers size() and c()
 * build nodes and packed constraints. PX has density 1, so dp values equal pixels.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class InternalsLayoutTest {
    /** Wants a fixed size and reports it as its intrinsic sizes. */
    static final class Child implements MeasurableChild {
        final int w, h;
        /**
         * Holds the last constraints passed to measure, so a test can check what the size node
         * handed down.
         */
        long constraints;
        PlaceableChild placeable;
        /**
         * Counts calls to all four intrinsic methods; it stays 0 when the node answers from its
         * own fixed size.
         */
        int asked;

        Child(int w, int h) { this.w = w; this.h = h; }

        @Override public PlaceableChild measure(long c) {
            constraints = c;
            // In the first test a wanted width of 120 under incoming 50..100 yields 100, the width
            // the size node then reports.
            return placeable = new PlaceableChild(ConstraintFactory.wrapWidth(w, c), ConstraintFactory.wrapHeight(h, c));
        }
        @Override public int minIntrinsicWidth(int height) { asked++; return w; }
        @Override public int maxIntrinsicWidth(int height) { asked++; return w; }
        @Override public int minIntrinsicHeight(int width) { asked++; return h; }
        @Override public int maxIntrinsicHeight(int width) { asked++; return h; }
    }

    /**
     * A NaN bound leaves that side unset, so the incoming constraint for that axis passes through
     * unchanged.
     */
    static final float NaN = Float.NaN;
    static final LayoutScope PX = new LayoutScope(1f);

    /**
     * The enforce argument sets enforceIncoming, which decides how the node's own bounds combine
     * with the incoming constraints.
     */
    static SizeModifierNode size(float minW, float maxW, float minH, float maxH, boolean enforce) {
        SizeModifierNode node = new SizeModifierNode();
        node.minWidth = minW;
        node.maxWidth = maxW;
        node.minHeight = minH;
        node.maxHeight = maxH;
        node.enforceIncoming = enforce;
        return node;
    }

    static long c(int minW, int maxW, int minH, int maxH) {
        return ConstraintFactory.create(minW, maxW, minH, maxH);
    }

    @Test
    public void sizeNodeMeasuresTheChildWithinItsBoundsAndTakesItsSize() {
        Child child = new Child(120, 40);
        // Width bounds 50..100 fit inside the incoming 0..200, and the unset height keeps the
        // incoming 0..300.
        MeasuredResult result = size(50, 100, NaN, NaN, true).measure(PX, child, c(0, 200, 0, 300));
        assertEquals(c(50, 100, 0, 300), child.constraints);
        // The child wants 120, which is cut to the max of 100; its height of 40 is already within
        // 0..300.
        assertEquals(100, result.width);
        assertEquals(40, result.height);
        result.placeChildren();
        assertTrue(child.placeable.placed);
        assertEquals(0, child.placeable.x + child.placeable.y);
    }

    @Test
    public void sizeNodeResolvesDpAndCombinesWithIncomingConstraints() {
        // 150 dp min and 100 dp max at density 2: min 300 px is clamped to max 200 px. Negatives become 0.
        assertEquals(c(200, 200, 0, Integer.MAX_VALUE), size(150, 100, NaN, NaN, true).resolveConstraints(new LayoutScope(2f)));
        // Negative heights become 0 for both bounds, and the unset width resolves to the open
        // range 0..MAX_VALUE.
        assertEquals(c(0, Integer.MAX_VALUE, 0, 0), size(NaN, NaN, -5, -5, true).resolveConstraints(PX));
        Child child = new Child(10, 10);
        // Not enforced: incoming min 50 with own max 40 gives 40; incoming max 100 with own min 150 gives 150.
        size(NaN, 40, 150, NaN, false).measure(PX, child, c(50, 100, 0, 100));
        assertEquals(c(40, 40, 150, 150), child.constraints);
    }

    @Test
    public void sizeNodeIntrinsicsAreFixedOrTheChildsClamped() {
        Child child = new Child(300, 5);
        // Equal min and max on both axes, so every intrinsic answer is the fixed value.
        SizeModifierNode fixed = size(60, 60, 30, 30, true);
        SizeModifierNode ranged = size(50, 100, 20, 40, false);
        assertEquals(List.of(60, 60, 30, 30), List.of(fixed.maxIntrinsicWidth(PX, child, 10), fixed.minIntrinsicWidth(PX, child, 10),
                fixed.maxIntrinsicHeight(PX, child, 10), fixed.minIntrinsicHeight(PX, child, 10)));
        // The fixed node answered all four queries without asking the child.
        assertEquals(0, child.asked);
        // The child's width of 300 is cut to the max of 100, and its height of 5 is raised to the
        // min of 20.
        assertEquals(List.of(100, 100, 20, 20), List.of(ranged.maxIntrinsicWidth(PX, child, 10), ranged.minIntrinsicWidth(PX, child, 10),
                ranged.maxIntrinsicHeight(PX, child, 10), ranged.minIntrinsicHeight(PX, child, 10)));
    }

    @Test
    public void layerElementStoresItsBlockAndHandsItToTheWrappedCoordinatorWhileAttached() {
        List<Object> runs = new ArrayList<>();
        // Two separate method references, so element equality can tell the blocks apart.
        DatabaseAction first = runs::add;
        DatabaseAction second = runs::add;
        ConnectionNodeElement element = new ConnectionNodeElement(first);
        ConnectionNode node = (ConnectionNode) element.create();
        assertSame(first, node.connection);
        // Elements compare by their block: the same block is equal, a different one is not.
        assertEquals(element, new ConnectionNodeElement(first));
        assertNotEquals(element, new ConnectionNodeElement(second));

        // A layout node with a null parent is a root.
        LayoutNodeRef layout = new LayoutNodeRef(null);
        layout.attach(node);
        // While attached, update stores the new block and runs it once with the coordinator's
        // connection owner, which is the only entry in runs.
        new ConnectionNodeElement(second).update(node);
        assertSame(second, node.connection);
        assertEquals(List.of(layout.coordinator.connectionOwner), runs);
        layout.detach();
        // After detach, update still swaps node.connection back to the first block. The
        // coordinator keeps the second one, and no further run is recorded.
        element.update(node);
        assertSame(first, node.connection);
        assertSame(second, layout.coordinator.connectionOwner.layerBlock);
        assertEquals(1, runs.size());
    }
}
