/*
 * Declares Retrofit suspend calls for the trips endpoints under /trips/json/v3. Each call fetches
 * one resource (trip summaries, owner profile URLs or travel stats) and decodes it into its
 * response type.
 */
package trips.api2

import com.pelratra.android.trips.models.summaries.TripOwnerProfileUrlsResponse
import com.pelratra.android.trips.models.summaries.TripSummariesResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import travel.stats.TravelSummary

interface TripsService {

    /**
     * Only the summaries call sends this session error check header, and it also passes
     * includeFavouriteTrips as a query flag.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/trips/json/v3/summaries")
    suspend fun getSummaries(@Query("includeFavouriteTrips") includeFavouriteTrips: Boolean): TripSummariesResponse

    @GET("/trips/json/v3/ownerProfileUrls")
    suspend fun getOwnerProfileUrls(): TripOwnerProfileUrlsResponse

    @GET("/trips/json/v3/stats")
    suspend fun getTripsStats(): TravelSummary
}
