/*
 * Runs several suspend-based UI helpers on plain coroutine loops and checks their results: pointer
 * timeouts and touch-target padding, hover sessions, queued actions, clipboard copy, continuations
 * that resume after suspension, the async main handler, and an alpha animation. Done records the
 * value a continuation receives and passes it on. The await overloads wrap runBlocking, so a test
 * can drive a suspend call or block and get its result back. Frames gives the animation test frame
 * times without real waiting.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MonotonicFrameClock;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class InternalsCoroutineTest {
    /** Keeps its result and hands it on to next, if any. */
    static final class Done implements Continuation {
        final Continuation<Object> next;
        Object result;

        Done(Continuation<Object> next) { this.next = next; }
        /**
         * With no next continuation the context is empty, so Done can be used at the top level.
         */
        @Override public CoroutineContext getContext() { return next == null ? EmptyCoroutineContext.INSTANCE : next.getContext(); }
        @Override public void resumeWith(Object result) {
            this.result = result;
            // Forwarding lets Done wrap a runBlocking continuation and still hand the value back
            // to the caller.
            if (next != null) next.resumeWith(result);
        }
    }

    static Object await(CoroutineContext context, Function2 block) throws InterruptedException {
        // Blocks the test thread until the block finishes and returns the block's result.
        return BuildersKt.runBlocking(context, block);
    }

    static Object await(Function1<Continuation, Object> call) throws InterruptedException {
        // Turns a call that takes a continuation into a block, so a suspend function can be
        // invoked directly.
        return await(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation) c));
    }

    @Test
    public void pointerHandlerConvertsUnitsCentresTargetsAndTimesOut() throws InterruptedException {
        // The size packs a width of 40 into the high 32 bits and a height of 30 into the low ones,
        // at density 2.5.
        MeasureNode node = new MeasureNode(new DisplayDensity(2.5f, 1.5f), 40L << 32 | 30);
        DensityDelegate[] handler = new DensityDelegate[1];
        assertNull(await(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // The node's coroutines (the timeout's timer) run on this loop's one thread, as a UI node's run on the main thread.
            new LayoutNodeRef(null, ((CoroutineScope) scope).getCoroutineContext().get(ContinuationInterceptor.Key),
                    new WindowMetrics(48 / 2.5f, 48 / 2.5f)).attach(node);
            // The scope passed in is the handler, which stays registered on the node only while
            // the block runs.
            return node.awaitPointerEventScope((Function2) (d, c2) -> {
                handler[0] = (DensityDelegate) d;
                assertEquals(List.of(d), node.handlers);
                // No event is ever delivered, so the Final-pass wait outlasts the timeout of 10
                // and the call returns null.
                return handler[0].awaitWithTimeoutOrNull(10, (Function2) (d2, c3) -> handler[0].setModeAndAwait(ThreadMode.Final, (Continuation) c3),
                        (Continuation) c2);
            }, (Continuation) c);
        }));
        // Its handler is removed once the scope ends.
        assertTrue(node.handlers.isEmpty());
        DensityDelegate d = handler[0];
        // The mode set inside the block is kept after the timeout.
        assertEquals(ThreadMode.Final, d.getMode());
        // A wait that timed out leaves nothing to fail again, even with an immediate timeout.
        assertEquals("done", await(c -> d.awaitWithTimeout(0, (Function2) (d2, c2) -> "done", c)));

        // A 48x48 px minimum target around a 40x30 node pads it by (4, 9); a larger node needs none.
        assertEquals(Velocity.pack(4, 9), d.calculateCenterOffset());
        // 60 and 50 both exceed 48, so the offset is 0.
        node.size = 60L << 32 | 50;
        assertEquals(0L, d.calculateCenterOffset());
    }

    @Test
    public void hoverSessionsAreEmittedOnEnterAndClosedOnExitPauseAndDetach() throws InterruptedException {
        SessionController hover = new SessionController();
        DataSource source = new DataSource();
        hover.setDataSource(source);
        // The unconfined dispatcher runs the emissions at once, so the replay cache can be read
        // right after each event.
        LayoutNodeRef layout = new LayoutNodeRef(null, Dispatchers.getUnconfined());
        layout.attach(hover);
        // An event seen on the Initial pass is ignored; only the Main pass starts a session.
        hover.onStateChanged(new FocusEvent(4), ThreadMode.Initial, 0);
        assertNull(hover.getSession());
        hover.onStateChanged(new FocusEvent(4), ThreadMode.Main, 0);
        Session entered = hover.getSession();
        // Event 5 on the Main pass ends the hover, and its emission wraps the session the first
        // one began.
        hover.onStateChanged(new FocusEvent(5), ThreadMode.Main, 0);
        List<Object> emitted = source.getInteractions().getReplayCache();
        assertEquals(List.of(entered, entered), List.of(emitted.get(0), ((SessionHandle) emitted.get(1)).session));

        hover.onStateChanged(new FocusEvent(4), ThreadMode.Main, 0);
        // Pausing closes the open session.
        hover.onPause();
        Function2 enter = SwitchableCoroutineKt.ensureSessionBlock(hover);
        assertNull(hover.getSession());
        // Running the ensure block opens a session again, and detaching the layout closes it.
        await(EmptyCoroutineContext.INSTANCE, enter);
        assertNotNull(hover.getSession());
        layout.detach();
        assertNull(hover.getSession());
        await(EmptyCoroutineContext.INSTANCE, SwitchableCoroutineKt.releaseSessionBlock(hover));
        // Three sessions were opened and each was closed once, which makes six emissions.
        assertEquals(6, source.getInteractions().getReplayCache().size());
    }

    @Test
    public void suspendingActionsRunTheirTargetOnce() throws InterruptedException {
        List<Object> calls = new ArrayList<>();
        // The target records one call and returns Unit, so one invoke must give exactly one entry.
        await(c -> new SuspendingAction(c2 -> calls.add("run") ? Unit.INSTANCE : null).invoke(c));
        assertEquals(List.of("run"), calls);

        ActionActor actor = new ActionActor();
        ActionNode node = new ActionNode();
        Done done = new Done(null);
        // Sending the request suspends until something receives it.
        assertSame(CoroutineMarker.COROUTINE_SUSPENDED, new SuspendActionContinuation(actor, node, null, 1).invoke(GlobalScope.INSTANCE, done));
        // Receiving takes the sent request and lets the continuation complete Done with Unit.
        ActionRequest request = (ActionRequest) await(c -> actor.requests.receive(c));
        assertSame(node, request.node);
        assertEquals(3, request.code);
        assertSame(Unit.INSTANCE, done.result);
    }

    @Test
    public void copyPutsTheSelectionOnTheClipboardAndMayCollapseIt() throws InterruptedException {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The selection 6 to 11 of "hello world" is "world".
        ClipboardCopyOwner owner = new ClipboardCopyOwner(new ClipboardMutationResult("hello world", RangePacker.pack(6, 11)));
        owner.clipboard = new ClipboardHolder(clipboard);
        // The true flag collapses the selection to its end at 11.
        await(EmptyCoroutineContext.INSTANCE, (s, c) -> new ClipboardCopyContinuation(new ClipboardCopySource(owner), true, null, 0).invoke(s, c));
        assertEquals("world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(RangePacker.pack(11, 11), owner.currentValue().selection);
        assertEquals(ClipboardPendingAction.None, owner.pendingAction);
        owner.value = new ClipboardMutationResult("hello world", RangePacker.pack(0, 5));
        // With false the selection is left as it was.
        owner.copy(false, null);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(RangePacker.pack(0, 5), owner.currentValue().selection);
        // Without a clipboard the selection still collapses, but nothing is copied.
        owner.value = new ClipboardMutationResult("hello world", RangePacker.pack(0, 2));
        owner.clipboard = null;
        owner.copy(true, null);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(RangePacker.pack(2, 2), owner.currentValue().selection);
    }

    @Test
    public void handWrittenFramesResumeTheirFunctionWhereItStopped() throws InterruptedException {
        // A source of two entries gives 2.
        assertEquals(2, await(c -> SuspendOps.process(new OwnerRef(), new StateRef(), new SourceRef(List.of("a", "b")), new ResultRef(), new Done(c))));

        SuspendOwner owner = new SuspendOwner();
        Done done = new Done(null);
        ContinuationBase base = new ContinuationBase(done) {
            @Override public Object invokeSuspend(Object r) { return r; }
        };
        // Holding the mutex first forces the locked call to suspend.
        owner.mutex.tryLock(null);
        assertSame(CoroutineMarker.COROUTINE_SUSPENDED, owner.invokeSuspendLocked(true, base));
        // Unlocking resumes it; base returns whatever it is resumed with, so done receives 1.
        owner.mutex.unlock(null);
        assertEquals(1, done.result);

        i92 first = new i92();
        assertSame(first, await(c -> vl1.d(new vl1(), first, new f92(), new kg2(), new i92(), 5L, new Done(c))));
    }

    @Test
    public void mainHandlerPostsToTheGivenLooper() {
        assertSame(Looper.getMainLooper(), MainThreadHandler.createAsyncHandler(Looper.getMainLooper()).getLooper());
    }

    /** Gives each frame 16 ms after the last. */
    static final class Frames implements MonotonicFrameClock {
        /**
         * Frame time in nanoseconds, starting at 0, so the first frame falls at 16 ms.
         */
        long nanos;

        /**
         * Calls the callback at once instead of waiting, so animations finish without real delay.
         */
        @Override public Object withFrameNanos(Function1 onFrame, Continuation c) { return onFrame.invoke(nanos += 16_000_000L); }
        /**
         * The DefaultImpls delegates make the clock a single-element context that is found under
         * its own key.
         */
        @Override public CoroutineContext.Element get(CoroutineContext.Key key) { return CoroutineContext.Element.DefaultImpls.get(this, key); }
        @Override public Object fold(Object initial, Function2 op) { return CoroutineContext.Element.DefaultImpls.fold(this, initial, op); }
        @Override public CoroutineContext minusKey(CoroutineContext.Key key) { return CoroutineContext.Element.DefaultImpls.minusKey(this, key); }
        @Override public CoroutineContext plus(CoroutineContext context) { return CoroutineContext.Element.DefaultImpls.plus(this, context); }
    }

    @Test
    public void alphaAnimatesToFullOrDimmed() throws InterruptedException {
        // Starts at 0 with a visibility threshold of 0.01.
        Animatable<Float, AnimationVector1D> alpha = AnimatableKt.Animatable(0f, 0.01f);
        TweenSpec<Float> spec = new TweenSpec<>(100, 0, EasingKt.getLinearEasing());
        Frames frames = new Frames();
        await(frames, (s, c) -> new AlphaAnimationCoroutine(alpha, true, spec).invoke((Continuation) c));
        // The true flag animates to full opacity, 1.
        assertEquals(1f, alpha.getValue(), 0f);
        await(frames, (s, c) -> new AlphaAnimationCoroutine(alpha, false, spec).invoke((Continuation) c));
        // The false flag settles on 0.8.
        assertEquals(0.8f, alpha.getValue(), 0f);
    }
}
