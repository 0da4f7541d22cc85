package trips.repository

import com.pelratra.android.trips.network.responses.UserTravelStats
import repository.UserTripStatRepository
import trips.api2.UserTravelStatsApi

class TripsRepositoryImpl(private val userTravelStatsApi: UserTravelStatsApi) : UserTripStatRepository {

    // Without a refresh the stats may come from the client's HTTP cache.
    override suspend fun fetchBasicUserTravelStats(refreshRequired: Boolean): UserTravelStats =
        userTravelStatsApi.fetchBasicUserTravelStats(if (refreshRequired) "no-cache" else null)
}
