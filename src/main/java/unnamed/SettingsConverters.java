package unnamed;

/** Type converters of the app_settings row. */
public final class SettingsConverters {
    private SettingsConverters() {
    }

    public static SwipeAction toSwipeAction(String value) {
        return SwipeAction.valueOf(value);
    }
}
