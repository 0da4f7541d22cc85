package app.flightsearch.url

import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import kotlinx.parcelize.Parcelize

/**
 * A flight search read from a deep link, with the result to open when the link names one.
 */
@Parcelize
data class FlightSearchDeepLinkAction(
    val request: StreamingFlightSearchRequest,
    val resultId: String?
) : DeepLinkAction
