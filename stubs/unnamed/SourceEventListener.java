// Stand-in for the media player's event dispatch and track selection parts: a listener event, load events, a track group and its per-track entries.
package unnamed;

/** A media source's listener of two load events (kind 0 and the others of the dispatcher), told where they came from. */
public interface SourceEventListener {
    void notifyPrimary(int windowIndex, MediaPeriodKey periodId, LoadDetails info, LoadPayload data);

    void notifySecondary(int windowIndex, MediaPeriodKey periodId, LoadDetails info, LoadPayload data);
}

/** An event that is handed to each listener in turn. */
interface EventConsumer {
    void accept(Object listener);
}

/** Builds the per-track list of one track group. */
interface TrackListFactory {
    FrozenCollection create(int rendererIndex, TrackSet group, int[] formatSupport);
}

/** Where an event comes from: the window index and the media period (null for none). */
final class EventOrigin {
    public final int primary;
    public final MediaPeriodKey secondary;

    EventOrigin(int primary, MediaPeriodKey secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

/** A media period's id. */
class MediaPeriodKey {
}

/** Information on one load. */
class LoadDetails {
}

/** The media data a load concerns. */
class LoadPayload {
}

/** Track-selection parameters. */
final class SelectionParams {
}

/** A group of tracks. */
final class TrackSet {
    public final int length;

    TrackSet(int length) {
        this.length = length;
    }
}

/** One track of a group as a selection candidate. */
final class TrackEntry {
    public final int rendererIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int formatSupport;
    public final String text;
    public final String text2;

    TrackEntry(int rendererIndex, TrackSet group, int trackIndex, SelectionParams params, int formatSupport, String text, String text2) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.formatSupport = formatSupport;
        this.text = text;
        this.text2 = text2;
    }
}
