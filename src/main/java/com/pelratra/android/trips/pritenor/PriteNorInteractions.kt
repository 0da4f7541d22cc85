/*
 * Collects the callbacks that flight, hotel and car items fire when the user acts on them, grouped
 * under one sealed type. Every callback parameter defaults to a lambda that ignores its arguments
 * and does nothing, so callers pass only the handlers they need. ItemInteractionBundles combines
 * the three per-type bundles with two command dispatchers, one typed on FlightAction and one on
 * SymeTorAction.
 */
package com.pelratra.android.trips.pritenor

import com.pelratra.android.trips.pritenor.PriteNorAction.FlightAction
import com.pelratra.android.trips.pritenor.PriteNorAction.SymeTorAction
import android.content.Context
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import app.dispatch.CommandDispatcher

/**
 * Sealed, so a when over its subclasses can be checked for exhaustiveness by the compiler.
 */
sealed class PriteNorInteractions {

    /**
     * Clicks on a search result also pass the isEstimated flag and the MergedFlightSearchResult,
     * while clicks on a saved item pass a tripLogId string; any handler left at its default drops
     * the event silently.
     */
    class FlightItemInteractionBundle(
        val removeGroupAction: (flightIds: List<Int>) -> Unit = {},
        val runSearchForGroupAction: (context: Context, searchRequest: StreamingFlightSearchRequest) -> Unit = { _, _ -> },
        val onSearchResultClicked: (searchRequest: StreamingFlightSearchRequest, isEstimated: Boolean, pricePerProvider: MergedFlightSearchResult) -> Unit = { _, _, _ -> },
        val onSavedItemClicked: (searchRequest: StreamingFlightSearchRequest, tripLogId: String) -> Unit = { _, _ -> },
        val onSavedBadgeClicked: (channel: String?, tag: String?, tripId: String?, itemId: Int?, badgeId: Int?) -> Unit = { _, _, _, _, _ -> }
    ) : PriteNorInteractions()

    /**
     * Unlike the flight bundle, onSearchResultClicked also receives a Context, and
     * onSavedItemClicked receives the HotelSearchResult2 rather than a trip log id.
     */
    class HotelItemInteractionBundle(
        val removeGroupAction: (hotelIds: List<Int>) -> Unit = {},
        val runSearchForGroupAction: (context: Context, request: StaysSearchRequest) -> Unit = { _, _ -> },
        val onSearchResultClicked: (context: Context, searchRequest: StaysSearchRequest, hotelResult: HotelSearchResult2) -> Unit = { _, _, _ -> },
        val onSavedItemClicked: (searchRequest: StaysSearchRequest, hotelResult: HotelSearchResult2) -> Unit = { _, _ -> },
        val onSavedBadgeClicked: (channel: String?, tag: String?, tripId: String?, itemId: Int?, badgeId: Int?) -> Unit = { _, _, _, _, _ -> }
    ) : PriteNorInteractions()

    /**
     * Has no search-result or saved-item callbacks, only removal, re-run and badge handlers.
     */
    class CarItemInteractionBundle(
        val removeGroupAction: (carIds: List<Int>) -> Unit = {},
        val runSearchForGroupAction: (context: Context, searchRequest: StreamingCarSearchRequest) -> Unit = { _, _ -> },
        val onSavedBadgeClicked: (channel: String?, tag: String?, tripId: String?, itemId: Int?, badgeId: Int?) -> Unit = { _, _, _, _, _ -> }
    ) : PriteNorInteractions()

    /**
     * The two dispatchers have no defaults, so every construction must supply them; each omitted
     * bundle becomes a new no-op instance, because default arguments are evaluated on every call.
     */
    class ItemInteractionBundles(
        val flightItemInteractionBundle: FlightItemInteractionBundle = FlightItemInteractionBundle(),
        val hotelItemInteractionBundle: HotelItemInteractionBundle = HotelItemInteractionBundle(),
        val carItemInteractionBundle: CarItemInteractionBundle = CarItemInteractionBundle(),
        val trainDispatcher: CommandDispatcher<FlightAction>,
        val transferDispatcher: CommandDispatcher<SymeTorAction>
    ) : PriteNorInteractions()
}
