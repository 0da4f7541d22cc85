/*
 * Stores the trip summary list and the general display messages used alongside it. refreshAllTrips
 * and deleteAll each run as a single transaction, so readers never see the table half cleared.
 * Several queries filter on showInWishlist = 1, so deletes, reads and the count apply only to
 * those rows. getWishlistTrips instead selects by tripType alone.
 */
package com.pelratra.android.trips.database.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TripSummaryRoomDao {

    /**
     * Rows whose showInWishlist is not 1 survive this delete.
     */
    @Query("DELETE FROM trips where showInWishlist = 1")
    abstract suspend fun deleteAllTrips()

    @Query("DELETE FROM generaldisplaymessage")
    abstract suspend fun deleteAllGeneralDisplayMessages()

    @Transaction
    open suspend fun deleteAll() {
        deleteAllTrips()
        deleteAllGeneralDisplayMessages()
    }

    /**
     * Clears then inserts inside one transaction; an empty displayMessages list still clears the
     * old messages but inserts none.
     */
    @Transaction
    open suspend fun refreshAllTrips(
        trips: List<TripSummary>,
        displayMessages: List<TripsGeneralDisplayMessage> = emptyList()
    ) {
        deleteAllTrips()
        deleteAllGeneralDisplayMessages()
        // REPLACE overwrites any surviving row (showInWishlist not 1) that has the same primary
        // key as a new summary.
        saveTrips(trips)
        if (displayMessages.isNotEmpty()) {
            saveGeneralDisplayMessages(displayMessages)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveGeneralDisplayMessages(displayMessages: List<TripsGeneralDisplayMessage>)

    @Query("SELECT * FROM generaldisplaymessage")
    abstract suspend fun getDisplayMessages(): List<TripsGeneralDisplayMessage>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveTrips(tripsSummaries: List<TripSummary>)

    @Query("SELECT * FROM trips where showInWishlist = 1")
    abstract suspend fun getAllTrips(): List<TripSummary>

    @Query("SELECT * FROM trips where tripType in ('UPCOMING', 'AGENCY_TRAVEL', 'PARTNER_TRAVEL') AND showInWishlist = 1")
    abstract suspend fun getUpcomingTrips(): List<TripSummary>

    @Query("SELECT * FROM trips where tripType = 'PAST' AND showInWishlist = 1")
    abstract suspend fun getPastTrips(): List<TripSummary>

    /**
     * No showInWishlist filter, so rows excluded from the other queries can appear here.
     */
    @Query("SELECT * FROM trips where tripType = 'WISH_LIST'")
    abstract suspend fun getWishlistTrips(): List<TripSummary>

    /**
     * As a Room Flow, this emits a new count whenever the trips table changes.
     */
    @Query("SELECT COUNT(tripId) FROM trips where showInWishlist = 1")
    abstract fun getTripsCount(): Flow<Int>

    @Query("DELETE FROM trips where tripId = :id")
    abstract suspend fun deleteTrip(id: String)
}
