// Stand-in for the media player's audio event dispatcher: its listener (the player's component listener) and the analytics events it sends.
package unnamed;

/** Dispatches audio renderer events to the player's component listener. */
public final class ComponentRelay {
    public final ComponentListener player;

    public ComponentRelay(ComponentListener player) {
        this.player = player;
    }
}

/** The player's listener of its components' events. */
final class ComponentListener {
    public final PlayerImpl engine;

    ComponentListener(PlayerImpl engine) {
        this.engine = engine;
    }
}

/** An analytics event of one merged kind; it carries no payload. */
final class PlaybackEventAction {
    public final int kind;

    PlaybackEventAction(int kind) {
        this.kind = kind;
    }
}

/** An analytics event of the other merged kind; it carries no payload. */
final class PlaybackEventCallback {
    public final int kind;

    PlaybackEventCallback(int kind) {
        this.kind = kind;
    }
}

/** A media format. */
final class FormatDescriptor {
}

/** A decoder reuse evaluation. */
final class DecodeResult {
}
