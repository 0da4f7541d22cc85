/*
 * Builds the flight timeline item from the first flight result, priced by whichever flight price
 * option the provider currently returns, and copies that result's approval, alleVo and restriction
 * data.
 */
package timeline

import com.pelratra.android.preferences.FlightPriceOptionProvider
import com.pelratra.android.elvavo.model.flight.FlightSearchResult
import com.pelratra.android.trips.details.items.timeline.TimelineItem2

class FlightItemMapper(
    private val flightPriceModeHandler: FlightPriceOptionProvider,
) : ResultMapper<FlightResponseParam, TimelineItem2.FlightTimelineItem> {
    override fun map(input: FlightResponseParam): TimelineItem2.FlightTimelineItem {
        val response = input.response
        // An empty result list or a first result that is not a FlightSearchResult throws here.
        val searchResult = response.rawResults[0] as FlightSearchResult
        // isHackerFare is taken from isSplit; a null currency code throws NullPointerException.
        return TimelineItem2.FlightTimelineItem(
            numberOfRawResults = response.rawResults.size,
            price = flightPriceModeHandler.getSelectedFlightsPriceOption().getPrice(searchResult),
            currencyCode = response.currencyCode!!,
            isHackerFare = searchResult.isSplit,
            approvalDetails = searchResult.approvalDetails,
            alleVo = searchResult.alleVo,
            companyRestriction = searchResult.companyRestriction,
            rawResponse = response,
        )
    }
}
