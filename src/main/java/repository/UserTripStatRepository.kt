package repository

import com.pelratra.android.trips.network.responses.UserTravelStats

/**
 * The user's travel stats. refreshRequired asks for fresh stats instead of stored ones.
 */
interface UserTripStatRepository {
    suspend fun fetchBasicUserTravelStats(refreshRequired: Boolean): UserTravelStats
}
