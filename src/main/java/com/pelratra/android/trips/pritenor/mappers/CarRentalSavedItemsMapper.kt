/*
 * Declares how saved car rentals become adapter items for the saved drawer and for the cart.
 * Drawer items come either from a car search summary plus saved result ids, or from stored event
 * details with an optional price-update state. Cart items take car rental details and a shared
 * CartSavedItemContext.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.SearchSummary

interface CarRentalSavedItemsMapper {
    /**
     * This overload works from search results and saved result ids rather than from stored trip
     * events.
     */
    fun mapSavedDrawerItems(
        activeTripId: String,
        currencyCode: String,
        searchResultBundle: SearchSummary.CarSearchSummary,
        savedResultIds: List<String>,
        interactionBundle: PriteNorInteractions.CarItemInteractionBundle
    ): List<AdapterItem>

    fun mapSavedDrawerItems(
        activeTripId: String,
        savedCars: List<EventDetails>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        currencyCode: String,
        interactionBundle: PriteNorInteractions.CarItemInteractionBundle
    ): List<AdapterItem>

    fun mapCartItems(
        savedCars: List<CarRentalDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem>
}
