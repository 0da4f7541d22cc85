/*
 * Room migration from schema 2 to 3 that adds a nullable aircraftTypeName text column to
 * caltaRixResponses, leaving existing rows NULL.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddAircraftTypeNameMigration2To3 : Migration(
  startVersion = 2,
  endVersion = 3
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(
      "ALTER TABLE `caltaRixResponses` ADD COLUMN aircraftTypeName TEXT"
    )
  }
}
