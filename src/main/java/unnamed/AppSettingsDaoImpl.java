package unnamed;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

/** The settings DAO: the single app_settings row, id 1. */
public final class AppSettingsDaoImpl {
    private final MediaSwipeDatabase_Impl database;

    public AppSettingsDaoImpl(MediaSwipeDatabase_Impl database) {
        this.database = database;
    }

    /** The row, or null when none was saved. */
    public AppSettings get() {
        return (AppSettings) DatabaseRunner.perform(new TaskRunner(4, this), database, true, false);
    }

    public void save(AppSettings settings) {
        DatabaseRunner.perform((DatabaseAction) connection -> {
            SqlSupport.exec((DbConnection) connection, "INSERT OR REPLACE INTO app_settings (id, showSwipeHints, swipeUp, swipeLeft,"
                    + " swipeRight, displayOrder, hasSeenAnnouncement, batchSize) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", settings.getId(),
                    settings.getShowSwipeHints(), settings.getSwipeUp().name(), settings.getSwipeLeft().name(), settings.getSwipeRight().name(),
                    settings.getDisplayOrder().name(), settings.getHasSeenAnnouncement(), settings.getBatchSize());
            return null;
        }, database, false, true);
    }

    /** Runs onChange (on the database thread) after each write that changed the row. */
    public void observe(Runnable onChange) {
        database.getTracker().observe("app_settings", onChange);
    }
}
