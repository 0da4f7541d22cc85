/*
 * List item for a car price alert with exact dates that builds pickup and drop-off labels from the
 * alert details. It also supplies the car open action and the layout binding for the adapter.
 * updateAlert rebuilds the item around a new PriceAlert and keeps the same callbacks.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.pricealerts.itemactions.CarPriceAlertAction
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.pricealerts.model.CarsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import java.util.UUID

class CarsExactDatesPriceAlertItem(
    context: Context,
    item: CarsExactDatesPriceAlertDetails,
    alert: PriceAlert,
    switchAction: (PriceAlert, Boolean) -> Unit,
    foregroundClick: (PriceAlertItemViewModel<CarsExactDatesPriceAlertDetails>) -> Unit,
    deleteClick: (PriceAlert) -> Unit,
    cancelClick: (PriceAlertItemViewModel<CarsExactDatesPriceAlertDetails>) -> Unit,
    val onSearchInitiated: (UUID) -> Unit
) :
    PriceAlertItemViewModel<CarsExactDatesPriceAlertDetails>(
        context,
        item,
        alert,
        switchAction,
        foregroundClick,
        deleteClick,
        cancelClick
    ) {

    /**
     * Opening the item wraps this instance in a CarPriceAlertAction.
     */
    override fun getOpenAction() = CarPriceAlertAction(this)

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutResources.pricealert_listitem_carsearch, 29)

    /**
     * Returns a new item rather than changing this one; the details cast throws if the new alert's
     * details are not car exact-dates details.
     */
    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        return CarsExactDatesPriceAlertItem(
            context,
            priceAlert.details as CarsExactDatesPriceAlertDetails,
            priceAlert,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
            onSearchInitiated
        )
    }

    /**
     * Filled once at construction from item, so it does not follow later changes; checkInDateText
     * carries the pickup label and checkoutDateText the drop-off label.
     */
    val checkInDateText = MutableLiveData<String>(getPickUpDate())
    val checkoutDateText = MutableLiveData<String>(getDropOffDate())

    private fun getDropOffDate(): String {
        // Yields an empty string when no drop-off date is set, and the pickup label below does the
        // same when no pickup date is set.
        return item.dropOffDate?.let {
            context.getString(
                AppResources.StringResources.PRICE_ALERT_CAR_DROP_OFF_TIME,
                formatDate(it)
            )
        }.orEmpty()
    }

    private fun getPickUpDate(): String {
        return item.pickupDate?.let {
            context.getString(
                AppResources.StringResources.PRICE_ALERT_CAR_PICKUP_TIME,
                formatDate(it)
            )
        }.orEmpty()
    }
}
