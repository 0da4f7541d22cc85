package migrations

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Implementing this is optional in effect, since the default post-migration hook does nothing.
 */
public interface MigrationCallback {

    /**
     * Called after migration is completed. Contains the db that is up-to-date
     * to allow further manipulations. Does nothing by default.
     *
     * @param db database that migration was applied to.
     */
    public fun onPostMigrate(db: SupportSQLiteDatabase) {}
}
