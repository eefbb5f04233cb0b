// Stand-in for the emoji library's processing callback: told each emoji range, it says whether to go on.
package unnamed;

public interface RangeMatcher {
    boolean matches(CharSequence input, int start, int end, MatchOptions options);

    Object result();
}

/** The matched emoji's metadata. */
final class MatchOptions {
}
