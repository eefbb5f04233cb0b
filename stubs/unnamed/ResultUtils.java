// Stand-in for kotlin's Result helpers: boxing a failure and rethrowing a boxed one.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            throw ResultUtils.<RuntimeException>rethrow(((FailureResult) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }
}
