/*
 * Stores a trip note as JSON, together with its encoded id and the id of its trip. from throws if
 * encodedNoteId is null or if Gson returns null.
 */
package mimenex

import app.trips.flights.TripsGsonHolder
import com.pelratra.android.trips.models.details.TripNote

data class MimeNexHolder(val id: String, val tripDetailsId: String, val noteJson: String) {
    companion object {
        @JvmStatic
        fun from(tripNote: TripNote, tripId: String) = MimeNexHolder(
            id = tripNote.encodedNoteId!!,
            tripDetailsId = tripId,
            noteJson = TripsGsonHolder.TRIPS_GSON.toJson(tripNote, TripNote::class.java)!!
        )
    }
}
