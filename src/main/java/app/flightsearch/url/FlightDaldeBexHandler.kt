/*
 * Handles the action that FlightDaldeBexParser produces. It turns the action's origin and
 * destination airports into flight form parameters, starts the front door's flight form with them
 * through the intents factory, and reports the link as handled. A null origin stays null, so the
 * form opens with only the destination filled in.
 */
package app.flightsearch.url

import android.content.Context
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.search.flight.linking.FlightDaldeBexAction
import com.pelratra.android.search.flight.linking.FlightDaldeBexActionAirport

/**
 * Opens the front door's flight form filled with the deep link's origin and destination.
 */
class FlightDaldeBexHandler(
    private val intentsFactory: FlightDeepLinkIntentsFactory
) : DeepLinkActionHandler2<FlightDaldeBexAction> {

    override val actionClass = FlightDaldeBexAction::class.java

    override suspend fun handleAction(action: FlightDaldeBexAction, activityContext: Context): DeepLinkActionResult {
        activityContext.startActivity(
            intentsFactory.newIntentToFrontDoorFlightSearchFormOriginDestination(
                activityContext,
                action.origin?.toAirportParams(),
                action.destination.toAirportParams()
            )
        )
        // Handled is returned once startActivity returns; if startActivity throws, the exception
        // propagates instead of a result.
        return DeepLinkActionResult.Handled
    }

    /**
     * The three-character code fills the display name, the form's primary text and the airport
     * code alike; only the API code keeps the full value the parser matched.
     */
    private fun FlightDaldeBexActionAirport.toAirportParams(): FlightSearchAirportParams =
        FlightSearchAirportParams.Builder()
            .setDisplayName(airportCode)
            .setSearchFormPrimary(airportCode)
            .setAirportCode(airportCode)
            .setAirportApiCode(airportApiCode)
            .setIncludeNearbyAirports(isNearbyAirportsIncluded)
            .build()
}
