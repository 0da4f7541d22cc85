/*
 * Retrofit definition for the flight buzz calendar endpoint, resolved through Koin by
 * BuzzRepositoryImpl.
 */
package mellavio

import com.pelratra.android.dateselector.calendar.net.BuzzResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

internal interface FlightBuzzService {
    /**
     * Both airport codes fill path segments, and oneWay goes in the query string.
     */
    @GET("/api/search/buzzCalendar/flights/{origin}/{destination}")
    fun getFlightsBuzzData(
        @Path("origin") originAirportCode: String,
        @Path("destination") destinationAirportCode: String,
        @Query("oneWay") oneWay: Boolean
    ): Single<BuzzResponse>
}
