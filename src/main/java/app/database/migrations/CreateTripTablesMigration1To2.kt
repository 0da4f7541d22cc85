/*
 * Room migration from schema 1 to 2 that creates the trip tables and their indexes.
 * trips_summaries_table stands alone, keyed by encodedTripId. trips_details_table, also keyed by
 * encodedTripId, is the parent of trips_shares_table, trips_days_table and
 * trips_events_details_table, each linked through tripDetailsId. trips_events_fragments_table
 * hangs off trips_days_table through tripDayId. All four foreign keys cascade on update and
 * delete, so removing a details row removes its shares, days and event details, and through the
 * days, their fragments.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CreateTripTablesMigration1To2 : Migration(
  startVersion = 1,
  endVersion = 2
) {
  /**
   * Summaries have no foreign key to trips_details_table, even though both use encodedTripId as
   * primary key. The ownerUid column created here is dropped by the 9 to 10 rebuild.
   */
  private val createTripsSummariesTable =
    """        CREATE TABLE IF NOT EXISTS `trips_summaries_table` (
            `encodedTripId` TEXT NOT NULL,
            `tripHash` TEXT,
            `modificationTimestamp` INTEGER NOT NULL,
            `ctid` TEXT,
            `destinationId` TEXT,
            `destinationName` TEXT,
            `tripName` TEXT,
            `startTimestamp` INTEGER NOT NULL,
            `endTimestamp` INTEGER NOT NULL,
            `editor` INTEGER NOT NULL,
            `ownerUid` INTEGER NOT NULL,
            `sharedName` TEXT,
            `sharingString` TEXT,
            `shareUrl` TEXT,
            `majorTypes` TEXT,
            `upcoming` INTEGER NOT NULL,
            `destinationImageUrl` TEXT,
            `destinationImagePath` TEXT,
            PRIMARY KEY(`encodedTripId`)
        )"""

  /**
   * focusTripEventId, focusLegnum and focusSegnum are NOT NULL with no default, so every insert
   * must supply them. Note that notes and shareUrl are declared on one line.
   */
  private val createTripDetailsTable =
    """        CREATE TABLE IF NOT EXISTS `trips_details_table` (
            `encodedTripId` TEXT NOT NULL,
            `tripName` TEXT,
            `destination` TEXT,
            `destinationId` TEXT,
            `destinationImageUrl` TEXT,
            `notes` TEXT, `shareUrl` TEXT,
            `upcoming` INTEGER NOT NULL,
            `startTimestamp` INTEGER NOT NULL,
            `endTimestamp` INTEGER NOT NULL,
            `modificationTimestamp` INTEGER NOT NULL,
            `focusTripEventId` INTEGER NOT NULL,
            `focusLegnum` INTEGER NOT NULL,
            `focusSegnum` INTEGER NOT NULL,
            `permissions` TEXT,
            `userNotificationPreferences` TEXT,
            PRIMARY KEY(`encodedTripId`)
        )"""

  /**
   * Shares use an autoincrement integer id, and nothing here makes encodedUid unique per trip.
   * tripDetailsId is nullable, so a share can exist without a parent row.
   */
  private val createTripsSharesTable =
    """        CREATE TABLE IF NOT EXISTS `trips_shares_table` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `tripDetailsId` TEXT,
            `editor` INTEGER NOT NULL,
            `accountConfirmed` INTEGER NOT NULL,
            `owner` INTEGER NOT NULL,
            `currentUser` INTEGER NOT NULL,
            `displayName` TEXT,
            `encodedUid` TEXT,
            FOREIGN KEY(`tripDetailsId`)
                REFERENCES `trips_details_table`(`encodedTripId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  /**
   * Days take a caller-supplied text id rather than a generated one, and that id is what fragments
   * reference.
   */
  private val createTripDaysTable =
    """        CREATE TABLE IF NOT EXISTS `trips_days_table` (
            `id` TEXT NOT NULL,
            `tripDetailsId` TEXT,
            `dateTimestamp` INTEGER NOT NULL,
            `cityName` TEXT,
            PRIMARY KEY(`id`),
            FOREIGN KEY(`tripDetailsId`)
                REFERENCES `trips_details_table`(`encodedTripId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  /**
   * Fragments reference a day, not the trip details directly, so they reach a trip only through
   * trips_days_table. They are cascade-deleted when their day goes.
   */
  private val createTripEventFragmentsTable =
    """        CREATE TABLE IF NOT EXISTS `trips_events_fragments_table` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `tripEventId` INTEGER NOT NULL,
            `tripDayId` TEXT,
            `legnum` INTEGER NOT NULL,
            `segnum` INTEGER NOT NULL,
            `timeZoneId` TEXT,
            `fragmentTimestamp` INTEGER NOT NULL,
            `searchTimestamp` INTEGER NOT NULL,
            `type` TEXT,
            `subtype` TEXT,
            `savedGroupEventIds` TEXT,
            FOREIGN KEY(`tripDayId`)
                REFERENCES `trips_days_table`(`id`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  /**
   * Event details keep each event as one JSON text blob per row, linked to the trip through
   * tripDetailsId.
   */
  private val createTripEventDetailsTable =
    """        CREATE TABLE IF NOT EXISTS `trips_events_details_table` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `tripDetailsId` TEXT,
            `eventDetailsJson` TEXT,
            FOREIGN KEY(`tripDetailsId`)
                REFERENCES `trips_details_table`(`encodedTripId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

  /**
   * Each index covers one foreign-key child column, so cascades can find child rows without a full
   * scan. The names follow Room's index_<table>_<column> pattern, which keeps them matching the
   * generated schema.
   */
  private val addTripsSharedTripDetailsIndex =
    """        CREATE INDEX IF NOT EXISTS `index_trips_shares_table_tripDetailsId`
            ON `trips_shares_table` (`tripDetailsId`)"""

  private val addTripDaysTripDetailsIndex =
    """        CREATE INDEX IF NOT EXISTS `index_trips_days_table_tripDetailsId`
            ON `trips_days_table` (`tripDetailsId`)"""

  private val addTripEventFragmentsTripDaysIndex =
    """        CREATE INDEX IF NOT EXISTS `index_trips_events_fragments_table_tripDayId`
            ON `trips_events_fragments_table` (`tripDayId`)"""

  private val addTripEventDetailsTripDetailsIndex =
    """        CREATE INDEX IF NOT EXISTS `index_trips_events_details_table_tripDetailsId`
            ON `trips_events_details_table` (`tripDetailsId`)"""

  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    // Tables are created parents first. The four indexes follow, since CREATE INDEX needs the
    // table it indexes to exist.
    db.execSQL(createTripsSummariesTable)
    db.execSQL(createTripDetailsTable)
    db.execSQL(createTripsSharesTable)
    db.execSQL(createTripDaysTable)
    db.execSQL(createTripEventFragmentsTable)
    db.execSQL(createTripEventDetailsTable)
    db.execSQL(addTripsSharedTripDetailsIndex)
    db.execSQL(addTripDaysTripDetailsIndex)
    db.execSQL(addTripEventFragmentsTripDaysIndex)
    db.execSQL(addTripEventDetailsTripDetailsIndex)
  }
}
