/*
 * Room migration from schema 6 to 7 that creates booking_receipts, which holds one required
 * metadata text per eventId primary key.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CreateBookingReceiptsTableMigration6To7 : Migration(
  startVersion = 6,
  endVersion = 7
) {
  private val createBookingReceiptsTable =
    """        CREATE TABLE IF NOT EXISTS `booking_receipts` (
            `eventId` PRIMARY KEY,
            `metadata` TEXT NOT NULL
        )"""

  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(createBookingReceiptsTable)
  }
}
