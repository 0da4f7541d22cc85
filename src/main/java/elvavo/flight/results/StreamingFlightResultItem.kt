/*
 * Turns one saved flight result, given as TransitDetails, into a row for a data-bound list layout.
 * Every display value is computed once in the constructor, so a changed result needs a new item.
 * The click handlers only pass stored values on to lambdas the caller supplies.
 */
package elvavo.flight.results

import android.content.Context
import android.view.View
import app.symetor.SymeTorItem
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.list.common.TransitLegViewModel
import com.pelratra.android.trips.models.details.events.TransitDetails

class StreamingFlightResultItem(
    context: Context,
    private val details: TransitDetails,
    private val request: StreamingFlightSearchRequest,
    val tripId: String,
    isLastItemInGroup: Boolean,
    private val resultPosition: Int?,
    val businessTripBadgeViewModel: LanvoLorBadgeViewModel,
    isPwCCartEnabled: Boolean,
    private val onItemClicked: (StreamingFlightSearchRequest, String) -> Unit,
    private val deleteSavedEvent: (String?, String?, String?, Int?, Int?) -> Unit,
) : AdapterItem, SymeTorItem {

    // 58 is the data binding variable id for the layout
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutResources.saved_elvavo_flights_results_listitem_searchresult_content, 58)

    /**
     * Only the last row of a group gets the resource with rounded bottom corners; every other row
     * gets the plain white one.
     */
    val backgroundDrawableRes: Int =
        if (isLastItemInGroup)
            AppResources.DrawableResources.bg_white_bottom_button_corner_radius
        else
            AppResources.ColorIds.background_white

    /**
     * Uses the result id, the same value onResultClick passes to onItemClicked.
     */
    override val itemId: String
        get() = details.resultId

    val businessBadgeViewModel = businessTripBadgeViewModel

    /**
     * One leg view model per entry of details.legs, in the same order; each one also receives the
     * whole details object.
     */
    val legs = details.legs.map {
        TransitLegViewModel(context, details, it)
    }

    /**
     * Formats the total for all travelers, rounded, in the result's own currency code.
     */
    val priceText = PriceDisplayMode.getRoundedPriceDisplay(context, details.priceForAllTravelers, details.currencyCode)
    val fareFamilyBadgeText = details.cabinClassCode
    val fareFamilyBadgeVisible = false
    val hackerFareBadgeText = ""
    val hackerFareBadgeVisible = false

    val airlineNameTextContent = details.airlineName
    val airlineNameHighlightedContent = details.airlineName
    val airlineNameHighlightedContentStyle = AppResources.Style.AirlineName

    val sponsoredBadgeVisible = false

    val savedBadgeDrawable = PriceAlertIcon.SAVED_SEARCH_DETAIL.icon
    val savedBadgeContentDescription = context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message)
    /**
     * The badge that removes the saved result is shown only when isPwCCartEnabled is false.
     */
    val savedBadgeVisible = !isPwCCartEnabled

    fun onResultClick() {
        onItemClicked(request, details.resultId)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSavedBadgeClicked(view: View) {
        // Only the trip id, the trip event id and the list position are sent; the first two
        // arguments of deleteSavedEvent are always null here.
        deleteSavedEvent(null, null, tripId, details.tripEventId, resultPosition)
    }
}
