package com.pelratra.android.trips.database.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CaltaRixDao {

    /**
     * <p>
     * Dao operation to automatically handles the logic to insert a new [CaltaRixResponse]
     * or update a cached one.
     * </p>
     * Generates the [CaltaRixResponse.encodedString], used to search the database,
     * and saves that flight passed.
     *
     * @param flight [CaltaRixResponse] created
     *
     * @return the flight's [CaltaRixResponse.encodedString]
     */
    @Transaction
    open suspend fun createSaveFlightTransaction(flight: CaltaRixResponse): String {
        // The encoded string is the lookup key, so it must be generated before the existence check
        // and the write.
        flight.generateEncodedString()

        // The lookup deletes an outdated cached row first, so an expired flight is re-inserted
        // through saveFlight rather than updated.
        if (getFlightClearingOutdated(flight.encodedString) != null) updateFlight(flight) else saveFlight(flight)

        return flight.encodedString
    }

    /**
     * Retrieves a [CaltaRixResponse] currently cached, removing that flight if is outdated.
     *
     * @param id [String] the given [CaltaRixResponse.encodedString]
     */
    @Transaction
    open suspend fun getFlightClearingOutdated(id: String): CaltaRixResponse? {
        // Returns null both when nothing is cached and when the cached flight was outdated and has
        // just been deleted.
        return getFlight(id)?.let { deleteOutdatedCaltaRix(it) }
    }

    /**
     * Deletes a [CaltaRixResponse] indicated if is outdated
     *
     * @param flight [CaltaRixResponse] to be removed
     *
     * @return the same [flight] param indicated if is not outdated
     */
    @Transaction
    open suspend fun deleteOutdatedCaltaRix(flight: CaltaRixResponse): CaltaRixResponse? {
        val arrivalDate = flight.scheduledArrivalGateLocalDate
        val currentDate = LocalDate.now()
        val daysToPersistFlights = FLIGHT_TRACKER_LIFE_IN_DAYS.toLong()

        // Removes outdated flight
        return if (ChronoUnit.DAYS.between(arrivalDate, currentDate) >= daysToPersistFlights &&
            currentDate.isAfter(arrivalDate)
        ) {
            deleteFlight(flight)
            null
        } else flight
    }

    /**
     * Retrieves a [CaltaRixResponse] currently cached, ref id [id]
     *
     * @param id [String] the given [CaltaRixResponse.encodedString]
     */
    @Query("SELECT * FROM flight_trackers WHERE encodedString = :id")
    abstract suspend fun getFlight(id: String): CaltaRixResponse?

    /**
     * Inserts a [CaltaRixResponse] into the database, or updates one if it exists.
     *
     * @param flight [CaltaRixResponse] to be inserted/updated
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveFlight(flight: CaltaRixResponse)

    @Update
    abstract suspend fun updateFlight(flight: CaltaRixResponse)

    /**
     * Deletes a [CaltaRixResponse] from the database.
     *
     * @param flight [CaltaRixResponse] to be deleted
     */
    @Delete
    abstract suspend fun deleteFlight(flight: CaltaRixResponse)

    /**
     * GROUP BY returns one row per encoded string; rows with a tripId are trip flights, and rows
     * without one are manually tracked.
     */
    @Query("SELECT * FROM flight_trackers WHERE tripId IS NOT NULL " +
            "GROUP BY encodedString ORDER BY scheduledDepartureGateLocalDate ASC")
    abstract suspend fun getTripsTrackedFlights(): List<CaltaRixResponse>

    @Query("SELECT * FROM flight_trackers WHERE tripId IS NULL " +
            "GROUP BY encodedString ORDER BY scheduledDepartureGateLocalDate ASC")
    abstract suspend fun getManuallyTrackedFlights(): List<CaltaRixResponse>

    @Query("SELECT * FROM flight_trackers WHERE tripId = :tripId")
    abstract suspend fun getTripTrackedFlights(tripId: String): List<CaltaRixResponse>

    @Query("SELECT * FROM flight_trackers")
    abstract suspend fun getAllTrackedFlights(): List<CaltaRixResponse>

    /**
     * Counts distinct keys, not rows, and emits again whenever the table changes.
     */
    @Query("SELECT COUNT(DISTINCT encodedString) FROM flight_trackers")
    abstract fun getTrackedFlightsCount(): Flow<Int>

    @Query("DELETE FROM flight_trackers WHERE tripId = :tripId")
    abstract suspend fun deleteTripTrackedFlights(tripId: String)

    @Query("DELETE FROM flight_trackers WHERE tripId IS NOT NULL")
    abstract suspend fun deleteTripsTrackedFlights()

    @Query("DELETE FROM flight_trackers")
    abstract suspend fun deleteAll()

    /**
     * <p>
     *     Inserts a [CaltaRixResponse] into the database, if it persists (same [CaltaRixResponse.encodedString])
     *     update se its data, and then retrieves the same as database object.
     * </p>
     *
     * @param flight [CaltaRixResponse] item to be inserted/updated
     *
     * @return database flight item as [CaltaRixResponse]
     */
    @Transaction
    open suspend fun saveFlightAndGet(flight: CaltaRixResponse): CaltaRixResponse {
        val encodedString = createSaveFlightTransaction(flight)

        // Throws IllegalArgumentException when the flight being saved already arrived 3 or more
        // days ago, because the read-back deletes it; the throw aborts this transaction.
        return requireNotNull(getFlightClearingOutdated(encodedString))
    }

    /**
     * <p>
     *     Inserts a bunch [CaltaRixResponse] items into the database, if it persist(same [CaltaRixResponse.encodedString])
     *     update se its data, and then retrieves each flight as database object.
     * </p>
     *
     * @param flights bunch of [CaltaRixResponse] items to be inserted/updated
     *
     * @return flights as database objects
     * @see saveFlightAndGet
     */
    @Transaction
    open suspend fun saveFlightsAndGet(flights: List<CaltaRixResponse>): List<CaltaRixResponse> {
        // One outdated flight in the list makes requireNotNull throw and aborts the whole batch.
        return flights.map { requireNotNull(getFlightClearingOutdated(createSaveFlightTransaction(it))) }
    }

    /**
     * <p>
     *     Inserts or updates a bunch [CaltaRixResponse] items into the database.
     * </p>
     *
     * @param flights bunch of [CaltaRixResponse] items to be inserted/updated
     *
     * @see saveFlightAndGet
     */
    @Transaction
    open suspend fun updateFlights(flights: List<CaltaRixResponse>) {
        // Nothing is read back here, so outdated flights are stored without throwing.
        flights.forEach { createSaveFlightTransaction(it) }
    }

    companion object {

        /**
         * Number of days after scheduled arrival that a tracked flight is kept.
         */
        const val FLIGHT_TRACKER_LIFE_IN_DAYS = 3
    }
}
