/*
 * Packs three untyped values and an integer kind into one object that serves two roles. As an
 * event consumer it casts the values to an origin, load details and a payload, and forwards them
 * to a source event listener. As a track list factory it casts them to selection parameters and
 * two strings, and builds one entry per track. Which role a given instance supports depends on
 * what the caller stored; using the wrong role fails at the casts with ClassCastException.
 */
package unnamed;

public final class ConsumerMapper implements EventConsumer, TrackListFactory {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsumerMapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first  = first;
        this.second = second;
        this.third  = third;
    }

    @Override
    public void accept(Object listener) {
        // Kind 0 calls notifyPrimary; any other kind, not only 1, calls notifySecondary.
        switch (this.kind) {
            case 0: {
                EventOrigin origin = (EventOrigin) this.first;
                LoadDetails details = (LoadDetails) this.second;
                LoadPayload payload = (LoadPayload) this.third;
                ((SourceEventListener) listener).notifyPrimary(origin.primary, origin.secondary, details, payload);
                return;
            }
            default: {
                EventOrigin origin = (EventOrigin) this.first;
                LoadDetails details = (LoadDetails) this.second;
                LoadPayload payload = (LoadPayload) this.third;
                ((SourceEventListener) listener).notifySecondary(origin.primary, origin.secondary, details, payload);
                return;
            }
        }
    }

    @Override
    public FrozenCollection create(int index, TrackSet group, int[] supports) {
        final SelectionParams params = (SelectionParams) this.first;
        final String text = (String) this.second;
        final String text2 = (String) this.third;
        FrozenListBuilder builder = FrozenList.builder();
        // supports must have at least group.length elements, because track i reads supports[i];
        // the built list keeps track order.
        for (int track = 0; track < group.length; track++) {
            builder.add(new TrackEntry(index, group, track, params, supports[track], text, text2));
        }
        return builder.build();
    }
}
