package unnamed;

/** Placeholder until the page is written. */
public final class HomePage {
    private HomePage() {
    }

    public static void render(MainActivity activity, ys0 composer, int changed) {
        TextKit.text("HomePage", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
