/*
 * Turns a flight lowest-fares price alert into a list row. At construction it builds four display
 * strings from the alert and its details: departure window, return window, the nonstop or
 * cabin-class note, and an optional maximum price. Each string goes into a LiveData for the bound
 * layout to read. The strings are computed once. An edited alert gets a fresh item from
 * updateAlert; the existing fields are not changed.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import app.pricealerts.itemactions.PriceAlertDetailsAction

class FlightLowestFaresPriceAlertItem(
    context: Context,
    item: FlightsLowestFaresPriceAlertDetails,
    alert: PriceAlert,
    switchAction: (PriceAlert, Boolean) -> Unit,
    foregroundClick: (PriceAlertItemViewModel<FlightsLowestFaresPriceAlertDetails>) -> Unit,
    deleteClick: (PriceAlert) -> Unit,
    cancelClick: (PriceAlertItemViewModel<FlightsLowestFaresPriceAlertDetails>) -> Unit,
) : PriceAlertItemViewModel<FlightsLowestFaresPriceAlertDetails>(
    context, item, alert, switchAction, foregroundClick, deleteClick, cancelClick
), AdapterItem {

    /**
     * These initializers run after the superclass constructor, so context, item, alert and
     * priceAlertsAppUtils are already set. postValue delivers each string on the main thread
     * later, so value can still be null right after construction.
     */
    val departureTimeFrameText = MutableLiveData<String>().apply { postValue(setupDepartureTimeFrame()) }
    val returnTimeFrameText = MutableLiveData<String>().apply { postValue(setupReturnTimeFrame()) }
    val nonStopText = MutableLiveData<String>().apply { postValue(setupNonStop()) }
    val maxPriceText = MutableLiveData<String>().apply { postValue(setupMaxPrice()) }

    private fun setupDepartureTimeFrame(): String {
        return context.getString(
            AppResources.StringResources.PRICE_ALERTS_DEPART_LABEL,
            priceAlertsAppUtils.formatTimeFrameForDeparture(item, alert.type)
        )
    }

    private fun setupMaxPrice(): String {
        val max = priceAlertsAppUtils.formatPriceLimitForDisplay(alert)
        // A null priceLimit counts as 0. With no limit, or a limit of 0, the label is empty even
        // if the formatter returned text. A limit of 150 with a non-empty formatted string yields
        // the max-price label.
        if (max.isNotEmpty() && (alert.priceLimit ?: 0) > 0) {
            return context.getString(
                AppResources.StringResources.PRICE_ALERTS_MAX_PRICE_LABEL, max
            )
        }
        return ""
    }

    private fun setupNonStop(): String {
        // For nonstop-only alerts, the nonstop label goes into the search-details template.
        // Otherwise the cabin-class-only string is used with no argument.
        return if (item.nonstopOnly) context.getString(
            AppResources.StringResources.PRICE_ALERTS_NON_EXACT_DATE_SEARCH_DETAILS,
            context.getString(AppResources.StringResources.EXPLORE_NONSTOP_ONLY_LABEL)
        )
        else context.getString(
            AppResources.StringResources.PRICE_ALERTS_NON_EXACT_DATE_SEARCH_DETAILS_CABIN_CLASS_ONLY
        )
    }

    private fun setupReturnTimeFrame(): String {
        return context.getString(
            AppResources.StringResources.PRICE_ALERTS_RETURN_LABEL, priceAlertsAppUtils.formatTimeFrameForReturn(
                item, alert.type
            )
        )
    }

    override fun getBindingGenerator(): BindingGenerator {
        return BindingGenerator(AppResources.LayoutIds.pricealert_listitem_flightsearch_lowestfares, 29)
    }

    override fun getOpenAction(): PriceAlertDetailsAction = PriceAlertDetailsAction(this)

    /**
     * The cast throws ClassCastException if the new alert carries another details type. The
     * callbacks pass on unchanged, so the replacement row behaves the same.
     */
    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        return FlightLowestFaresPriceAlertItem(
            context, priceAlert.details as FlightsLowestFaresPriceAlertDetails, priceAlert,
            switchAction, foregroundClick, deleteButtonClicked, cancelButtonClicked
        )
    }
}
