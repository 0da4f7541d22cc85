/*
 * Retrofit endpoint that fetches flight result details as a Single. Each entry of the given map
 * becomes a query parameter next to the fixed logo flag, and the header asks for a session error
 * check.
 */
package flights

import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import io.reactivex.rxjava3.core.Single

interface FlightDetailsApi {

    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSearch)")
    @GET("/api/search/V8/flight/detail?showlogos=true")
    fun fetchFlightDetails(@QueryMap requestParams: Map<String, String>): Single<FlightDetailsResponse>

}
