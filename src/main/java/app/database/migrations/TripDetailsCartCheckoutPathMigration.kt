/*
 * Takes version 19 to 20 by adding a nullable `cartCheckoutPath` text column; existing trip
 * details read NULL.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TripDetailsCartCheckoutPathMigration : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `trips_details_table` ADD COLUMN `cartCheckoutPath` TEXT")
    }
}
