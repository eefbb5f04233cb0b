package unnamed;

/** What a swipe does to the current item (stored as its name): keep it, mark it delete, or mark it favourite. */
public enum SwipeAction implements GestureAction {
    KEEP,
    DELETE,
    FAVORITE
}
