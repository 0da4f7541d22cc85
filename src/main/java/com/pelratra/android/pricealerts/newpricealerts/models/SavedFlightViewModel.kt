/*
 * A price-alert list item for a saved flight. It takes the airline name and logo URLs from the
 * transit details and builds a nested adapter with one leg item per leg. It also supplies
 * flight-specific text and sort keys to the base model. updateAlert returns a new item carrying
 * the new alert instead of mutating this one. The companion binding adapter lets the layout push
 * logo URLs into a StackImageView.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.databinding.BindingAdapter
import app.pricealerts.itemactions.ItemAction
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.StackImageView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.trips.models.details.events.TransitDetails
import java.time.Instant
import java.time.LocalDate

class SavedFlightViewModel(context: Context,
                           eventWrapper: SavedEventWrapper<TransitDetails>,
                           alert: PriceAlert?,
                           viewTripAction: (ItemAction<*>) -> Unit,
                           togglePriceAlertAction: (PriceAlert, Boolean) -> Unit,
                           foregroundClickAction: (BasePriceAlertModel<TransitDetails>) -> Unit,
                           deleteClickAction: (Int) -> Unit,
                           cancelClickAction: (BasePriceAlertModel<TransitDetails>) -> Unit) : BasePriceAlertModel<TransitDetails>(context, eventWrapper, alert, viewTripAction, togglePriceAlertAction, foregroundClickAction, deleteClickAction, cancelClickAction) {

    companion object {

        /**
         * Data binding calls this for the stackViewImages attribute. A null list leaves the view's
         * current images untouched, and a non-null one replaces them.
         */
        @BindingAdapter("stackViewImages")
        @JvmStatic
        fun loadImagesIntoStackView(stackImageView: StackImageView, urls: List<String>?) {
            if (urls != null) {
                stackImageView.setImages(urls, null)
            }
        }
    }

    val airlineNameText: String = eventWrapper.event.airlineName

    val airlineLogos = eventWrapper.event.airlineLogoUrls

    /**
     * Built once at construction and in the same order as the event's legs, so the nested list
     * reflects the legs as they were when the item was created.
     */
    val legsAdapter = SimpleAnyAdapter<AdapterItem>(setupLegs())

    private fun setupLegs(): List<AdapterItem> {
        return mutableListOf<AdapterItem>().apply {
            addAll(eventWrapper.event.legs.map { SavedFlightLegViewModel(context, it) })
        }
    }

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.pricealert_listitem_savedflight, 29)

    /**
     * Every flight shows the same fixed info string resource, whatever the event contains.
     */
    override fun setupInfoPriceText(event: TransitDetails): String = context.getString(R.string.PRICE_ALERTS_PRICE_INFO)

    /**
     * Context, wrapper and all callbacks carry over unchanged, and only the alert differs in the
     * new item.
     */
    override fun updateAlert(priceAlert: PriceAlert): AdapterItem =
        SavedFlightViewModel(context, eventWrapper, priceAlert, viewTripAction, toggleAlertAction, foregroundClickAction, deleteButtonClicked, cancelButtonClicked)

    /**
     * Read on each access rather than cached, giving the same value as airlineNameText.
     */
    override val deleteSubtitleText: String
        get() = eventWrapper.event.airlineName

    /**
     * All three sort keys come straight from the transit details, so flights sort by the same
     * values the event itself exposes.
     */
    override fun getSortableStartDate(): LocalDate = eventWrapper.event.sortableStartDate

    override fun getSortableDestination(): String = eventWrapper.event.sortableDestination

    override fun getSortableCreationInstant(): Instant = eventWrapper.event.sortableCreationInstant
}
