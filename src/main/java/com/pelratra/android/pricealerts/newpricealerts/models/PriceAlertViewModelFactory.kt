/*
 * Turns a PriceAlert into its list item by choosing the item subclass that matches the runtime
 * type of the alert's details. Every item shares the four callbacks held by this factory. Those
 * callbacks are lateinit, so they must all be assigned before the first createViewModel call, or
 * Kotlin throws UninitializedPropertyAccessException. Search-started callbacks are passed per call
 * and reach only the exact-dates flight, hotel and car items.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.pricealerts.model.CarsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import java.util.UUID

internal class PriceAlertViewModelFactory(private val appContext: Context) {

    lateinit var switchAction: (alert: PriceAlert, newState: Boolean) -> Unit
    lateinit var foregroundClick: (viewModel: PriceAlertItemViewModel<*>) -> Unit
    lateinit var deleteButtonClicked: (alert: PriceAlert) -> Unit
    lateinit var cancelButtonClicked: (viewModel: PriceAlertItemViewModel<*>) -> Unit

    /**
     * The three search callbacks are always required, even when the alert's type uses none of
     * them. For example, a lowest-fares alert ignores all three.
     */
    fun createViewModel(
        priceAlert: PriceAlert,
        onFlightSearchInitiated: (alertId: UUID) -> Unit,
        onStaySearchInitiated: (alertId: UUID) -> Unit,
        onCarSearchInitiated: (alertId: UUID) -> Unit,
    ): AdapterItem {
        // Any details type outside the five checked here, including a new subclass, ends in
        // IllegalStateException rather than a skipped row.
        val alertDetail = priceAlert.details
        return when (alertDetail) {
            is FlightsExactDatesPriceAlertDetails -> createExactDateFlightViewModel(priceAlert, onFlightSearchInitiated)
            is FlightsLowestFaresPriceAlertDetails -> createLowestFareViewModel(priceAlert)
            is FlightsTopCitiesPriceAlertDetails -> createTopCitiesViewModel(priceAlert)
            is HotelsExactDatesPriceAlertDetails -> createExactDateHotelViewModel(priceAlert, onStaySearchInitiated)
            is CarsExactDatesPriceAlertDetails -> createExactDateCarViewModel(priceAlert, onCarSearchInitiated)
            else -> throw IllegalStateException("PriceAlertDetail ${priceAlert.details.javaClass.name} is not a supported detail for the PriceAlertList")
        }
    }

    /**
     * The cast holds only because createViewModel calls this method from the branch that matched
     * FlightsExactDatesPriceAlertDetails. Calling it with other details throws ClassCastException.
     * The same applies to each create method below.
     */
    private fun createExactDateFlightViewModel(priceAlert: PriceAlert, onFlightSearchInitiated: (alertId: UUID) -> Unit): FlightsExactDatesPriceAlertItem {
        return FlightsExactDatesPriceAlertItem(
            appContext,
            priceAlert.details as FlightsExactDatesPriceAlertDetails,
            priceAlert,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
            onFlightSearchInitiated,
        )
    }

    /**
     * Lowest-fares items get no search callback, so they receive only the shared callbacks.
     */
    private fun createLowestFareViewModel(priceAlertAdapter: PriceAlert): FlightLowestFaresPriceAlertItem {
        return FlightLowestFaresPriceAlertItem(
            appContext,
            priceAlertAdapter.details as FlightsLowestFaresPriceAlertDetails,
            priceAlertAdapter,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
        )
    }

    /**
     * Top-cities items likewise take only the shared callbacks.
     */
    private fun createTopCitiesViewModel(priceAlertAdapter: PriceAlert): FlightTopCitiesPriceAlertItem {
        return FlightTopCitiesPriceAlertItem(
            appContext,
            priceAlertAdapter.details as FlightsTopCitiesPriceAlertDetails,
            priceAlertAdapter,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
        )
    }

    /**
     * onStaySearchInitiated is passed to the hotel item along with the shared callbacks.
     */
    private fun createExactDateHotelViewModel(priceAlertAdapter: PriceAlert, onStaySearchInitiated: (alertId: UUID) -> Unit): HotelExactDatesPriceAlertItem {
        return HotelExactDatesPriceAlertItem(
            appContext,
            priceAlertAdapter.details as HotelsExactDatesPriceAlertDetails,
            priceAlertAdapter,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
            onStaySearchInitiated,
        )
    }

    /**
     * onCarSearchInitiated is passed to the car item along with the shared callbacks.
     */
    private fun createExactDateCarViewModel(priceAlertAdapter: PriceAlert, onCarSearchInitiated: (alertId: UUID) -> Unit): CarsExactDatesPriceAlertItem {
        return CarsExactDatesPriceAlertItem(
            appContext,
            priceAlertAdapter.details as CarsExactDatesPriceAlertDetails,
            priceAlertAdapter,
            switchAction,
            foregroundClick,
            deleteButtonClicked,
            cancelButtonClicked,
            onCarSearchInitiated,
        )
    }
}
