package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.SearchSummary

/**
 * Maps search results and saved items into one model for the save to trips drawer UI.
 */
interface SavedItemsMapper {

    /**
     * Format the saved items for the trip to a list of [AdapterItem] based on the [searchVertical].
     *
     * @param activeTripId the current active trip ID.
     * @param priceUpdateState The state of the price update as a [PriceAlertPriceUpdateTripState].
     * @param savedItems the saved items to convert to [AdapterItem]s.
     * @param interactionBundle the interactions from the ViewModel for the clicks on items for a saved item in the adapter
     * @param searchVertical the vertical of the saved events that passed in.
     */
    fun mapSavedItems(
        activeTripId: String,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        savedItems: List<EventDetails>,
        interactionBundle: PriteNorInteractions,
        searchVertical: SearchVertical?,
    ): List<AdapterItem>

    /**
     * Format the search result items to a list of [AdapterItem] based on the [searchResultBundle].
     *
     * @param activeTripId The id of the trip to map the items for
     * @param searchResultBundle The currently active Search Summary.
     * @param savedResultIds The list all the saved search results Ids.
     * @param interactionBundle the interactions from the ViewModel for the clicks on items for a search result in the adapter
     */
    fun mapSearchResultItems(
        activeTripId: String,
        searchResultBundle: SearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: PriteNorInteractions,
    ): List<AdapterItem>

}
