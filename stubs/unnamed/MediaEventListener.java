// Stand-in for the media player's source list events: its listener, the forwarding listener of one child source, and the load values.
package unnamed;

/** A media source list's listener of load events. */
public interface MediaEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey periodId, LoadInfo info, MediaData data);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodId, LoadInfo info, MediaData data);
}

/** Forwards one child source's events to its source list's listener. */
final class ForwardingListener {
    public final SourceList sourceList;

    ForwardingListener(SourceList sourceList) {
        this.sourceList = sourceList;
    }
}

/** The list of media sources; its listener may be swapped at any time. */
final class SourceList {
    public MediaEventListener eventListener;
}

/** Load information under the source list's name. */
final class LoadInfo extends LoadDetails {
}

/** Media load data under the source list's name. */
final class MediaData extends LoadPayload {
}
