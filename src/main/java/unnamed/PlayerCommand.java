/*
 * Runnable that reports one playback event to the owner's analytics hub, choosing the event code
 * and the callback object by its type. Each constructor fixes the type from its signature (1, 2, 4
 * or 8) and keeps only the owner; the other arguments are not stored. The (owner, Object, int)
 * form takes the type directly. run() resolves the hub through owner.player.engine.analytics when
 * it executes, not at construction, and stamps the event with hub.eventTime().
 */
package unnamed;

public final class PlayerCommand implements Runnable {
    public final int type;
    public final ComponentRelay owner;

    /**
     * Type 1 makes run() send code 1011.
     */
    public PlayerCommand(ComponentRelay owner, int count, long first, long second) {
        this.type = 1;
        this.owner = owner;
    }

    public PlayerCommand(ComponentRelay owner, long value) {
        this.type = 2;
        this.owner = owner;
    }

    public PlayerCommand(ComponentRelay owner, FormatDescriptor format, DecodeResult result) {
        this.type = 8;
        this.owner = owner;
    }

    /**
     * Only this constructor can produce types 0, 3, 5, 6 and 7, or values outside 0 to 8; those
     * outside values take the default branch.
     */
    public PlayerCommand(ComponentRelay owner, Object unused, int type) {
        this.type = type;
        this.owner = owner;
    }

    public PlayerCommand(ComponentRelay owner, String name, long first, long second) {
        this.type = 4;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String str = Platform.info;
        int i = this.type;
        ComponentRelay owner = this.owner;
        // The branches differ only in the event code and the wrapper object passed; the hub lookup
        // is repeated in each case.
        switch (i) {
            case 0: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1029, new PlaybackEventAction(11));
                break;
            }
            case 1: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1011, new PlaybackEventCallback(7));
                break;
            }
            case 2: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1010, new PlaybackEventCallback(8));
                break;
            }
            case 3: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1032, new PlaybackEventCallback(9));
                break;
            }
            case 4: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1008, new PlaybackEventAction(0));
                break;
            }
            case 5: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1012, new PlaybackEventCallback(10));
                break;
            }
            case 6: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1007, new PlaybackEventAction(16));
                break;
            }
            case 7: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1014, new PlaybackEventCallback(1));
                break;
            }
            case 8: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1009, new PlaybackEventAction(28));
                break;
            }
            // Reached for any type other than 0 to 8; for example, a type of 9 sends code 1031.
            default: {
                AnalyticsHub hub = owner.player.engine.analytics;
                hub.send(hub.eventTime(), 1031, new PlaybackEventCallback(5));
                break;
            }
        }
    }
}
