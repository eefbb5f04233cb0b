/*
 * Tests a nested scroll node that finds its nearest scroll ancestor across layout nodes, also
 * through a delegating holder. Scroll and fling deltas are split between the node and that
 * ancestor. A query object routes flings and supplies a coroutine scope. Taker consumes a fixed
 * share, which makes each expectation plain arithmetic: outer takes 0.25 and inner takes 0.5.
 * attachBoth places outer, beside a context menu node, on the parent layout and inner on the child
 * layout.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.InternalsCoroutineTest.await;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;

public class InternalsNestedScrollTest {
    /** Takes a fixed share of what is available; keeps the consumed amount it is told of. */
    static final class Taker implements NestedScrollDelegate {
        final float share;
        long seenConsumed;

        Taker(float share) { this.share = share; }
        /**
         * Scales both axes of the available vector by share and returns that as the consumed
         * amount.
         */
        long take(long a) { return v(Velocity.x(a) * share, Velocity.y(a) * share); }
        /**
         * Records the consumed value it is told, so a test can check what the child reported to
         * its parent.
         */
        @Override public long dispatchPreScroll(int phase, long consumed, long available) { seenConsumed = consumed; return take(available); }
        @Override public long dispatchPostScroll(int phase, long available) { return take(available); }
        @Override public Object dispatchPreFling(long available, Continuation<? super Velocity> c) { return new Velocity(take(available)); }
        @Override public Object dispatchPostFling(long consumed, long available, Continuation<? super Velocity> c) {
            seenConsumed = consumed;
            return new Velocity(take(available));
        }
    }

    static long v(float x, float y) {
        return Velocity.pack(x, y);
    }

    /**
     * Kept as a field so tests can read seenConsumed after a dispatch.
     */
    final Taker outerTaker = new Taker(0.25f);
    /**
     * Passed to inner, so queries on it act on inner's chain.
     */
    final NestedScrollQuery innerQuery = new NestedScrollQuery();
    final NestedScrollNode outer = new NestedScrollNode(outerTaker, new NestedScrollQuery());
    final NestedScrollNode inner = new NestedScrollNode(new Taker(0.5f), innerQuery);
    final LayoutNodeRef parentLayout = new LayoutNodeRef(null);
    final LayoutNodeRef childLayout = new LayoutNodeRef(parentLayout);

    void attachBoth() {
        // A non-scroll node shares the parent layout with outer, and the ancestor lookup still
        // finds outer.
        parentLayout.attach(outer, new ContextMenuDataNode("menu"));
        childLayout.attach(inner);
    }

    @Test
    public void findsTheNearestAncestorAcrossLayoutNodesAndDelegates() {
        attachBoth();
        assertSame(outer, inner.findParentNode());
        // outer sits on the root layout, so it has no scroll ancestor.
        assertNull(outer.findParentNode());
        DelegatingService holder = new DelegatingService();
        NestedScrollNode delegated = new NestedScrollNode(new Taker(0f), new NestedScrollQuery());
        // The holder delegates to another scroll node and sits on a middle layout between
        // parentLayout and the leaf.
        holder.delegate(delegated);
        LayoutNodeRef middle = new LayoutNodeRef(parentLayout);
        middle.attach(holder);
        NestedScrollNode leaf = new NestedScrollNode(new Taker(0f), new NestedScrollQuery());
        new LayoutNodeRef(middle).attach(leaf);
        // The lookup stops at the delegated node on the middle layout, before reaching outer.
        assertSame(delegated, leaf.findParentNode());
        childLayout.detach();
        // Once its layout is detached, inner has no ancestor.
        assertNull(inner.findParentNode());
    }

    @Test
    public void scrollsGoParentFirstBeforeAndSelfFirstAfter() {
        attachBoth();
        // Before the child scrolls the parent takes 25 of 100, this node half of the 75 left.
        assertEquals(v(62.5f, 62.5f), inner.dispatchPostScroll(1, v(100, 100)));
        // After: this node takes 50 of 100; the parent is told 10 + 50 consumed and takes a quarter of 50.
        assertEquals(v(62.5f, 62.5f), inner.dispatchPreScroll(1, v(10, 10), v(100, 100)));
        // Inner consumed 50 on top of the 10 passed in, so outer was told 60.
        assertEquals(v(60, 60), outerTaker.seenConsumed);
    }

    @Test
    public void flingsReachTheParentAndPostFlingStillDoesAfterDetach() throws InterruptedException {
        attachBoth();
        // Of 100, outer takes 25 and inner takes half of the remaining 75, which is 37.5, for 62.5
        // in all.
        assertEquals(new Velocity(v(62.5f, 62.5f)), await(c -> inner.dispatchPreFling(v(100, 100), c)));
        // Inner takes 50 first; outer is told 50 consumed and takes a quarter of the remaining 50,
        // which is 12.5.
        assertEquals(new Velocity(v(62.5f, 62.5f)), await(c -> inner.dispatchPostFling(0, v(100, 100), c)));
        assertEquals(v(50, 50), outerTaker.seenConsumed);
        // queryOne reaches only outer's share: a quarter of 100.
        assertEquals(new Velocity(v(25, 25)), await(c -> innerQuery.queryOne(new Velocity(v(100, 100)), c)));

        childLayout.detach();
        // After detach the first handle is cleared, but the second still points at outer.
        assertNull(innerQuery.getFirst());
        assertSame(outer, innerQuery.getSecond());
        // Pre-fling now reaches only inner, giving half of 100.
        assertEquals(new Velocity(v(50, 50)), await(c -> inner.dispatchPreFling(v(100, 100), c)));
        // Post-fling still reaches outer through the retained second handle, so the total stays
        // 62.5.
        assertEquals(new Velocity(v(62.5f, 62.5f)), await(c -> inner.dispatchPostFling(0, v(100, 100), c)));
        // queryRange also still reaches outer, whose share of 100 is 25.
        assertEquals(new Velocity(v(25, 25)), await(c -> innerQuery.queryRange(new Velocity(0), new Velocity(v(100, 100)), c)));
    }

    @Test
    public void nestedScopeIsTheParentsWhileActiveElseOwnElseAnError() {
        // Before anything is attached, there is no scope to return, and the call fails with this
        // message.
        IllegalStateException e = assertThrows(IllegalStateException.class, innerQuery::requireScope);
        assertTrue(e.getMessage().contains("attach dispatcher to the `Modifier.nestedScroll` first"));
        attachBoth();
        CoroutineScope parentScope = outer.getCoroutineScope();
        assertSame(parentScope, innerQuery.requireScope());
        // Once the parent's scope is cancelled, requireScope falls back to inner's own scope.
        CoroutineScopeKt.cancel(parentScope, null);
        assertSame(inner.getCoroutineScope(), innerQuery.requireScope());
    }
}
