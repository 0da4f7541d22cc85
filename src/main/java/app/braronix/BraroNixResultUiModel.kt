/*
 * Holds the display values for one saved flight result row and turns two user taps into commands
 * on the injected dispatcher. The public values feed the layout that the binding generator names.
 * The private details, trip id and search request are kept so that each tap can build its action.
 * A row tap reopens the result with its originating request, and a badge tap asks to delete the
 * matching cart item.
 */
package app.braronix

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.dispatch.CommandDispatcher
import app.symetor.SymeTorItem
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.list.common.TransitLegViewModel
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.pritenor.PriteNorAction

/**
 * Being a data class, equality also compares the private fields, including the dispatcher
 * instance.
 */
data class BraroNixResultUiModel(
    @DrawableRes val backgroundDrawableRes: Int,
    val priceText: CharSequence,
    val legs: List<TransitLegViewModel>,
    val providerText: CharSequence?,
    val isProviderVisible: Boolean,
    val carrierNameTextContent: CharSequence?,
    val carrierNameHighlightedContent: CharSequence?,
    @StyleRes val carrierNameHighlightedContentStyle: Int,
    @DrawableRes val savedBadgeDrawable: Int,
    val savedBadgeContentDescription: CharSequence,
    val savedBadgeVisible: Boolean,
    val businessTripBadgeViewModel: LanvoLorBadgeViewModel?,

    private val details: TransitDetails,
    private val resultPosition: Int?,
    private val tripId: String,
    private val request: StreamingFlightSearchRequest,
    private val dispatcher: CommandDispatcher<PriteNorAction.FlightAction>,
) : AdapterItem, SymeTorItem {

    /**
     * Adapter identity comes from the result id, not from the trip event id.
     */
    override val itemId: String
        get() = details.resultId

    // 58 is the data binding variable id the layout binds this model to
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutIds.saved_elvavo_flights_results_listitem_train_content,
            58
        )

    fun onResultClick() {
        // Sends the stored search request together with the result id, so the result is found
        // within that same search.
        dispatcher.dispatch(PriteNorAction.FlightAction.FlightSavedItemClicked(request, details.resultId))
    }

    fun onSavedBadgeClicked(view: View) {
        // Deletion is keyed by trip id and trip event id rather than result id; the clicked view
        // is not used.
        dispatcher.dispatch(PriteNorAction.FlightAction.FlightDeleteCartItem(tripId, details.tripEventId))
    }
}
