/*
 * List item for a flight price alert with exact dates that turns the alert details into display
 * text. This covers cabin class and travelers, the departure and return labels, and whether the
 * return date is visible. It also supplies the flight open action and the layout binding, and
 * updateAlert rebuilds the item around a new PriceAlert with the same callbacks. All labels are
 * computed once at construction.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import di.ServiceLocator
import app.pricealerts.PriceAlertHelper
import app.pricealerts.itemactions.FlightPriceAlertAction
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.pricealerts.model.FlightsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import java.util.UUID

class FlightsExactDatesPriceAlertItem(
    context: Context,
    item: FlightsExactDatesPriceAlertDetails,
    alert: PriceAlert,
    switchAction: (PriceAlert, Boolean) -> Unit,
    foregroundClick: (PriceAlertItemViewModel<FlightsExactDatesPriceAlertDetails>) -> Unit,
    deleteClick: (PriceAlert) -> Unit,
    cancelClick: (PriceAlertItemViewModel<FlightsExactDatesPriceAlertDetails>) -> Unit,
    val onSearchInitiated: (UUID) -> Unit
) : PriceAlertItemViewModel<FlightsExactDatesPriceAlertDetails>(
    context,
    item,
    alert,
    switchAction,
    foregroundClick,
    deleteClick,
    cancelClick
),
    AdapterItem {

    /**
     * Opening the item wraps this instance in a FlightPriceAlertAction.
     */
    override fun getOpenAction() = FlightPriceAlertAction(this)

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutResources.pricealert_listitem_flightsearch_exactdates, 29)

    /**
     * Returns a new item; the cast throws if the alert's details are not flight exact-dates
     * details.
     */
    override fun updateAlert(priceAlert: PriceAlert): AdapterItem {
        return FlightsExactDatesPriceAlertItem(
            context,
            priceAlert.details as FlightsExactDatesPriceAlertDetails,
            priceAlert,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
            onSearchInitiated
        )
    }

    /**
     * postValue delivers later on the main thread, so right after construction these LiveData
     * fields still read null.
     */
    val searchDetails: MutableLiveData<String> = MutableLiveData<String>().apply {
        postValue(setupSearchDetails())
    }

    val departureDate: MutableLiveData<String> = MutableLiveData<String>().apply {
        postValue(setupDepartureDate())
    }

    /**
     * True unless the trip is one-way.
     */
    val returnDateVisibility = MutableLiveData<Boolean>().apply {
        postValue(!item.oneWay)
    }

    val returnDate: MutableLiveData<String> = MutableLiveData<String>().apply {
        postValue(setupReturnDate())
    }

    val isFlexDate: Boolean = item.isFlexDate

    private fun setupCabinClass(): String {
        // Fetches PriceAlertHelper from ServiceLocator on each call; a missing cabin class gives
        // an empty string.
        return item.cabinClass?.let {
            (ServiceLocator.get(PriceAlertHelper::class.java) as PriceAlertHelper).toHumanString(it)
        }.orEmpty()
    }

    private fun setupDepartureDate(): String {
        return item.departureDate?.let {
            context.getString(AppResources.StringResources.PRICE_ALERTS_DEPART_LABEL, formatDate(it))
        }.orEmpty()
    }

    private fun setupReturnDate(): String {
        return item.returnDate?.let {
            context.getString(AppResources.StringResources.PRICE_ALERTS_RETURN_LABEL, formatDate(it))
        }.orEmpty()
    }

    private fun setupSearchDetails(): String {
        // Both parts are always passed, so an empty cabin class still goes into the
        // comma-separated format.
        return context.getString(
            AppResources.StringResources.COMMA_SEPARATED,
            setupCabinClass(),
            setupTravelersText()
        )
    }

    private fun setupTravelersText(): String {
        // With any minors the plural is chosen from passengerCount; without minors only adults and
        // seniors count, so 2 adults and 1 senior give the adults plural with 3.
        return if (item.minorCount > 0) {
            val count = item.passengerCount
            context.resources.getQuantityString(
                AppResources.PluralResourceIds.NUMBER_OF_TRAVELERS_LOWERCASE,
                count,
                count
            )
        } else {
            val count = item.adultCount + item.seniorCount
            context.resources.getQuantityString(AppResources.PluralResourceIds.PTC_ADULTS_LOWERCASE, count, count)
        }
    }
}
