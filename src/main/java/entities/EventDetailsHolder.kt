package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One event's details of a trip, stored as JSON in trips_events_details_table. An id of 0 lets
 * the table assign one.
 */
@Entity(tableName = "trips_events_details_table")
open class EventDetailsHolder() {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var tripDetailsId: String = ""
    var eventDetailsJson: String = ""
    @ColumnInfo(name = "tripEventId")
    var eventId: String = ""

    constructor(tripId: String, details: String, tripEventId: String) : this() {
        tripDetailsId = tripId
        eventDetailsJson = details
        eventId = tripEventId
    }
}
