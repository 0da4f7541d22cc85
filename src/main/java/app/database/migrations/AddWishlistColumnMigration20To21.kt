/*
 * Room migration from schema 20 to 21 that adds wishlist to trips_summaries_table. SQLite needs
 * the DEFAULT 0 to add a NOT NULL column, and existing rows take that value.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AddWishlistColumnMigration20To21 : Migration(
  startVersion = 20,
  endVersion = 21
) {
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(
      "ALTER TABLE `trips_summaries_table` " +
        "ADD COLUMN `wishlist` INTEGER NOT NULL DEFAULT 0"
    )
  }
}
