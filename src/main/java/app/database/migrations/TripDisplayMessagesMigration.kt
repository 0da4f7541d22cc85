/*
 * Takes version 15 to 16 in four steps. It adds a nullable warning-message column to trip
 * summaries and creates two display-message tables, one tied to a trip's details by foreign key
 * and one standalone. It then indexes that foreign key column.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TripDisplayMessagesMigration : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `trips_summaries_table` ADD COLUMN `localizedWarningMessage` TEXT")
        db.execSQL(createTripDetailsDisplayMessagesTable)
        db.execSQL(createTripsGeneralDisplayMessagesTable)
        // The index is created only after its table exists, because CREATE INDEX fails on a
        // missing table.
        db.execSQL(addTripDetailsDisplayMessagesTripDetailsIndex)
    }

    /**
     * Deleting or re-keying a row in `trips_details_table` cascades to its messages here;
     * `tripDetailsId` may be NULL, which leaves a message linked to no trip.
     */
    private val createTripDetailsDisplayMessagesTable = """        CREATE TABLE IF NOT EXISTS `trips_details_display_messages_table` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `tripDetailsId` TEXT,
            `localizedHeaderText` TEXT,
            `localizedText` TEXT,
            `localizedLinkText` TEXT,
            `linkUrl` TEXT,
            FOREIGN KEY(`tripDetailsId`)
                REFERENCES `trips_details_table`(`encodedTripId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

    private val addTripDetailsDisplayMessagesTripDetailsIndex = """        CREATE INDEX IF NOT EXISTS `index_trips_details_display_messages_table_tripDetailsId`
            ON `trips_details_display_messages_table` (`tripDetailsId`)"""

    private val createTripsGeneralDisplayMessagesTable = """        CREATE TABLE IF NOT EXISTS `trips_general_display_messages_table` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `localizedHeaderText` TEXT,
            `localizedText` TEXT,
            `localizedLinkText` TEXT,
            `linkUrl` TEXT
        )"""
}
