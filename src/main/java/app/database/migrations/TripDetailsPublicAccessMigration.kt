/*
 * Takes version 13 to 14 by adding `publicAccess` to `trips_details_table`; SQLite needs DEFAULT 0
 * to add a NOT NULL column, so existing rows get 0.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TripDetailsPublicAccessMigration : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `trips_details_table` ADD COLUMN `publicAccess` INTEGER NOT NULL DEFAULT 0")
    }
}
