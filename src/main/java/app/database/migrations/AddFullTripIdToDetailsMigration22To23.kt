/*
 * Room migration from schema 22 to 23 that adds a nullable fullTripId text column to
 * trips_details_table, so existing rows read NULL.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddFullTripIdToDetailsMigration22To23 : Migration(
  startVersion = 22,
  endVersion = 23
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(
      "ALTER TABLE `trips_details_table` ADD COLUMN `fullTripId` TEXT"
    )
  }
}
