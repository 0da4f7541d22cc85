/*
 * Declares the intent builders that flight deep links use. One opens the results of a streaming
 * search, optionally at one result. The others open the front door's flight form: blank, prefilled
 * with airports, or with an error message, the last optionally alongside the request.
 */
package app.flightsearch.url

import android.content.Context
import android.content.Intent
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest

/**
 * Builds the intents that flight deep links open: the results or a result's details, or the
 * front door's flight form.
 */
interface FlightDeepLinkIntentsFactory {

    fun newIntentToFlightSearch(
        context: Context,
        request: StreamingFlightSearchRequest,
        resultId: String?
    ): Intent

    fun newIntentToFrontDoorFlightSearchForm(context: Context): Intent

    /**
     * Origin is nullable and destination is not, matching FlightDaldeBexHandler, which passes a
     * missing origin through.
     */
    fun newIntentToFrontDoorFlightSearchFormOriginDestination(
        context: Context,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams
    ): Intent

    fun newIntentToFrontDoorFlightSearchFormWithError(
        context: Context,
        errorMessage: String
    ): Intent

    fun newIntentToFrontDoorFlightSearchFormWithError(
        context: Context,
        request: StreamingFlightSearchRequest,
        errorMessage: String
    ): Intent
}
