package trips.api2

import com.pelratra.android.trips.network.responses.UserTravelStats
import retrofit2.http.GET
import retrofit2.http.Header

interface UserTravelStatsApi {

    /**
     * Answers from the client's HTTP cache unless cacheControl asks for a fresh copy.
     */
    @GET("/a/api/trips/v3/userTravelStats")
    suspend fun fetchBasicUserTravelStats(@Header("Cache-Control") cacheControl: String?): UserTravelStats
}
