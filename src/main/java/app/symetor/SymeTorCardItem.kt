/*
 * Turns one ground-transfer result from SymeTorDetails into a card model for a saved-results list.
 * Every display string, icon choice and visibility flag is computed once in the init block, so the
 * card's fields are fixed after construction. The binding generator ties the model to its
 * list-item layout, and a card click sends a saved-item action through the dispatcher.
 */
package app.symetor

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.models.details.events.TransferLocationType
import com.pelratra.android.trips.pritenor.PriteNorAction
import app.dispatch.CommandDispatcher

/**
 * symeTorDetails and priceFormatter are used only while the object is built and are not kept as
 * fields.
 */
class SymeTorCardItem(
    symeTorDetails: SymeTorDetails,
    priceFormatter: PriceFormatter,
    val businessTripBadgeViewModel: LanvoLorBadgeViewModel?,
    private val request: SymeTorSearchRequest,
    private val dispatcher: CommandDispatcher<PriteNorAction.SymeTorAction>
) :
    AdapterItem, SymeTorItem {
    /**
     * Both itemId and resultId are set from symeTorDetails.resultId, so they always hold the same
     * value.
     */
    override val itemId: String
    val resultId: String = symeTorDetails.resultId
    val pickupLocationModel: CarLocationModel
    val dropoffLocationModel: CarLocationModel
    val thumbnailUrl: String?
    val cardTitle: CharSequence
    val cardSubtitle: CharSequence
    val passengersText: CharSequence
    val bagsText: CharSequence
    val distanceText: CharSequence
    val isPassengerVisible: Boolean
    val isBagsVisible: Boolean
    val isDistanceVisible = false
    val priceDisplayText: CharSequence
    val resultBackground: Int = 0
    val isCardSubtitleVisible = false

    init {
        itemId = symeTorDetails.resultId
        pickupLocationModel = getStartLocationModel(symeTorDetails)
        dropoffLocationModel = getEndLocationModel(symeTorDetails)
        distanceText = ""
        // The price text is formatted from updatedUnitPrice in the result's own currencyCode.
        priceDisplayText = priceFormatter.formatPriceRoundedHalfUp(
            symeTorDetails.updatedUnitPrice, symeTorDetails.currencyCode
        )
        thumbnailUrl = symeTorDetails.vehicleInfo?.vehicleImageUrl
        // The title falls back to an empty string when agencyName is null.
        cardTitle = symeTorDetails.agencyName ?: ""
        cardSubtitle = ""
        // The text is empty when vehicleInfo or passengerCount is null; a count of 4 gives "4".
        passengersText = symeTorDetails.vehicleInfo?.let { vehicleInfo -> vehicleInfo.passengerCount?.toString() }.orEmpty()
        // Visibility depends on the text, so a missing count hides the passenger field.
        isPassengerVisible = passengersText.length > 0
        bagsText = symeTorDetails.vehicleInfo?.let { vehicleInfo -> vehicleInfo.bagsCount?.toString() }.orEmpty()
        isBagsVisible = bagsText.length > 0
    }

    /**
     * The end location's icon depends on its type: AIRPORT gets the flight icon, HOTEL gets the
     * marker, and any other or missing type gets no icon. getStartLocationModel applies the same
     * rule to the start location.
     */
    private fun getEndLocationModel(eventDetails: SymeTorDetails): CarLocationModel {
        return CarLocationModel(
            when (eventDetails.endAdditionalLocationInfo?.locationType) {
                TransferLocationType.AIRPORT -> R.drawable.ic_flight
                TransferLocationType.HOTEL -> R.drawable.ic_location_marker
                else -> null
            }, eventDetails.endPlace.name
        )
    }

    private fun getStartLocationModel(eventDetails: SymeTorDetails): CarLocationModel {
        return CarLocationModel(
            when (eventDetails.startAdditionalLocationInfo?.locationType) {
                TransferLocationType.AIRPORT -> R.drawable.ic_flight
                TransferLocationType.HOTEL -> R.drawable.ic_location_marker
                else -> null
            }, eventDetails.startPlace.name
        )
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.saved_elvavo_ground_transfer_results_list_item,
            // data binding variable id of the item model
            29
        )

    /**
     * The action carries both the original request and resultId, so its handler can tell which
     * result in which search was clicked.
     */
    fun onCardClicked(view: View) {
        dispatcher.dispatch(
            PriteNorAction.SymeTorAction.SymeTorSavedItemClicked(request, resultId)
        )
    }
}
