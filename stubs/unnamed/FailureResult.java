// Stand-in for kotlin's Result.Failure, which Kotlin code cannot name: a boxed failure.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
