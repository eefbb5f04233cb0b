/*
 * Tests TaskRunner, which pairs a kind number with a target and dispatches invoke by that kind.
 * The kinds cover scroll consumers, selection drag, offset mapping, a value provider, placing
 * items, animation callbacks, drawable drawing, menu forwarding, drag handlers and snapshot read
 * recording. Robolectric supplies the Android graphics and text classes. Each test builds a
 * target, invokes it and checks the target's state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import androidx.compose.animation.core.AnimationVector1D;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalsTaskRunnerTest {
    @Test
    public void scrollConsumersKeepOffsetsInRangeAndCarryFractions() {
        // The value starts at 10 with a max of 100.
        ScrollingState scroll = new ScrollingState(new IntValueState(10), new IntValueState(100));
        scroll.accumulator = 0.3f;
        // 10 + 1.4 + 0.3 = 11.7: the value moves by 2 to 12, -0.3 is carried and the whole delta is reported.
        assertEquals(List.of(1.4f, 12), List.of(new TaskRunner(0, scroll).invoke(1.4f), scroll.valueState.getValue()));
        // The fractional part is carried over to the next delta.
        assertEquals(-0.3f, scroll.accumulator, 1e-6f);
        scroll.valueState.setValue(98);
        // Only 2 of the 5 fit before the max of 100, so 2 is reported.
        assertEquals(2f, (Float) new TaskRunner(0, scroll).invoke(5f), 1e-6f);
        assertEquals(100, scroll.valueState.getValue());

        ScrollBounds field = new ScrollBounds(new FloatValueState(90), new FloatValueState(100));
        TaskRunner fieldScroll = new TaskRunner(12, field);
        // Kind 12: from 90, only 10 of the 25 fit under 100.
        assertEquals(List.of(10f, 100f), List.of(fieldScroll.invoke(25f), field.offsetState.getValue()));
        field.offsetState.setValue(5);
        // From 5, a delta of -8 stops at 0, so -5 is consumed.
        assertEquals(List.of(-5f, 0f), List.of(fieldScroll.invoke(-8f), field.offsetState.getValue()));
    }

    @Test
    public void dragOnTextMovesTheSelectionEndOnlyWhenItCan() {
        ArrayList<Object> entries = new ArrayList<>(List.of(new ParagraphEntry(new ParagraphMetrics("ab", new TextPaint(), List.of()), 0, 2),
                new ParagraphEntry(new ParagraphMetrics("cd", new TextPaint(), List.of()), 2, 4)));
        ParagraphLayout text = new ParagraphLayout(new ParagraphInput(new AnnotatedText("abcd"), entries, List.of()), ConstraintFactory.create(0, 500, 0, 500), 5, 1);
        TextFieldSelection selection = new TextFieldSelection(new ClipboardMutationResult("abcd", RangePacker.pack(0, 1)));
        selection.layoutHolder = new TextLayoutHolder();
        TaskRunner drag = new TaskRunner(2, new SelectionGestureHandler(selection));
        // A point just below the bottom of the first line.
        PointerChange change = new PointerChange(Velocity.pack(0, ((LineRange) text.lines.get(0)).bottom + 1));
        // With no layout yet, the drag returns Unit and does nothing.
        assertSame(Unit.INSTANCE, drag.invoke(change));
        selection.layoutHolder.layout = text;
        selection.enabled = false;
        // While selection is disabled, the change is left unconsumed.
        drag.invoke(change);
        assertFalse(change.consumed);
        selection.enabled = true;
        drag.invoke(change);
        assertTrue(change.consumed);
        // The selection end moves from 1 to 2 while its start stays at 0.
        assertEquals(RangePacker.pack(0, 2), selection.currentValue().selection);
    }

    @Test
    public void smallCallbacksMapProvidePlaceAnimateDrawAndForward() {
        OffsetMapper mapper = new OffsetMapper(new PackedOffset(Velocity.pack(10, 20)), new PackedOffset(Velocity.pack(3, 4)));
        // 1 + 10 - 3 = 8 and 1 + 20 - 4 = 17.
        assertEquals(Velocity.pack(8, 17), ((PackedOffset) new TaskRunner(1, mapper).invoke(new PackedOffset(Velocity.pack(1, 1)))).packed);
        ValueProvider provider = () -> "provided";
        assertEquals("provided", new TaskRunner(3, provider).invoke(1));
        // A null argument fails with a null pointer exception.
        assertThrows(NullPointerException.class, () -> new TaskRunner(3, provider).invoke(null));

        MeasuredItem item = new MeasuredItem(3, 4);
        // Kind 5 places every item in the list.
        new TaskRunner(5, new ArrayList<>(List.of(item))).invoke(new LayoutPlacer());
        assertTrue(item.placed);

        List<Object> calls = new ArrayList<>();
        new TaskRunner(8, (Function2) (value, velocity) -> calls.add(List.of(value, velocity)))
                .invoke(new AnimationSnapshot(5f, new AnimationVector1D(2f)));
        // Kind 8 passes the value and the velocity's single component to the function.
        assertEquals(List.of(List.of(5f, 2f)), calls);

        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        new TaskRunner(9, drawable).invoke(new DrawingScope(new CanvasHandle(canvas), Velocity.pack(100.7f, 50.2f)));
        // The bounds take the size truncated to whole pixels: 100.7 becomes 100 and 50.2 becomes
        // 50.
        assertEquals(new Rect(0, 0, 100, 50), drawable.getBounds());

        // Kind 10 runs a block on its receiver; kind 11 hands a menu node's data to the runner it wraps.
        SharedReceiver receiver = new SharedReceiver();
        TaskRunner menu = new TaskRunner(new TaskRunner(10, receiver), new MenuSessionMarker());
        assertEquals(true, menu.invoke(new ContextMenuDataNode((Function1) calls::add)));
        // The menu node's block received the receiver. It sits at index 1, after the entry from
        // the kind 8 call.
        assertSame(receiver, calls.get(1));
        // A traversable node that is not a menu data node is rejected.
        assertThrows(IllegalStateException.class, () -> menu.invoke((TraversableNode) () -> "other"));

        assertEquals(true, new TaskRunner(13, new DragHandlerNode("node")).invoke(new PackedOffset(0)));
        // A null node fails with a null pointer exception.
        assertThrows(NullPointerException.class, () -> new TaskRunner(20, new DragHandlerNode(null)).invoke(new PackedOffset(0)));
    }

    @Test
    public void snapshotReadsAreCollectedPerSubscriptionAndScope() {
        SnapshotFlowManager flow = new SnapshotFlowManager(new SubscriptionKey());
        TaskRunner read = new TaskRunner(6, flow);
        read.invoke("a");
        // A single read is kept as the sole watched object.
        assertEquals("a", flow.workingSoleWatchedObject);
        read.invoke("b");
        read.invoke("c");
        // Further reads move everything into the set and clear the sole slot.
        assertNull(flow.workingSoleWatchedObject);
        assertEquals(Set.of("a", "b", "c"), flow.workingWatchSet);
        flow.workingSoleWatchedObject = "stray";
        // Having a sole object and a set at once is an illegal state.
        assertThrows(IllegalStateException.class, () -> read.invoke("d"));
        // A null subscription key fails with a null pointer exception.
        assertThrows(NullPointerException.class, () -> new TaskRunner(6, new SnapshotFlowManager(null)).invoke("a"));

        ObservedScopeMap map = new ObservedScopeMap();
        map.currentScope = "scope";
        map.currentToken = 3;
        TaskRunner observe = new TaskRunner(7, new StateReadObserver(map));
        observe.invoke("state");
        observe.invoke("state");
        // Reads are stored in the current scope's map, which is registered under that scope.
        assertSame(map.currentScopeReads, map.scopeToValues.get("scope"));
        // Each read records the current token.
        assertEquals(Integer.valueOf(3), map.currentScopeReads.get("state"));
        map.currentScope = null;
        // Without a current scope, recording fails.
        assertThrows(NullPointerException.class, () -> observe.invoke("state"));
    }
}
