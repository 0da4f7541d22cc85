/*
 * Room migration from schema 4 to 5 that creates parcelized_data, BLOB payloads keyed by a text id
 * with a creation time and an optional expiry time. The 5 to 6 migration drops it again.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CreateParcelizedDataTableMigration4To5 : Migration(
  startVersion = 4,
  endVersion = 5
) {
  private val createParcelizedDataTable =
    """        CREATE TABLE IF NOT EXISTS `parcelized_data` (
            `id` TEXT NOT NULL,
            `creationTimestamp` INTEGER NOT NULL,
            `expiresTimestamp` INTEGER,
            `data` BLOB NOT NULL,
            PRIMARY KEY(`id`)
        )"""

  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(createParcelizedDataTable)
  }
}
