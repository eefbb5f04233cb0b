// Stand-in for the UI library's pointer event: its type (4 = enter, 5 = exit).
package unnamed;

public final class FocusEvent {
    public final int type;

    public FocusEvent(int type) {
        this.type = type;
    }
}
