package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.SearchSummary

/**
 * Maps hotels in the Save to Trips drawer for searches and saved items.
 */
interface HotelItemsMapper {

    /**
     * Format a list of hotel search results to a list of [AdapterItem].
     *
     * @param currencyCode the selected currency code.
     * @param searchResultBundle The currently active hotel Search Summary.
     * @param savedResultIds The list all the saved hotel search results Ids.
     * @param interactionBundle the interactions from the ViewModel for the clicks on items for a hotel search result in the adapter
     */
    fun mapSavedDrawerItems(
        currencyCode: String,
        searchResultBundle: SearchSummary.HotelSearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: PriteNorInteractions.HotelItemInteractionBundle,
    ): List<AdapterItem>

    /**
     * Format the saved hotels for the trip to a list of [AdapterItem].
     *
     * @param activeTripId the current active trip ID in string format.
     * @param priceUpdateState The state of the price update as a [PriceAlertPriceUpdateTripState].
     * @param savedHotels the saved hotels to convert to [AdapterItem]s.
     * @param currencyCode the selected currency code.
     * @param interactionBundle the interactions from the ViewModel for the clicks on items for a saved hotel in the adapter
     */
    fun mapSavedDrawerItems(
        activeTripId: String,
        savedHotels: List<EventDetails>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        currencyCode: String,
        interactionBundle: PriteNorInteractions.HotelItemInteractionBundle,
    ): List<AdapterItem>

    /**
     * CartSavedItemsMapper calls this with one hotel at a time. The cart context holds the trip
     * ID, price update state, selected currency code and the ItemInteractionBundles.
     */
    fun mapCartItems(savedHotels: List<HotelDetails>, cartContext: CartSavedItemContext): List<AdapterItem>
}
