/*
 * Room migration from schema 24 to 25 that adds a nullable fullTripId text column to
 * trips_summaries_table, so existing rows read NULL.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddFullTripIdToSummariesMigration24To25 : Migration(
  startVersion = 24,
  endVersion = 25
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(
      "ALTER TABLE `trips_summaries_table` ADD COLUMN `fullTripId` TEXT"
    )
  }
}
