/*
 * Builds the localized flight search results title from the origin and destination airport
 * parameters.
 */
package flight.search.title

import com.pelratra.android.core.util.StringResources
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import flightsearch.FlightSearchResources.FlightSearchStringKeys

class FlightSearchTitleFormatter(
    private val i18NUtils: StringResources,
) {

    fun formatAirportTitle(
        origin: FlightSearchAirportParams,
        destination: FlightSearchAirportParams,
    ): String {
        // Each end is decided on its own: a rail location shows its city name, and any other
        // location shows its destination title.
        val isOriginRailLocation = origin.isLocationTypeRail
        val isDestinationRailLocation = destination.isLocationTypeRail

        val fromLocationName = if (isOriginRailLocation) {
            origin.cityName
        } else {
            origin.destinationTitle
        }

        val toLocationName = if (isDestinationRailLocation) {
            destination.cityName
        } else {
            destination.destinationTitle
        }

        // The string resource gets the origin name and then the destination name as its two format
        // arguments.
        return i18NUtils.getString(
            FlightSearchStringKeys.FLIGHT_SEARCH_RESULTS_TITLE,
            fromLocationName,
            toLocationName,
        )
    }
}
