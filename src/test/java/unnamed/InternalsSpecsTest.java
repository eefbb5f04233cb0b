/*
 * Tests small specs and value types, each with direct asserts. SpringDefaults factories pick an
 * alignment from the given edge and reuse or replace a spring spec. Easing and color tokens and a
 * saver helper return FALSE on null. Several data classes get field-based equals, hashCode and
 * toString. A combined coroutine context is checked for lookup, fold order, key removal and
 * order-independent equality.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class InternalsSpecsTest {
    @Test
    public void transitionsAlignByTheGivenEdgeAndDefaultTheirSprings() {
        SpringAnimSpec spec = AnimationDefaults.spring(0.5f, 200f, null, 0);
        SizeChange expand = SpringDefaults.createInitialState(spec, Alignments.start).parts.changeSize;
        // The start edge maps to centerStart, and the given spec is kept for the size change.
        assertSame(Alignments.centerStart, expand.alignment);
        assertSame(spec, expand.spec);
        assertSame(Alignments.centerEnd, SpringDefaults.exhibitionSpec(spec, Alignments.end).parts.changeSize.alignment);
        // centerHorizontally maps to center.
        assertSame(Alignments.center, SpringDefaults.exhibitionSpec(spec, Alignments.centerHorizontally).parts.changeSize.alignment);
        // With no bits set, the fade reuses the given spec.
        assertSame(spec, SpringDefaults.springState(spec, 0).parts.fade.spec);
        // Bit 0 swaps in a new default spring: the placeholder damping 0 becomes 1, no bouncing.
        SpringAnimSpec fadeOut = (SpringAnimSpec) SpringDefaults.animateAsState(spec, 1).parts.fade.spec;
        assertEquals(List.of(1f, 400f), List.of(fadeOut.dampingRatio, fadeOut.stiffness));
        assertNull(fadeOut.visibilityThreshold);
    }

    @Test
    public void tokensAndSaversHoldTheirValues() {
        // At the midpoint fastOut is already above 0.5, while standard is still below it.
        assertTrue(MotionTokens.fastOut.transform(0.5f) > 0.5f);
        assertTrue(MotionTokens.standard.transform(0.5f) < 0.5f);
        assertEquals(0.7f, Colors.accentGreen.green, 0f);
        // A null value gives FALSE, and so does a saver that returns null.
        assertEquals(Boolean.FALSE, SpecDefaults.resolveOrFalse(null, SpecDefaults.columnB, new SaveScope()));
        assertEquals(Boolean.FALSE, SpecDefaults.resolveOrFalse("x", (scope, value) -> null, new SaveScope()));
        // A non-null value passes through this saver unchanged.
        assertEquals(7, SpecDefaults.resolveOrFalse(7, SpecDefaults.objectEntryC, new SaveScope()));
    }

    @Test
    public void valueTypesCompareByTheirFields() {
        OverscrollConfiguration overscroll = new OverscrollConfiguration();
        assertEquals(overscroll, new OverscrollConfiguration());
        assertEquals(overscroll.hashCode(), new OverscrollConfiguration().hashCode());
        // Only the prefix is checked, so the color's own formatting does not matter.
        assertTrue(overscroll.toString().startsWith("OverscrollConfiguration(glowColor=Color("));

        AffineTransform transform = new AffineTransform(1, 0, 0, 1, 5, 6);
        assertEquals(transform, new AffineTransform(1, 0, 0, 1, 5, 6));
        assertEquals(transform.hashCode(), new AffineTransform(1, 0, 0, 1, 5, 6).hashCode());
        assertNotEquals(transform, new AffineTransform(1, 0, 0, 1, 0, 6));

        BorderCache border = new BorderCache();
        // With every field null the hash is 0.
        assertEquals(0, border.hashCode());
        border.imageBitmap = new ImageBitmap();
        // 29791 is 31 cubed: the bitmap's hash is multiplied by 31 once for each of the three null
        // fields listed after it in toString.
        assertEquals(border.imageBitmap.hashCode() * 29791, border.hashCode());
        assertNotEquals(border, new BorderCache());
        assertEquals("BorderCache(imageBitmap=" + border.imageBitmap + ", canvas=null, canvasDrawScope=null, borderPath=null)", border.toString());

        KeyExtras extras = new KeyExtras(Map.of("size", 3));
        KeySpec byValue = new KeySpec("value", false);
        CacheKey key = new CacheKey(byValue, extras, new KeyScope("a"));
        CacheKey same = new CacheKey(new KeySpec("value", false), new KeyExtras(Map.of("size", 3)), new KeyScope("a"));
        // Keys built from equal fields are equal and hash alike.
        assertEquals(List.of(key, key.hashCode()), List.of(same, same.hashCode()));
        // Keys differing only in their extras are unequal.
        assertNotEquals(key, new CacheKey(byValue, new KeyExtras(Map.of()), new KeyScope("a")));
        KeySpec byIdentity = new KeySpec("identity", true);
        // With the identity flag set, two KeyScope objects holding the same "a" make the keys
        // unequal, since only key.scope itself matches.
        assertNotEquals(new CacheKey(byIdentity, extras, key.scope), new CacheKey(byIdentity, extras, new KeyScope("a")));
    }

    @Test
    public void combinedContextFindsFoldsRemovesAndComparesElements() {
        CoroutineContext.Element name = new CoroutineName("n");
        CoroutineContext.Element dispatcher = (CoroutineContext.Element) Dispatchers.getUnconfined();
        CoroutineContext.Element job = (CoroutineContext.Element) JobKt.Job(null);
        // job is outermost, name next and dispatcher innermost.
        CombinedContext context = new CombinedContext(job, new CombinedContext(name, dispatcher));
        // get finds the dispatcher through the interceptor key and returns null for a key that is
        // absent.
        assertSame(dispatcher, context.get(ContinuationInterceptor.Key));
        assertNull(context.get(CoroutineExceptionHandler.Key));
        // fold visits the elements innermost first: dispatcher, then name, then job.
        assertEquals(List.of(dispatcher, name, job), context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        }));
        // toString lists the elements in the same innermost-first order.
        assertEquals("[" + dispatcher + ", " + name + ", " + job + "]", context.toString());
        assertEquals(new CombinedContext(name, dispatcher), context.minusKey(Job.Key));
        // Removing the middle element rebuilds the context from the remaining two.
        assertEquals(new CombinedContext(job, dispatcher), context.minusKey(CoroutineName.Key));
        // Removing an absent key returns the same instance.
        assertSame(context, context.minusKey(CoroutineExceptionHandler.Key));
        // Removing one of two elements leaves the other bare, not wrapped.
        assertSame(name, new CombinedContext(name, dispatcher).minusKey(ContinuationInterceptor.Key));
        CombinedContext reordered = new CombinedContext(name, new CombinedContext(dispatcher, job));
        // Equality and hash ignore how the elements are nested.
        assertEquals(context, reordered);
        assertEquals(context.hashCode(), reordered.hashCode());
    }
}
