package app.pritenor

import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams

data class FlightRequestParams(
    val homeAirportCode: String,
    val homeAirportName: String?,
    val ptcParams: AbstractPTCParams,
    val cabinClass: CabinClassType
) {
    /**
     * Prints as PriteNorFlightRequestParams rather than the class name; a new field must be
     * added here.
     */
    override fun toString(): String {
        return "PriteNorFlightRequestParams(homeAirportCode=$homeAirportCode," +
                " homeAirportName=$homeAirportName," +
                " ptcParams=$ptcParams," +
                " cabinClass=$cabinClass)"
    }
}
