/*
 * Takes version 14 to 15 by adding two columns to trip summaries: a required `business` flag that
 * defaults existing rows to 0, and a nullable `approvalSummary` text.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TripSummariesBusinessMigration : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `trips_summaries_table` ADD COLUMN `business` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `trips_summaries_table` ADD COLUMN `approvalSummary` TEXT")
    }
}
