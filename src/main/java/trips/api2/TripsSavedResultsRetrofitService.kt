package trips.api2

import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TripsSavedResultsRetrofitService {

    /**
     * The saved results of one product; a null start or end date is left out of the query.
     */
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips)")
    @GET("/a/api/trips/v3/saved")
    suspend fun getSaved(
        @Query("type") type: SavedEventType,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): GetSavedResponse
}
