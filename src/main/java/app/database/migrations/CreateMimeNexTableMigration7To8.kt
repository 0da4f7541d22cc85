/*
 * Room migration from schema 7 to 8 that creates trips_notes_table and its index. Each row stores
 * one JSON note tied to a trips_details_table row through tripDetailsId.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CreateMimeNexTableMigration7To8 : Migration(
  startVersion = 7,
  endVersion = 8
) {
  /**
   * tripDetailsId is NOT NULL and cascades on update and delete, so every note needs a details
   * row. Under enforced foreign keys, the note follows that row's key changes and is deleted with
   * it.
   */
  private val createMimeNexTable =
    """        CREATE TABLE IF NOT EXISTS `trips_notes_table` (
            `id` TEXT NOT NULL,
            `tripDetailsId` TEXT NOT NULL,
            `noteJson` TEXT NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(`tripDetailsId`)
                REFERENCES `trips_details_table`(`encodedTripId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  private val addMimeNexTripDetailsIndex =
    """        CREATE INDEX IF NOT EXISTS `index_trips_notes_table_tripDetailsId`
            ON `trips_notes_table` (`tripDetailsId`)"""

  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(createMimeNexTable)
    db.execSQL(addMimeNexTripDetailsIndex)
  }
}
