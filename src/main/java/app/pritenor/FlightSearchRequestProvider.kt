package app.pritenor

import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import io.reactivex.rxjava3.core.l_2

interface FlightSearchRequestProvider {
    /**
     * The out projection lets implementations return a FlightSearchFormContext subtype.
     */
    fun getFlightSearchRequest(params: TripsRequestParams): l_2<out FlightSearchFormContext>
}
