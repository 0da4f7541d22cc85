/*
 * Room migration from schema 23 to 24 that adds nullable emailAddress and avatarUrl text columns
 * to trips_shares_table, in two statements because SQLite's ALTER TABLE adds one column at a time.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddShareProfileColumnsMigration23To24 : Migration(
  startVersion = 23,
  endVersion = 24
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(
      "ALTER TABLE `trips_shares_table` ADD COLUMN `emailAddress` TEXT"
    )

    db.execSQL(
      "ALTER TABLE `trips_shares_table` ADD COLUMN `avatarUrl` TEXT"
    )
  }
}
