/*
 * Builds the drawer list for one search vertical at a time, either from saved trip events or from
 * the active search summary. Each branch reads the selected currency from CurrencyRepository. It
 * passes that currency, the items and the interaction bundle, cast to the subtype the flight,
 * hotel or car mapper needs. Other verticals and summaries give an empty list.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.SearchSummary

/**
 * Maps the search results to [AdapterItem]s based on the search vertical.
 * Delegates work to the correct mapper.
 *
 * @param flightMapper the flight saved items mapper.
 * @param hotelMapper the hotel saved items mapper.
 * @param carMapper the car saved items mapper.
 */
class VerticalSavedItemsMapper(
    private val flightMapper: FlightSavedItemsMapper,
    private val hotelMapper: HotelItemsMapper,
    private val carMapper: CarRentalSavedItemsMapper,
    private val currencyRepository: CurrencyRepository,
) : SavedItemsMapper {

    /**
     * The caller picks the vertical, so savedItems must all belong to it and interactionBundle
     * must be the matching subtype; a mismatched bundle throws ClassCastException at the cast.
     */
    override fun mapSavedItems(
        activeTripId: String,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        savedItems: List<EventDetails>,
        interactionBundle: PriteNorInteractions,
        searchVertical: SearchVertical?,
    ): List<AdapterItem> {

        return when (searchVertical) {
            SearchVertical.FLIGHTS -> {
                // Type erasure leaves the list cast unchecked, so a non-transit element fails only
                // when the flight mapper reads it, not here.
                @Suppress("UNCHECKED_CAST")
                flightMapper.mapSavedDrawerItems(activeTripId, savedItems as List<TransitDetails>, priceUpdateState, currencyRepository.selectedCurrencyCode, interactionBundle as PriteNorInteractions.FlightItemInteractionBundle)
            }

            SearchVertical.HOTELS -> {
                hotelMapper.mapSavedDrawerItems(activeTripId, savedItems, priceUpdateState, currencyRepository.selectedCurrencyCode, interactionBundle as PriteNorInteractions.HotelItemInteractionBundle)
            }

            SearchVertical.CARS -> {
                carMapper.mapSavedDrawerItems(activeTripId, savedItems, priceUpdateState, currencyRepository.selectedCurrencyCode, interactionBundle as PriteNorInteractions.CarItemInteractionBundle)
            }

            else -> {
                // A null vertical, or any vertical besides flights, hotels or cars, yields no
                // items.
                emptyList()
            }
        }
    }

    override fun mapSearchResultItems(
        activeTripId: String,
        searchResultBundle: SearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: PriteNorInteractions,
    ): List<AdapterItem> {
        // The branch follows the summary's runtime subtype; a null summary falls to else and
        // yields an empty list.
        return when (searchResultBundle) {
            is SearchSummary.FlightSearchSummary -> {
                flightMapper.mapSavedDrawerItems(currencyRepository.selectedCurrencyCode, searchResultBundle, savedResultIds, interactionBundle as PriteNorInteractions.FlightItemInteractionBundle)
            }

            is SearchSummary.HotelSearchSummary -> {
                hotelMapper.mapSavedDrawerItems(currencyRepository.selectedCurrencyCode, searchResultBundle, savedResultIds, interactionBundle as PriteNorInteractions.HotelItemInteractionBundle)
            }

            is SearchSummary.CarSearchSummary -> {
                // Of the three mappers, only the car mapper also takes the active trip ID for
                // search results.
                carMapper.mapSavedDrawerItems(activeTripId, currencyRepository.selectedCurrencyCode, searchResultBundle, savedResultIds, interactionBundle as PriteNorInteractions.CarItemInteractionBundle)
            }

            else -> emptyList()
        }
    }

}
