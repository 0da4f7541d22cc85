/*
 * Room migration from schema 3 to 4 that creates three boarding-pass tables, plus indexes on their
 * foreign-key columns. A boarding_pass row is keyed by encodedId, and boarding_pass_segment rows
 * point to it through boardingPassId. boarding_pass_trip_data rows point to a segment through
 * boardingPassSegmentId. Both foreign keys cascade on update and delete, so when SQLite enforces
 * foreign keys, removing a pass removes its segments and, through them, their trip data.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CreateBoardingPassTablesMigration3To4 : Migration(
  startVersion = 3,
  endVersion = 4
) {
  private val createBoardingPassesTable =
    """        CREATE TABLE IF NOT EXISTS `boarding_pass` (
            `encodedId` TEXT NOT NULL,
            `creationDateTime` INTEGER NOT NULL,
            `imageData` TEXT,
            `mimeType` TEXT,
            `originalImage` INTEGER NOT NULL,
            `originalBarcodeFormat` TEXT,
            `actualBarcodeFormat` TEXT,
            `firstName` TEXT,
            `lastName` TEXT,
            PRIMARY KEY(`encodedId`)
        )"""

  /**
   * boardingPassId is nullable, so a segment can exist without a pass. These statements must match
   * the schema Room generates from the entities, or Room's schema check after migration throws.
   */
  private val createBoardingPassSegmentsTable =
    """        CREATE TABLE IF NOT EXISTS `boarding_pass_segment` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `confirmationNumber` TEXT,
            `departureCityName` TEXT,
            `departureAirportCode` TEXT,
            `departureTimezoneId` TEXT,
            `arrivalCityName` TEXT,
            `arrivalAirportCode` TEXT,
            `airlineCode` TEXT,
            `airlineName` TEXT,
            `flightNumber` TEXT,
            `dateOfFlight` TEXT,
            `dateOfFlightTimestamp` INTEGER,
            `seatNumber` TEXT,
            `tsaPrecheck` INTEGER NOT NULL,
            `cabinClassName` TEXT,
            `boardingPassId` TEXT,
            `flightStatusId` TEXT,
            FOREIGN KEY(`boardingPassId`)
                REFERENCES `boarding_pass`(`encodedId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  /**
   * boardingPassSegmentId is NOT NULL, so every trip-data row must belong to a segment, unlike
   * segments, whose pass link may be NULL.
   */
  private val createBoardingPassTripDataTable =
    """        CREATE TABLE IF NOT EXISTS `boarding_pass_trip_data` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `departureTimestamp` INTEGER NOT NULL,
            `departureTimezoneId` TEXT,
            `boardingPassSegmentId` INTEGER NOT NULL,
            FOREIGN KEY(`boardingPassSegmentId`)
                REFERENCES `boarding_pass_segment`(`id`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  /**
   * An index on each child key column lets cascades and joins find child rows without scanning the
   * whole table. The double space after CREATE has no effect on the statement.
   */
  private val createBoardingPassSegmentsBoardingPassIndex =
    """        CREATE  INDEX IF NOT EXISTS `index_boarding_pass_segment_boardingPassId`
            ON `boarding_pass_segment` (`boardingPassId`)"""

  private val createBoardingPassTripDataBoardingPassSegmentIndex =
    """        CREATE  INDEX IF NOT EXISTS `index_boarding_pass_trip_data_boardingPassSegmentId`
            ON `boarding_pass_trip_data` (`boardingPassSegmentId`)"""

  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    // Parent tables are created before the tables that reference them, and both indexes come last
    // because CREATE INDEX needs its table to exist. IF NOT EXISTS turns a statement into a no-op
    // when the object is already there.
    db.execSQL(createBoardingPassesTable)
    db.execSQL(createBoardingPassSegmentsTable)
    db.execSQL(createBoardingPassTripDataTable)
    db.execSQL(createBoardingPassSegmentsBoardingPassIndex)
    db.execSQL(createBoardingPassTripDataBoardingPassSegmentIndex)
  }
}
