/*
 * Room migration from schema 8 to 9 that adds nullable REAL destinationLat and destinationLon
 * columns to trips_details_table. Rows already present keep NULL in both.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddTripDetailsLatLonMigration8To9 : Migration(
  startVersion = 8,
  endVersion = 9
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(
      "ALTER TABLE `trips_details_table` ADD COLUMN destinationLat REAL"
    )

    db.execSQL(
      "ALTER TABLE `trips_details_table` ADD COLUMN destinationLon REAL"
    )
  }
}
