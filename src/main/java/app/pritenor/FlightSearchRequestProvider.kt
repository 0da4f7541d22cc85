/*
 * Turns trip request parameters into an optional flight search form context, possibly none.
 */
package app.pritenor

import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import io.reactivex.rxjava3.core.Maybe

interface FlightSearchRequestProvider {
    fun getFlightSearchRequest(params: TripsRequestParams): Maybe<out FlightSearchFormContext>
}
