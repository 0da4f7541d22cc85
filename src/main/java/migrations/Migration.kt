package migrations

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One step from startVersion to endVersion, applied to db by migrate.
 */
public abstract class Migration (
    @JvmField public val startVersion: Int,
    @JvmField public val endVersion: Int
) {

    /**
     * Should run the necessary migrations.
     *
     * @param db The database instance
     */
    public abstract fun migrate(
        db: SupportSQLiteDatabase
    )
}
