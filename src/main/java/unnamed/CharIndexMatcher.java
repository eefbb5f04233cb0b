package unnamed;

// Records the range that contains the target index; keeps matching while the target lies beyond the range.
public final class CharIndexMatcher
    implements RangeMatcher {

    public int matchStart = -1;
    public int matchEnd   = -1;

    public final int target;

    public CharIndexMatcher(int target) {
        this.target = target;
    }

    @Override
    public Object
    result() {
        return this;
    }

    /**
     * The range is half-open, [start, end). Returns false to stop once the range holding target is
     * recorded, and true only while the range ends at or before target. Example: target 5
     * continues past [0, 5) and stops at [3, 6). Both fields stay -1 when no range holds target.
     */
    @Override
    public boolean
    matches(CharSequence input, int start, int end, MatchOptions options) {
        if (start <= target && target < end) {
            this.matchStart = start;
            this.matchEnd   = end;
            return false;
        }
        return end <= target;
    }
}
