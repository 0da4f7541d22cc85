/*
 * Listener told after a flight, stays or car search runs, receiving its locations: flight legs as
 * pairs of airport params, one stays location, or car pick-up and drop-off.
 */
package search.filters

import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

interface SearchExecutionListener {

    fun flightsSearchExecuted(legs: List<Pair<FlightSearchAirportParams, FlightSearchAirportParams>>)

    fun staysSearchExecuted(locationParams: StaysSearchRequestLocation)

    fun carsSearchExecuted(
        pickUpLocationParams: CarSearchLocationParams,
        dropOffLocationParams: CarSearchLocationParams,
    )
}
