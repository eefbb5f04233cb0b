// Stand-in for Room's ValidationResult: whether the found schema matches, and the message naming the mismatch.
package unnamed;

public final class ValidationResult {
    public final String message;
    public final boolean isValid;

    public ValidationResult(String message, boolean isValid) {
        this.message = message;
        this.isValid = isValid;
    }
}
