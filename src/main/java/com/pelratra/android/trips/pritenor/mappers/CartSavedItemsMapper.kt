/*
 * Builds the cart list from saved trip events of mixed kinds. It checks the interaction bundle and
 * packs the trip ID, price-update state, selected currency and bundle into one
 * CartSavedItemContext. It then sends each event to the mapper for its kind and joins the results
 * in input order. Search results give nothing here.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.trips.model.SavedEvent
import com.pelratra.android.trips.model.getSavedType
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.SearchSummary

/**
 * Maps a mixed list of saved items to [AdapterItem]s.
 *
 * @param flightMapper the flight saved item mapper
 * @param hotelMapper the hotel saved item mapper
 * @param carMapper the car rental saved item mapper
 */
class CartSavedItemsMapper(
    private val flightMapper: FlightSavedItemsMapper,
    private val hotelMapper: HotelItemsMapper,
    private val carMapper: CarRentalSavedItemsMapper,
    private val trainMapper: TrainSavedItemsMapper,
    private val symeTorMapper: SymeTorSavedItemsMapper,
    private val currencyRepository: CurrencyRepository,
) : SavedItemsMapper {

    /**
     * searchVertical is not read; each event's kind comes from getSavedType, so one list may mix
     * flights, trains, hotels, cars and transfers.
     */
    override fun mapSavedItems(
        activeTripId: String,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        savedItems: List<EventDetails>,
        interactionBundle: PriteNorInteractions,
        searchVertical: SearchVertical?,
    ): List<AdapterItem> {
        // Any other bundle type throws IllegalArgumentException before anything is mapped.
        require(interactionBundle is PriteNorInteractions.ItemInteractionBundles) {
            "an interaction bundle for the cart is necessary"
        }
        // The currency code is read once, so every item in this call uses the same currency.
        val cartItemContext = CartSavedItemContext(
            activeTripId, priceUpdateState, currencyRepository.selectedCurrencyCode, interactionBundle as PriteNorInteractions.ItemInteractionBundles
        )

        // Each event goes to its mapper alone, and flatten keeps input order: [flight, hotel]
        // gives the flight's items, then the hotel's.
        return savedItems.mapNotNull {
            // Saved types without a branch become null, and mapNotNull drops them.
            when (val savedEvent = it.getSavedType()) {
                is SavedEvent.FlightEvent -> flightMapper.mapCartItems(listOf(savedEvent.event), cartItemContext)
                is SavedEvent.TrainEvent -> trainMapper.mapCartItems(listOf(savedEvent.event), cartItemContext)
                is SavedEvent.HotelEvent -> hotelMapper.mapCartItems(listOf(savedEvent.event), cartItemContext)
                is SavedEvent.CarEvent -> carMapper.mapCartItems(listOf(savedEvent.event), cartItemContext)
                is SavedEvent.TransferEvent -> symeTorMapper.mapCartItems(listOf(savedEvent.event), cartItemContext)
                else -> null
            }
        }.flatten()
    }

    override fun mapSearchResultItems(
        activeTripId: String,
        searchResultBundle: SearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: PriteNorInteractions,
    ): List<AdapterItem> {
        // The cart lists only saved events, so this always returns an empty list.
        return emptyList()
    }
}
