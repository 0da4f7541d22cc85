/*
 * Takes version 17 to 18 by adding a required `isBusiness` integer to `trips_details_table`;
 * existing rows get 0.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TripDetailsBusinessMigration : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `trips_details_table` ADD COLUMN `isBusiness` INTEGER NOT NULL DEFAULT 0")
    }
}
