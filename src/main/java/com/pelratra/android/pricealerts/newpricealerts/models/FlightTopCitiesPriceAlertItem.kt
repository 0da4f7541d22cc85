/*
 * Builds the list row for a flight top-cities price alert. It follows the same steps as the
 * lowest-fares item: departure and return windows, the nonstop note and an optional max price are
 * formatted once and posted to LiveData fields. It differs in its details type, its row layout,
 * and the open action, which is PriceAlertDetailsAltAction. Alert changes produce a new instance
 * through updateAlert.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import app.pricealerts.itemactions.PriceAlertDetailsAltAction

class FlightTopCitiesPriceAlertItem(
    context: Context,
    item: FlightsTopCitiesPriceAlertDetails,
    alert: PriceAlert,
    switchAction: (PriceAlert, Boolean) -> Unit,
    foregroundClick: (PriceAlertItemViewModel<FlightsTopCitiesPriceAlertDetails>) -> Unit,
    deleteClick: (PriceAlert) -> Unit,
    cancelClick: (PriceAlertItemViewModel<FlightsTopCitiesPriceAlertDetails>) -> Unit,
) : PriceAlertItemViewModel<FlightsTopCitiesPriceAlertDetails>(
    context, item, alert, switchAction, foregroundClick, deleteClick, cancelClick
), AdapterItem {

    /**
     * Each setup call reads state the superclass constructor has already set. Since postValue is
     * asynchronous, observers receive these strings only after a main-thread dispatch.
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
        // Both checks must pass. Formatted text alone is not enough, because a null or zero
        // priceLimit is treated as 0 and gives "". For example, a limit of 80 with text "€80" gets
        // the max-price label.
        if (max.isNotEmpty() && (alert.priceLimit ?: 0) > 0) {
            return context.getString(
                AppResources.StringResources.PRICE_ALERTS_MAX_PRICE_LABEL,
                max
            )
        }
        return ""
    }

    private fun setupNonStop(): String {
        // Only the nonstopOnly flag is read here. True fills the details template with the nonstop
        // label; false falls back to the cabin-class-only string.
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
        return BindingGenerator(AppResources.LayoutIds.pricealert_listitem_flightsearch_topcities, 29)
    }

    override fun getOpenAction() = PriceAlertDetailsAltAction(this)

    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        // A fresh item replaces this one rather than mutating it. If priceAlert.details is not
        // FlightsTopCitiesPriceAlertDetails, the cast throws.
        return FlightTopCitiesPriceAlertItem(
            context, priceAlert.details as FlightsTopCitiesPriceAlertDetails, priceAlert,
            switchAction, foregroundClick, deleteButtonClicked, cancelButtonClicked
        )
    }
}
