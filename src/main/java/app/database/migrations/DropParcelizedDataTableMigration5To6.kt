/*
 * Room migration from schema 5 to 6 that drops parcelized_data. The statement has no IF EXISTS, so
 * it requires that table to be present.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DropParcelizedDataTableMigration5To6 : Migration(
  startVersion = 5,
  endVersion = 6
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL("DROP TABLE `parcelized_data`")
  }
}
