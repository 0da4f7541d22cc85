/*
 * Declares how saved flights become adapter items, both for the saved drawer and for the cart. The
 * drawer has two sources: a search summary that may be null with saved result ids, or stored
 * TransitDetails events with an optional price-update state. The cart variant reuses
 * CartSavedItemContext for trip id, currency and dispatchers.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.SearchSummary

interface FlightSavedItemsMapper {
    /**
     * Unlike the matching car overload, this one takes no active trip id.
     */
    fun mapSavedDrawerItems(
        currencyCode: String,
        searchResultBundle: SearchSummary.FlightSearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: PriteNorInteractions.FlightItemInteractionBundle
    ): List<AdapterItem>

    fun mapSavedDrawerItems(
        activeTripId: String,
        savedFlights: List<TransitDetails>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        currencyCode: String,
        interactionBundle: PriteNorInteractions.FlightItemInteractionBundle
    ): List<AdapterItem>

    fun mapCartItems(
        savedFlights: List<TransitDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem>
}
