/*
 * Turns one saved event plus the full list of price alerts into a list item, picking the item
 * class by the runtime type of the event details. The alert matched to the event and the five
 * callback fields are passed unchanged into the chosen item's constructor. Callers must assign
 * every lateinit callback before the first mapping call, because each create method reads all five
 * and an unassigned one throws UninitializedPropertyAccessException.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import app.pricealerts.PriceAlertHelper
import android.content.Context
import app.pricealerts.itemactions.ItemAction
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.models.details.events.TransitDetails

class SavedEventViewModelMapper(private val appContext: Context,
                                private val priceAlertUtils: PriceAlertHelper) {

    /**
     * Items receive the function value current when they are built, so reassigning a callback
     * later does not affect items already created.
     */
    lateinit var foregroundClickAction: (BasePriceAlertModel<*>) -> Unit

    lateinit var toggleAlertAction: (PriceAlert, Boolean) -> Unit

    lateinit var viewTripAction: (ItemAction<*>) -> Unit

    lateinit var deleteButtonClicked: (Int) -> Unit

    lateinit var cancelButtonClicked: (BasePriceAlertModel<*>) -> Unit

    /**
     * The unchecked cast holds because this is reached only from the CarRentalDetails branch of
     * mapSavedEventToViewModel.
     */
    private fun createSavedCarViewModel(eventWrapper: SavedEventWrapper<EventDetails>,
                                        alert: PriceAlert?): CarRentalPriceAlertItem =
            CarRentalPriceAlertItem(appContext,
                    eventWrapper as SavedEventWrapper<CarRentalDetails>,
                    alert,
                    viewTripAction,
                    toggleAlertAction,
                    foregroundClickAction,
                    deleteButtonClicked,
                    cancelButtonClicked)

    /**
     * Reached only from the TransitDetails branch, so the cast to a transit wrapper matches the
     * event's runtime type.
     */
    private fun createSavedFlightViewModel(eventWrapper: SavedEventWrapper<EventDetails>,
                                           alert: PriceAlert?
    ): SavedFlightViewModel =
            SavedFlightViewModel(appContext,
                    eventWrapper as SavedEventWrapper<TransitDetails>,
                    alert,
                    viewTripAction,
                    toggleAlertAction,
                    foregroundClickAction,
                    deleteButtonClicked,
                    cancelButtonClicked)

    /**
     * Reached only from the HotelDetails branch, which is what makes this cast hold.
     */
    private fun createSavedHotelViewModel(eventWrapper: SavedEventWrapper<EventDetails>,
                                          alert: PriceAlert?): PriceAlertHotelItem =
            PriceAlertHotelItem(appContext,
                    eventWrapper as SavedEventWrapper<HotelDetails>,
                    alert,
                    viewTripAction,
                    toggleAlertAction,
                    foregroundClickAction,
                    deleteButtonClicked,
                    cancelButtonClicked)

    fun mapSavedEventToViewModel(eventWrapper: SavedEventWrapper<EventDetails>, priceAlerts: List<PriceAlert>): AdapterItem {
        // The alert is nullable, and a null result still produces an item, just without an alert
        // attached.
        val alert = priceAlertUtils.getAlertFor(eventWrapper.event, priceAlerts)

        // Dispatch is on the event's runtime class; for example, a HotelDetails event yields a
        // PriceAlertHotelItem. Any other type throws IllegalStateException naming the class, so a
        // new event type needs its own branch here.
        return when (eventWrapper.event) {
            is CarRentalDetails -> createSavedCarViewModel(eventWrapper, alert)
            is HotelDetails -> createSavedHotelViewModel(eventWrapper, alert)
            is TransitDetails -> createSavedFlightViewModel(eventWrapper, alert)
            else -> error("EventDetail: ${eventWrapper.event.javaClass.name} is not a supported Event")
        }
    }
}
