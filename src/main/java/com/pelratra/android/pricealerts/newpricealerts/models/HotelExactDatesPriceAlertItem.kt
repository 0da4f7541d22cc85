/*
 * Builds the list row for an exact-dates hotel price alert. It formats check-in and check-out
 * lines plus a rooms-and-guests summary from the alert details and posts each to LiveData when
 * constructed. Opening the row uses StayPriceAlertAction with this item and priceAlertsAppUtils.
 * updateAlert rebuilds the item for a changed alert and carries over onSearchInitiated along with
 * the other callbacks.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.AppResources.PluralResourceIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import app.pricealerts.itemactions.StayPriceAlertAction
import java.util.UUID

class HotelExactDatesPriceAlertItem(
    context: Context,
    item: HotelsExactDatesPriceAlertDetails,
    alert: PriceAlert,
    switchAction: (PriceAlert, Boolean) -> Unit,
    foregroundClick: (PriceAlertItemViewModel<HotelsExactDatesPriceAlertDetails>) -> Unit,
    deleteClick: (PriceAlert) -> Unit,
    cancelClick: (PriceAlertItemViewModel<HotelsExactDatesPriceAlertDetails>) -> Unit,
    val onSearchInitiated: (UUID) -> Unit,
) : PriceAlertItemViewModel<HotelsExactDatesPriceAlertDetails>(
    context, item, alert,
    switchAction, foregroundClick, deleteClick, cancelClick
) {

    /**
     * postValue schedules delivery on the main thread, so these fields are filled asynchronously
     * after construction.
     */
    val checkinDateText = MutableLiveData<String>().apply { postValue(setupCheckInDate()) }
    val checkoutDateText = MutableLiveData<String>().apply { postValue(setupCheckOutDate()) }
    val roomGuestsText = MutableLiveData<String>().apply { postValue(setupRoomGuests()) }

    private fun setupCheckInDate(): String {
        // A missing check-in date gives an empty string rather than a label with no date.
        val checkinDate = item.checkInDate?.let {
            context.getString(
                AppResources.StringResources.PRICE_ALERTS_CHECKIN_LABEL, formatDate(it)
            )
        }
        return checkinDate.orEmpty()
    }

    private fun setupCheckOutDate(): String {
        val checkoutDate = item.checkOutDate?.let {
            context.getString(
                AppResources.StringResources.PRICE_ALERTS_CHECKOUT_LABEL, formatDate(it)
            )
        }
        return checkoutDate.orEmpty()
    }

    private val guestsText: String
        get() {
            // guestCount must be non-null here, or the !! throws NullPointerException. The count
            // selects the plural form and also fills the format argument.
            val guestCount = item.guestCount
            return context.resources.getQuantityString(
                PluralResourceIds.NUMBER_OF_GUESTS, guestCount!!, guestCount
            )
        }

    private val roomsText: String
        get() {
            val roomCount = item.roomCount
            // This is recomputed on every read. roomCount must be non-null, as the !! throws
            // otherwise.
            return context.resources.getQuantityString(
                PluralResourceIds.NUMBER_OF_ROOMS, roomCount!!, roomCount
            )
        }

    /**
     * Rooms come before guests: with 2 rooms and 1 guest, the plural form for 2 rooms is joined to
     * the singular guest form by the comma template.
     */
    private fun setupRoomGuests(): String = context.getString(
        AppResources.StringResources.COMMA_SEPARATED, roomsText, guestsText
    )

    override fun getOpenAction() = StayPriceAlertAction(this, priceAlertsAppUtils)

    override fun getBindingGenerator(): BindingGenerator =
        BindingGenerator(AppResources.LayoutIds.pricealert_listitem_hotelsearch, 29)

    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        // The details cast requires HotelsExactDatesPriceAlertDetails, and onSearchInitiated is
        // passed through so the new row keeps it.
        return HotelExactDatesPriceAlertItem(
            context, priceAlert.details as HotelsExactDatesPriceAlertDetails, priceAlert,
            switchAction, foregroundClick, deleteButtonClicked, cancelButtonClicked, onSearchInitiated
        )
    }
}
