package unnamed;

/** A swipe gesture's function as the settings page names it; its values are SwipeAction's constants. */
public interface GestureAction {
}
