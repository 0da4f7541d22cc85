/*
 * Takes version 16 to 17 by rebuilding `trips_events_details_table` with a required `tripEventId`
 * column. The old table is renamed aside and the new table and index are created. Every old row is
 * then copied over, with its ID read from the parsed event JSON, and finally the old table is
 * dropped. Copying runs inside a transaction, so a parse or insert failure rolls back the copied
 * rows and stops before the drop.
 */
package app.database.migrations

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.trips.flights.TripsGsonHolder
import com.pelratra.android.trips.models.details.events.EventDetails

object TripEventDetailsMigration : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // rename the table to `_old` and delete the old index
        db.execSQL("ALTER TABLE `trips_events_details_table` RENAME TO `trips_events_details_table_old`")
        // The rename keeps the index under its old name, so it is dropped here; otherwise the
        // CREATE INDEX IF NOT EXISTS below would find the name taken and index nothing on the new
        // table.
        db.execSQL("DROP INDEX IF EXISTS `index_trips_events_details_table_tripDetailsId`")

        // create the new table and index
        db.execSQL(createTripEventDetailsTable)
        db.execSQL(addTripEventDetailsTripDetailsIndex)

        // iterate the cached rows in `_old` and insert them into the new table w/ the trip event ID
        val cursor: Cursor = db.query(oldTableQuery)
        try {
            db.beginTransaction()

            while (cursor.moveToNext()) {
                val tripDetailsIdColumnIndex = cursor.getColumnIndexOrThrow("tripDetailsId")
                val eventDetailsJsonColumnIndex = cursor.getColumnIndexOrThrow("eventDetailsJson")

                val tripDetailsId = cursor.getString(tripDetailsIdColumnIndex)
                val eventDetailsJson = cursor.getString(eventDetailsJsonColumnIndex)
                // A row whose JSON fails to parse throws here, which skips
                // setTransactionSuccessful so endTransaction undoes every insert made so far.
                val eventDetails = TripsGsonHolder.TRIPS_GSON.fromJson(eventDetailsJson, EventDetails::class.java)
                val tripEventId = eventDetails.tripEventId.toString()

                val values = ContentValues()
                values.put("tripDetailsId", tripDetailsId)
                values.put("eventDetailsJson", eventDetailsJson)
                values.put("tripEventId", tripEventId)

                // Old `id` values are not copied; the new table assigns its own autoincrement IDs.
                db.insert("trips_events_details_table", SQLiteDatabase.CONFLICT_NONE, values)
            }

            db.setTransactionSuccessful()
        } finally {
            // Runs on success and on failure, ending the transaction before the cursor is closed.
            db.endTransaction()
            cursor.close()
        }

        // delete `_old` table
        db.execSQL("DROP TABLE IF EXISTS `trips_events_details_table_old`")
    }

    private val createTripEventDetailsTable = """        CREATE TABLE IF NOT EXISTS `trips_events_details_table` (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            `tripDetailsId` TEXT NOT NULL,
            `eventDetailsJson` TEXT NOT NULL,
            `tripEventId` TEXT NOT NULL,
            FOREIGN KEY(`tripDetailsId`)
                REFERENCES `trips_details_table`(`encodedTripId`)
                ON UPDATE CASCADE ON DELETE CASCADE
        )"""

    private val addTripEventDetailsTripDetailsIndex = """        CREATE INDEX IF NOT EXISTS `index_trips_events_details_table_tripDetailsId`
            ON `trips_events_details_table` (`tripDetailsId`)"""

    /**
     * Rows are read in old `id` order so the freshly assigned IDs keep the same relative order as
     * before.
     */
    private val oldTableQuery = """        SELECT
            `tripDetailsId`,
            `eventDetailsJson`
        FROM
            `trips_events_details_table_old`
        ORDER BY
            `id`"""
}
