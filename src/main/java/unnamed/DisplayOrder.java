package unnamed;

/** The order of a new session's queue (stored as its name). */
public enum DisplayOrder {
    RANDOM,
    LARGE_FILES_FIRST
}
