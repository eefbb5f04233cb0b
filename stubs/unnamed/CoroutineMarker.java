// Stand-in for kotlin's coroutine intrinsics: the real COROUTINE_SUSPENDED marker.
package unnamed;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarker() {
    }
}
