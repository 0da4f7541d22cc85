/*
 * Persists one trip's full details across several Room tables and reads them back by trip id.
 * saveTrip is the entry point: inside one transaction it deletes the trip row, writes the
 * TripDetails row, then writes each child collection through a private helper. Each helper first
 * stamps the trip's encoded id onto its rows, and days also get a composite id that their
 * fragments then reference. Event details are stored as a JSON string rather than as columns.
 * Every insert uses REPLACE, so a row whose primary key already exists is overwritten.
 */
package com.pelratra.android.trips.database.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.trips.flights.TripsGsonHolder.TRIPS_GSON_SER
import com.pelratra.android.trips.models.details.TripDay
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.models.details.TripShare
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.summaries.TripDisplayMessage
import entities.TripEventDetails
import mimenex.MimeNexHolder
import kotlinx.coroutines.flow.Flow

@Suppress("TooManyFunctions", "LongParameterList", "MaxLineLength")
@Dao
abstract class TripDetailsRoomDao {
    /**
     * Room runs the whole body as one transaction, so if any insert throws, the delete is rolled
     * back too and the previously stored trip stays intact.
     */
    @Transaction
    open suspend fun saveTrip(tripDetailsResponse: TripDetailsResponse) {
        val trip = tripDetailsResponse.trip

        // the old trip is removed before its details are written again
        deleteTripDetails(trip.encodedTripId)
        // The parent row is written before any child rows.
        saveTripDetails(trip)

        // Each helper below skips its insert when the corresponding collection is null.
        saveEventDetails(trip)
        saveNotes(trip)
        saveDays(trip)
        saveShares(trip)
        saveDisplayMessages(trip)
    }

    @Query("DELETE FROM TripDetails")
    abstract suspend fun deleteAllTrips()

    /**
     * With REPLACE, saving a trip whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveTripDetails(tripDetails: TripDetails)

    /**
     * Returns null when no trip has this id.
     */
    @Query("SELECT * FROM TripDetails WHERE encodedTripId = :id")
    abstract suspend fun getTripDetails(id: String): TripDetails?

    @Query("SELECT * FROM TripDetails WHERE encodedTripId = :tripId")
    abstract fun getLiveTripDetails(tripId: String): Flow<List<TripDetails>>

    /**
     * Only the TripDetails row is deleted here; the query itself touches no child table.
     */
    @Query("DELETE FROM TripDetails WHERE encodedTripId = :id")
    abstract suspend fun deleteTripDetails(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveTripsDays(tripDays: List<TripDay>)

    @Query("SELECT * FROM TripDay WHERE tripId = :tripId")
    abstract suspend fun getTripDays(tripId: String): List<TripDay>?

    @Query("select * from eventdetails where tripId = :tripId")
    abstract suspend fun getEventsDetails(tripId: String): List<TripEventDetails>?

    @Query("select * from eventdetails")
    abstract suspend fun getAllTripsEventsDetails(): List<TripEventDetails>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveEventsDetails(entities: List<TripEventDetails>)

    @Query("select * from eventfragments where tripDayId = :dayId")
    abstract suspend fun getEventsFragments(dayId: String): List<EventFragment>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveEventsFragments(eventFragments: List<EventFragment>)

    /**
     * Deletes by tripNoteId, whereas getMimeNex reads by tripDetailsId.
     */
    @Query("DELETE FROM MimeNex WHERE tripNoteId = :tripNoteId")
    abstract suspend fun deleteTripNote(tripNoteId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMimeNex(entities: List<MimeNexHolder>)

    @Query("SELECT * FROM MimeNex WHERE tripDetailsId = :tripId")
    abstract suspend fun getMimeNex(tripId: String): List<MimeNexHolder>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveTripsShares(tripsShares: List<TripShare>)

    @Query("SELECT * FROM TripShare WHERE tripDetailsId = :tripId")
    abstract suspend fun getTripsShares(tripId: String): List<TripShare>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveDisplayMessages(displayMessages: List<TripDisplayMessage>)

    @Query("SELECT * FROM TripDisplayMessages WHERE tripDetailsId = :tripId")
    abstract suspend fun getDisplayMessages(tripId: String): List<TripDisplayMessage>?

    @Query("SELECT * FROM TripDetails WHERE tripType in ('UPCOMING', 'AGENCY_TRAVEL', 'PARTNER_TRAVEL')")
    abstract suspend fun getUpcomingTrips(): List<TripDetails>

    /**
     * Each event is serialized with TRIPS_GSON_SER as EventDetails and stored as a JSON string,
     * keyed by the trip id and its tripEventId as a string.
     */
    private suspend fun saveEventDetails(details: TripDetails) {
        details.eventDetails?.let {
            saveEventsDetails(
                it.map { event ->
                    TripEventDetails(
                        tripId = details.encodedTripId,
                        details = TRIPS_GSON_SER.toJson(event, EventDetails::class.java),
                        tripEventId = event.tripEventId.toString()
                    )
                }
            )
        }
    }

    private suspend fun saveNotes(details: TripDetails) {
        // Each TripNote is converted to a MimeNexHolder row bound to this trip's encoded id.
        details.mimeNex?.let { mimeNex ->
            saveMimeNex(
                mimeNex.map { note: TripNote ->
                    MimeNexHolder.from(note, details.encodedTripId)
                }
            )
        }
    }

    private suspend fun saveDays(details: TripDetails) {
        details.days?.let { days ->
            days.forEach {
                // The id combines timestamp, city and trip, e.g. 1700000000, "Paris" and "abc"
                // give "1700000000-Paris-abc"; two days sharing timestamp and city in one trip get
                // the same id, so REPLACE keeps only the last.
                it.id = "${it.dateTimestamp}-${it.cityName}-${details.encodedTripId}"
                it.tripDetailsId = details.encodedTripId
            }
            saveTripsDays(days)
            // Must run after the loop above, because saveFragments copies day.id into each
            // fragment.
            days.forEach { saveFragments(it) }
        }
    }

    private suspend fun saveFragments(day: TripDay) {
        day.fragments?.let { eventFragments ->
            eventFragments.forEach {
                // Links the fragment to its day through the composite id set in saveDays.
                it.tripDayId = day.id
            }
            saveEventsFragments(eventFragments)
        }
    }

    private suspend fun saveShares(details: TripDetails) {
        val tripShares = details.tripShares

        // tripShares is read without a null check; an empty list skips the insert.
        if (tripShares.isNotEmpty()) {
            saveTripsShares(
                tripShares.map { tripShare ->
                    TripShare.copyWithTripDetailsId(tripShare, details.encodedTripId)
                }
            )
        }
    }

    private suspend fun saveDisplayMessages(details: TripDetails) {
        details.displayMessages?.let { messages ->
            messages.forEach { it.tripDetailsId = details.encodedTripId }
            // This call resolves to the abstract List overload, not to this private method, so it
            // does not recurse.
            saveDisplayMessages(messages)
        }
    }
}
