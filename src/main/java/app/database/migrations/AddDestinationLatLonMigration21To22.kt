/*
 * Room migration from schema 21 to 22 that adds nullable REAL destinationLat and destinationLon
 * columns to trips_summaries_table. It uses one ALTER TABLE per column because SQLite adds a
 * single column per statement.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddDestinationLatLonMigration21To22 : Migration(
  startVersion = 21,
  endVersion = 22
) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(
      "ALTER TABLE `trips_summaries_table` " +
        "ADD COLUMN `destinationLat` REAL"
    )

    db.execSQL(
      "ALTER TABLE `trips_summaries_table` " +
        "ADD COLUMN `destinationLon` REAL"
    )
  }
}
