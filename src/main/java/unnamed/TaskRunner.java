/*
 * A single Function1 that runs one of fourteen behaviours chosen by kind, such as offset clamping,
 * coordinate mapping, text selection, a settings-row query, item placement, read tracking, and
 * animation and drawing callbacks. Each branch casts payload and arg to the types it expects. A
 * runner therefore needs a kind and payload that match each other and must be invoked with a
 * matching arg. Every throwable a branch raises, checked or not, is rethrown unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskRunner
    implements Function1
{
    /**
     * Values 0 to 12 each have their own branch; any other value runs the default branch.
     */
    public final int kind;
    public final Object payload;

    public
    TaskRunner(int hopRun, Object rq)
    {
        this.kind    = hopRun;
        this.payload = rq;
    }

    @Override
    public final Object
    invoke(Object arg)
    {
        try {
            switch (kind) {
                case 0: {
                    final ScrollingState p    = (ScrollingState)payload;
                    final float   f    = ((Float)arg).floatValue();
                    final IntValueState    v    = p.valueState;
                    // Adds the new delta to the fractional remainder of earlier calls, clamps the
                    // sum to [0, max], applies the rounded whole part and keeps the new fraction
                    // in accumulator. Example: value 10, accumulator 0.3, f 1.0 and max 100 give
                    // value 11, accumulator about 0.3 and result 1.0. With f 2.5 and max 12, 12.8
                    // clamps to 12, giving value 12, accumulator 0 and result 2.
                    final float   fno  = v.getValue() + f + p.accumulator;
                    final float   fex  = MathRanges.clamp(fno, 0.0f, p.maxValueState.getValue());
                    final boolean clip = fno != fex;
                    final float   fabj = fex - v.getValue();
                    final int     iabj = Math.round(fabj);
                    v.setValue(v.getValue()+iabj);
                    p.accumulator = fabj - iabj;
                    return Float.valueOf(clip ? fabj : f);
                }
                case 1: {
                    final OffsetMapper p = (OffsetMapper)payload;
                    PackedOffset f = (PackedOffset)arg;
                    // Returns a new PackedOffset rather than changing arg.
                    long f2 = p.map(p.origin, f.packed, p.bounds);
                    return new PackedOffset(f2);
                }
                case 2: {
                    final SelectionGestureHandler p  = (SelectionGestureHandler)payload;
                    final PointerChange     ev = (PointerChange)arg;
                    final long        ti = ev.position;
                    final TextFieldSelection b2 = (TextFieldSelection)p.state;
                    final boolean     out;
                    // The selection moves only when the field is enabled, its text is non-empty
                    // and a layout result exists, and only then is the pointer change consumed.
                    if (b2.isEnabled() && b2.currentValue().annotatedText.text.length() != 0) {
                        final TextLayoutHolder y1 = b2.layoutHolder;
                        if (y1 == null || y1.layoutResult() == null) {
                            out = false;
                        } else {
                            p.updateSelection(b2.currentValue(), ti, false, SelectionAdjusters.defaultAdjuster);
                            out = true;
                        }
                    } else {
                        out = false;
                    }
                    if (out) {
                        ev.consume();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final ValueProvider p   = (ValueProvider)payload;
                    // arg is only null-checked; the result comes from the provider alone.
                    NullChecks.checkNotNullParameter(arg, "it");
                    return p.get();
                }
                case 4: {
                    final AppSettingsDaoImpl p = (AppSettingsDaoImpl)payload;
                    final SqlConnection wc = (SqlConnection)arg;
                    NullChecks.checkNotNullParameter(wc, "_connection");
                    final SqlStatement st = wc.prepare("SELECT * FROM app_settings WHERE id = 1");
                    try {
                        // Column indexes are resolved by name, so the row is read by column name
                        // rather than by position.
                        final int gnix = StatementColumns.indexOrThrow(st, "id");
                        final int gnix2 = StatementColumns.indexOrThrow(st, "showSwipeHints");
                        final int gnix3 = StatementColumns.indexOrThrow(st, "swipeUp");
                        final int gnix4 = StatementColumns.indexOrThrow(st, "swipeLeft");
                        final int gnix5 = StatementColumns.indexOrThrow(st, "swipeRight");
                        final int gnix6 = StatementColumns.indexOrThrow(st, "displayOrder");
                        final int gnix7 = StatementColumns.indexOrThrow(st, "hasSeenAnnouncement");
                        final int gnix8 = StatementColumns.indexOrThrow(st, "batchSize");
                        AppSettings settings = null;
                        // At most one row is read, and with no row the result is null. Booleans
                        // are stored as integers where any non-zero value means true. displayOrder
                        // must match a DisplayOrder constant name, or valueOf throws
                        // IllegalArgumentException.
                        if (st.step()) {
                            final int id = (int)st.getLong(gnix);
                            final boolean showSwipeHints = (int)st.getLong(gnix2) != 0;
                            final SwipeAction swipeUp = SettingsConverters.toSwipeAction(st.getText(gnix3));
                            final SwipeAction swipeLeft = SettingsConverters.toSwipeAction(st.getText(gnix4));
                            final SwipeAction swipeRight = SettingsConverters.toSwipeAction(st.getText(gnix5));
                            final String displayOrder = st.getText(gnix6);
                            NullChecks.checkNotNullParameter(displayOrder, "value");
                            settings = new AppSettings(
                                            id,
                                            showSwipeHints,
                                            swipeUp,
                                            swipeLeft,
                                            swipeRight,
                                            DisplayOrder.valueOf(displayOrder),
                                            (int)st.getLong(gnix7) != 0,
                                            (int)st.getLong(gnix8)
                                        );
                        }
                        return settings;
                    } finally {
                        // Runs on success, on a null result and when a conversion throws, so the
                        // statement is closed on every path.
                        st.close();
                    }
                }
                case 5: {
                    final ArrayList p = (ArrayList) payload;
                    LayoutPlacer drawScope = (LayoutPlacer)arg;
                    // Places every measured item at 0, 0 in list order, so all items share one
                    // origin.
                    for (int i = 0; i<p.size(); ++i) {
                        LayoutPlacer.placeAt(drawScope, (MeasuredItem) p.get(i), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    final SnapshotFlowManager p = (SnapshotFlowManager) payload;
                    final SubscriptionKey key = p.subscription;
                    NullChecks.checkNotNull(key);
                    if (!NullChecks.areEqual(p.subscription, key))
                        Errors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    final WatchSet workingWatchSet          = p.workingWatchSet;
                    final Object              workingSoleWatchedObject =       p.workingSoleWatchedObject;
                    // Holds either one watched object in the sole slot or a set, not both. The
                    // first arg goes into the slot, the second moves both into a new WatchSet and
                    // clears the slot, and later ones join the set. Example: reading a then b
                    // leaves the set {a, b} and the slot null.
                    if (workingWatchSet == null) {
                        if (workingSoleWatchedObject == null) {
                            p.workingSoleWatchedObject = arg;
                        } else {
                            final WatchSet watchSet = new WatchSet();
                            watchSet.add(workingSoleWatchedObject);
                            watchSet.add(arg);
                            p.workingWatchSet = watchSet;
                            p.workingSoleWatchedObject = null;
                        }
                    } else {
                        if (workingSoleWatchedObject != null)
                            Errors.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        workingWatchSet.add(arg);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    final StateReadObserver p = (StateReadObserver)payload;
                    // All reads and updates of the current map, its scope and its read table
                    // happen together under p.lock.
                    synchronized (p.lock) {
                        final ObservedScopeMap map = p.currentMap;
                        NullChecks.checkNotNull(map);
                        final Object scope = map.currentScope;
                        NullChecks.checkNotNull(scope);
                        final int token = map.currentToken;
                        ObjectIntTable reads = map.currentScopeReads;
                        // The per-scope read table is created on the first read and registered in
                        // scopeToValues before recordRead uses it.
                        if (reads == null) {
                            reads = new ObjectIntTable();
                            map.currentScopeReads = reads;
                            map.scopeToValues.put(scope, reads);
                        }
                        map.recordRead(arg, token, scope, reads);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final Function2 p = (Function2)payload;
                    final TwoWayConversion                    v1 = AnimationDefaults.vectorConversion;
                    final AnimationSnapshot                                       x  = (AnimationSnapshot)arg;
                    final Object                                   xs = x.valueState.getValue();
                    // The velocity is converted back from vector form through the shared
                    // conversion, then passed to the callback along with the current value.
                    final Object                            d  = x.velocity;
                    p.invoke(xs, v1.convertFromVector.invoke(d));
                    return Unit.INSTANCE;
                }
                case 9: {
                    final Drawable p = (Drawable) payload;
                    DrawingScope drawScope = (DrawingScope)arg;
                    final CanvasHandle p_ = drawScope.drawContext().canvas();
                    // size() holds the width's float bits in the upper 32 bits and the height's in
                    // the lower 32. Each half is decoded and cut to int, so a width of 100.7 gives
                    // a right bound of 100. The bounds are set again on every call, so the
                    // drawable follows the current size.
                    p.setBounds(
                            0,
                            0,
                            (int) Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScope.size() & 0xffff_ffffL))
                    );
                    p.draw(CanvasInterop.nativeCanvas(p_));
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Applies the function passed as arg to the stored payload.
                    final SharedReceiver p = (SharedReceiver) payload;
                    ((Function1) arg).invoke(p);
                    return Unit.INSTANCE;
                }
                case 11: {
                    final TaskRunner       m   = (TaskRunner) payload;
                    final TraversableNode node = (TraversableNode) arg;
                    // Any node other than a ContextMenuDataNode throws IllegalStateException.
                    // Otherwise the wrapped runner receives the node's menuData, and true is
                    // returned.
                    if (!(node instanceof ContextMenuDataNode)) {
                        throw new IllegalStateException(
                                "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    final ContextMenuDataNode p_  = (ContextMenuDataNode) node;
                    m.invoke(p_.menuData);
                    return true;
                }
                case 12: {
                    final ScrollBounds p      = (ScrollBounds)payload;
                    // Casting an Object to float casts to Float and unboxes, so a null or
                    // non-Float arg throws.
                    final float                    argf   = (float)arg;
                    final FloatValueState                  s      = p.offsetState;
                    final float                    s_     = s.getValue();
                    final float                    deltaF = s_ + argf;
                    final FloatValueState                  e      = p.maxOffsetState;
                    final float                    e_     = e.getValue();
                    final float                    deltaF_;
                    // Clamps the offset to [0, max] and returns the delta actually applied.
                    // Example: with offset 80 and max 100, arg 30 gives 110, so the delta is 20
                    // and the offset becomes 100. Arg -90 gives -10, so the delta is -80 and the
                    // offset becomes 0.
                    if (deltaF > e_) {
                        deltaF_ = e_ - s_;
                    } else if (deltaF < 0.0f) {
                        deltaF_ = -s_;
                    } else {
                        deltaF_ = argf;
                    }
                    s.setValue(s.getValue() + deltaF_);
                    return deltaF_;
                }
                default: {
                    final DragHandlerNode p = (DragHandlerNode) payload;
                    final PackedOffset         f  = (PackedOffset)arg;
                    // getClass() throws NullPointerException when target is null; otherwise the
                    // branch returns true.
                    p.target.getClass();
                    return true;
                }
            }
        } catch (Throwable $ex$) {
            // rethrowUnchecked never returns; because it is declared to return a RuntimeException,
            // this throw statement satisfies the compiler.
            throw rethrowUnchecked($ex$);
        }
    }

    /**
     * Builds a kind 11 runner that passes each visited node's menu data on to payload.
     */
    public
    TaskRunner(TaskRunner payload, MenuSessionMarker marker)
    {
        this.kind    = 11;
        this.payload = payload;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException
    rethrowUnchecked(Throwable thrown) throws T
    {
        // At the call site T is inferred as RuntimeException, and because of erasure the cast has
        // no effect at runtime.
        throw (T) thrown;
    }

}
