/*
 * Models the price-check outcomes: an error with optional display text and search context, or a
 * fully parsed search with its id and request.
 */
package app.pricecheck

import com.pelratra.android.appbase.iris.model.IrisPrice
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import java.time.LocalDate

/**
 * Distinct states of the Price Check flow.
 */
sealed interface PriceCheckState {

    /**
     * Every field is optional, so an error can be built with no title, subtitle, context or dates.
     */
    data class PriceCheckError(
        val localizedErrorTitle: String? = null,
        val localizedErrorSubtitle: String? = null,
        val context: FlightSearchFormContext? = null,
        val departureDate: LocalDate? = null,
        val returnDate: LocalDate? = null
    ) : PriceCheckState

    /**
     * searchId and request are required; only totalPrice may be absent.
     */
    data class PriceCheckFullyParsed(
        val searchId: String,
        val totalPrice: IrisPrice? = null,
        val request: StreamingFlightSearchRequest,
    ) : PriceCheckState
}
