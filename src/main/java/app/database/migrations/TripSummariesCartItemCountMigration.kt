/*
 * Takes version 18 to 19 by adding a required `cartItemCount` to trip summaries; existing rows
 * start at 0.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TripSummariesCartItemCountMigration : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `trips_summaries_table` ADD COLUMN `cartItemCount` INTEGER NOT NULL DEFAULT 0")
    }
}
