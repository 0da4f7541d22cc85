/*
 * Turns saved flights into grouped adapter items for a saved-items drawer and a cart. Drawer
 * groups come either from one live search summary, filtered by saved result ids, or from stored
 * TransitDetails grouped by a search request rebuilt from each item's legs. Each stored item is
 * rendered from its price-alert poll response when the trip state holds a valid one for its trip
 * event id, otherwise from the saved details. SavedGroupMapper wraps the items of each group into
 * a single adapter item with a title, dates, icon, traveler count, minimum price and callbacks.
 * The cart path makes one single-item group per saved flight.
 */
package com.pelratra.android.trips.pritenor.mappers

import android.content.Context
import app.datetime.ZonedDateTimes
import app.symetor.SavedItemGroup
import app.preferences.AppPreferences
import app.trips.entry.EntryPoint
import elvavo.flight.results.FlightResultViewModel
import elvavo.flight.results.StreamingFlightResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest.TripType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions.FlightItemInteractionBundle
import com.pelratra.android.trips.pritenor.SearchSummary.FlightSearchSummary
import com.pelratra.android.trips.pritenor.SearchSummaryFactory
import java.math.BigDecimal

/**
 * Holds no mutable state; every method builds new adapter items from its arguments and the
 * injected collaborators, so calls can happen in any order.
 */
class SavedTripsDrawerMapper(
    private val context: Context,
    private val loginController: LoginManager,
    private val appSettings: AppPreferences,
    private val businessBadgeHelper: BusinessBadgeProvider,
    private val savedItemsGroupFactory: SavedGroupMapper,
    private val bundleFactory: SearchSummaryFactory,
) : FlightSavedItemsMapper {

    /**
     * Maps the saved results of a flight search to a single group of [FlightResultViewModel] items
     *
     * @param currencyCode The currency used when displaying item prices
     * @param searchResultBundle The summary of a flight search, which contains many flight results
     * @param savedResultIds A list of identifiers for items that are saved
     * @param interactionBundle Contains callback functions for item interactions
     * @return A list with one group of the saved results, or an empty list when none of the results is saved
     */
    override fun mapSavedDrawerItems(
        currencyCode: String,
        searchResultBundle: FlightSearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: FlightItemInteractionBundle,
    ): List<AdapterItem> {
        // Without a summary there are no results to match, so the drawer shows no flight group.
        if (searchResultBundle == null) return emptyList()
        val request = searchResultBundle.request
        val results = searchResultBundle.results
        // Each result id is looked up in savedResultIds by a linear scan. Results keep the
        // summary's order, not the saved-id order.
        val filteredResults = results.filter { savedResultIds.contains(it.resultId) }

        // The filter kept only results whose id appears in savedResultIds, which holds non-null
        // strings, so resultId cannot be null inside this block.
        val groupItems = filteredResults.mapIndexed { index, flightResult ->
            val resultId = flightResult.resultId!!
            // Compares against the filtered list, so the last saved result is flagged even when
            // unsaved results follow it in the summary.
            val isLastItem = index == (filteredResults.size - 1)
            // The position is taken from the saved-id list, not from the filtered list. For
            // example, with saved ids [a, b, c] and filtered results [c, a], the positions are 2
            // and 0, and a is the last item. A duplicated id resolves to its first index.
            val resultPosition = savedResultIds.indexOf(flightResult.resultId)
            createFlightSearchResultItem(
                searchResultBundle,
                FlightSearchResultInfoBundle(
                    flightResult,
                    resultId,
                    isLastItem,
                    resultPosition,
                ),
                interactionBundle
            )
        }
        // When nothing matched, no empty group header is emitted.
        return if (groupItems.isEmpty()) {
            emptyList()
        } else {
            // This single group has a fixed zero minimum price, is never marked expired, and takes
            // its title, dates, icon and traveler count from the summary's own request.
            listOf(
                savedItemsGroupFactory.create(
                    SavedItemGroupBundle(
                        savedItemType = PriteNorItemType.FLIGHT,
                        items = groupItems,
                        currencyCode = currencyCode,
                        isExpired = false,
                        minPrice = BigDecimal.ZERO,
                        groupTitle = getGroupTitle(
                            context,
                            request.origin.searchFormPrimary,
                            request.destination.searchFormPrimary,
                        ),
                        startDate = request.departureDate,
                        endDate = request.returnDate,
                        groupIcon = getFlightTypeIcon(request.tripType),
                        groupPtc = SavedItemGroup.SavedItemPtcParams(request.ptcParams.total),
                    )
                )
            )
        }
    }

    /**
     * Maps saved flights to groups of adapter items, one group per search request
     *
     * @param activeTripId The identifier for the active trip
     * @param savedFlights A list of items that have been saved in the drawer of saved items.
     * @param priceUpdateState Contains poll responses with updated prices for the saved items, if any
     * @param currencyCode The currency used when presenting prices
     * @param interactionBundle Contains callback functions to respond to user interactions with item
     * @return A list of adapter-ready [SavedItemGroup] instances that hold at least one item.
     */
    override fun mapSavedDrawerItems(
        activeTripId: String,
        savedFlights: List<TransitDetails>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        currencyCode: String,
        interactionBundle: FlightItemInteractionBundle,
    ): List<AdapterItem> {
        // Group saved items by search request
        val groupedData = savedFlights.groupBy { flightResult -> getSearchRequestFrom(flightResult) }

        // Convert grouped data to an adapter list
        val groups = groupedData.map {
            // This key is the request rebuilt by getSearchRequestFrom, so two saved flights share
            // a group only when their rebuilt requests compare equal.
            val searchRequest = it.key
            // The minimum price is computed before the items are built and uses the same
            // poll-response validity test as the item builder.
            val totalPrice = calculateMinPrice(it, priceUpdateState)

            // Create adapter items from each saved flight item in the group
            val items = it.value.mapIndexed { index, transitDetails ->
                val isLastItem = index == (it.value.size - 1)
                // indexOf gives the item's position in the full saved list, so positions stay
                // unique across groups. If two equal entries exist, both get the first one's
                // index.
                val globalIndex = savedFlights.indexOf(transitDetails)
                createFlightSavedResultItem(
                    activeTripId,
                    priceUpdateState,
                    FlightSavedItemInfoBundle(transitDetails, isLastItem, globalIndex),
                    currencyCode,
                    interactionBundle,
                )
            }

            // A group counts as expired only when every item in it is expired. A single live item
            // keeps it active, since the fold starts at true and any false stays false.
            val expired = it.value.fold(true) { acc, transitDetails ->
                acc && transitDetails.isExpired
            }

            // Create adapter item for the group using item info
            savedItemsGroupFactory.create(
                SavedItemGroupBundle(
                    savedItemType = PriteNorItemType.FLIGHT,
                    items = items,
                    currencyCode = currencyCode,
                    groupTitle = getGroupTitle(
                        context,
                        searchRequest.origin.searchFormPrimary,
                        searchRequest.destination.searchFormPrimary,
                    ),
                    startDate = searchRequest.departureDate,
                    endDate = searchRequest.returnDate,
                    groupIcon = getFlightTypeIcon(searchRequest.tripType),
                    groupPtc = SavedItemGroup.SavedItemPtcParams(searchRequest.ptcParams.total),
                    runSearchForGroupAction = { context ->
                        interactionBundle.runSearchForGroupAction.invoke(
                            context,
                            searchRequest,
                        )
                    },
                    minPrice = totalPrice,
                    isExpired = expired,
                    removeGroupAction = {
                        interactionBundle.removeGroupAction.invoke(it.value.map { details ->
                            details.tripEventId
                        })
                    }
                )
            )
        }

        // Remove any group that does not hold any items
        return groups.filter { savedItemGroup -> savedItemGroup.content.isNotEmpty() }
    }

    /**
     * Returns the lowest price in a group, preferring the refreshed cheapest-provider price from a
     * valid poll response over the stored price. For example, stored prices 120 and 95, where the
     * second item has a valid response whose cheapest total is 80, give min(120, 80) = 80. groupBy
     * never yields an empty list, so the seed is always replaced.
     */
    private fun calculateMinPrice(
        mapEntry: Map.Entry<StreamingFlightSearchRequest, List<TransitDetails>>,
        priceUpdateState: PriceAlertPriceUpdateTripState?
    ): BigDecimal {
        // The seed is BigDecimal(Int.MAX_VALUE) so that the first price always replaces it. When a
        // valid poll response has no cheapest provider, the item's saved all-traveler price is used.
        return mapEntry.value.fold(BigDecimal(Int.MAX_VALUE)) { acc, transitDetails ->
            val tripEventId = transitDetails.tripEventId
            // This is the same validity check used in createFlightSavedResultItem, so the price
            // shown on the group matches the source used to build its items.
            if (priceUpdateState == null || !priceUpdateState.isPollResponseValid(tripEventId)) {
                acc.min(transitDetails.priceForAllTravelers)
            } else {
                // This cast assumes that the poll responses for flight trip events are
                // FlightPollResponse instances. Only the first raw result is considered.
                val resultPollResponse = priceUpdateState.pollResponseByTripEventId[tripEventId] as FlightPollResponse
                val rawResults = resultPollResponse.rawResults
                val result = rawResults.first()
                // A null cheapest provider falls back to the saved price for all travelers rather
                // than skipping the item.
                acc.min(result.cheapestProvider?.totalPrice ?: transitDetails.priceForAllTravelers)
            }
        }
    }

    /**
     * Passes the saved approval info to the badge provider, so each stored item gets a business
     * badge built from its own approval data.
     */
    private fun createBusinessTripBadgeViewModel(transitDetails: TransitDetails): LanvoLorBadgeViewModel {
        return businessBadgeHelper.createBusinessBadgeViewModel(
            context = context,
            approvalInfo = transitDetails.approvalInfo
        )
    }

    /**
     * Chooses the data source for one saved item: the stored TransitDetails, or the fresher poll
     * response when the trip state has a valid one for this item's trip event id.
     */
    private fun createFlightSavedResultItem(
        activeTripId: String,
        tripState: PriceAlertPriceUpdateTripState?,
        flightSavedItemInfoBundle: FlightSavedItemInfoBundle,
        currencyCode: String,
        interactionBundle: FlightItemInteractionBundle,
    ): AdapterItem {
        val transitDetails = flightSavedItemInfoBundle.transitDetails
        return if (tripState == null || !tripState.isPollResponseValid(transitDetails.tripEventId)) {
            // Without a valid poll response, build the item from the saved details
            StreamingFlightResultItem(
                context,
                transitDetails,
                request = getSearchRequestFrom(transitDetails),
                tripId = activeTripId,
                isLastItemInGroup = flightSavedItemInfoBundle.isLastItem,
                resultPosition = flightSavedItemInfoBundle.resultPosition,
                businessTripBadgeViewModel = createBusinessTripBadgeViewModel(transitDetails),
                isPwCCartEnabled = appSettings.isPwCCartEnabled,
                onItemClicked = interactionBundle.onSavedItemClicked,
                deleteSavedEvent = interactionBundle.onSavedBadgeClicked,
            )
        } else {
            // Builds the item as a live search result, which can still fall back to the saved
            // details if that conversion throws.
            createFlightSavedResultItemFromPollResponse(
                tripState,
                currencyCode,
                flightSavedItemInfoBundle,
                interactionBundle,
                activeTripId
            )
        }
    }

    /**
     * Rebuilds a search summary and a merged result from the poll response, then renders them with
     * the same view model used for live search results, carrying the saved result id and approval
     * info over.
     */
    private fun createFlightSavedResultItemFromPollResponse(
        tripState: PriceAlertPriceUpdateTripState,
        currencyCode: String,
        flightSavedItemInfoBundle: FlightSavedItemInfoBundle,
        interactionBundle: FlightItemInteractionBundle,
        activeTripId: String
    ): AdapterItem {
        val transitDetails = flightSavedItemInfoBundle.transitDetails
        // Only an IllegalArgumentException thrown in this block leads to the fallback below. Any
        // other exception reaches the caller.
        return try {
            val resultPollResponse =
                tripState.pollResponseByTripEventId[transitDetails.tripEventId] as FlightPollResponse
            val rawResults = resultPollResponse.rawResults
            val result = rawResults.first()
            // The summary supplies the search id, request, currency, price options and search
            // state that createFlightSearchResultItem reads.
            val searchResultBundle = bundleFactory.create(resultPollResponse, currencyCode)
            // Only the first raw result is merged, matching the result that calculateMinPrice
            // reads for this item.
            val flightResult =
                MergedFlightSearchResult(resultPollResponse, result, currencyCode)
            // The id comes from the saved details, not from the poll response, so the item keeps
            // the identity under which it was saved.
            val resultId = transitDetails.resultId
            createFlightSearchResultItem(
                searchResultBundle,
                FlightSearchResultInfoBundle(
                    flightResult,
                    resultId,
                    flightSavedItemInfoBundle.isLastItem,
                    flightSavedItemInfoBundle.resultPosition,
                    transitDetails.approvalInfo,
                ),
                interactionBundle
            )
        } catch (e: IllegalArgumentException) {
            // The exception is reported through AppLog.crashlytics before the item is rebuilt, so
            // the drawer still shows the entry.
            AppLog.crashlytics(e)
            // Fall back to an item built from the saved details
            StreamingFlightResultItem(
                context,
                transitDetails,
                request = getSearchRequestFrom(transitDetails),
                tripId = activeTripId,
                isLastItemInGroup = flightSavedItemInfoBundle.isLastItem,
                resultPosition = flightSavedItemInfoBundle.resultPosition,
                businessTripBadgeViewModel = createBusinessTripBadgeViewModel(transitDetails),
                isPwCCartEnabled = appSettings.isPwCCartEnabled,
                onItemClicked = interactionBundle.onSavedItemClicked,
                deleteSavedEvent = interactionBundle.onSavedBadgeClicked,
            )
        }
    }

    /**
     * Shared by the live-summary path and the poll-response path. The literal true is passed in
     * the same slot for both paths, and approval info is null unless the poll-response path
     * supplies it.
     */
    private fun createFlightSearchResultItem(
        searchResultBundle: FlightSearchSummary,
        flightSearchResultInfoBundle: FlightSearchResultInfoBundle,
        interactionBundle: FlightItemInteractionBundle,
    ): AdapterItem = FlightResultViewModel(
        loginController,
        context,
        searchResultBundle.searchId,
        flightSearchResultInfoBundle.resultId,
        true,
        searchResultBundle.request,
        flightSearchResultInfoBundle.mergedFlightResult,
        searchResultBundle.currencyCode,
        searchResultBundle.priceOptionsFlights,
        flightSearchResultInfoBundle.isLastItem,
        flightSearchResultInfoBundle.resultPosition,
        searchResultBundle.searchState,
        flightSearchResultInfoBundle.approvalInfo,
        interactionBundle.onSearchResultClicked,
        interactionBundle.onSavedBadgeClicked,
    )

    /**
     * Picks the group's header drawable from the trip type of the request.
     */
    private fun getFlightTypeIcon(tripType: TripType) = when (tripType) {
        TripType.ONEWAY -> AppResources.DrawableResources.ic_recent_search_flight_ow
        TripType.ROUNDTRIP -> AppResources.DrawableResources.ic_recent_search_flight_rt
        // Other trip types use the one-way icon
        else -> AppResources.DrawableResources.ic_recent_search_flight_ow
    }

    /**
     * Formats the localized flight title resource with the origin and destination values. Both
     * callers pass each airport's searchFormPrimary, which getSearchRequestFrom fills with the
     * airport code.
     */
    private fun getGroupTitle(context: Context, origin: String, destination: String): CharSequence {
        return context.getString(AppResources.StringResources.SAVE_TO_TRIPS_FLIGHT_TITLE, origin, destination)
    }

    /**
     * Rebuilds a search request from saved details so it can serve as a grouping key, as the
     * source of group header data, and as the request replayed by runSearchForGroupAction.
     */
    private fun getSearchRequestFrom(transitDetails: TransitDetails): StreamingFlightSearchRequest {
        // Travelers are not read from the saved details. Every rebuilt request uses a single
        // adult, so the group's traveler count comes from that.
        val ptcParams: AbstractPTCParams = PTCParams.singleAdult()
        val cabinClassType = transitDetails.cabinClass
        val searchRequestLegs: MutableList<StreamingFlightSearchRequestLeg> = ArrayList()
        // Produces one request leg per saved leg, in order. Layovers are collapsed into one leg
        // running from the first segment's departure airport to the last segment's arrival
        // airport.
        val segments = transitDetails.legs.map { flightLeg ->
            val firstSegment = flightLeg.firstSegment
            val lastSegment = flightLeg.lastSegment
            // Nearby airports are turned off and the code is used as the primary form value, so
            // the replayed search targets exactly the saved airports.
            val origin = FlightSearchAirportParams.Builder()
                .setAirportCode(firstSegment.departureAirportCode)
                .setDisplayName(firstSegment.departurePlace.name)
                .setSearchFormPrimary(firstSegment.departureAirportCode)
                .setSearchFormSecondary(firstSegment.departurePlace.name)
                .setIncludeNearbyAirports(false)
                .build()
            val destination = FlightSearchAirportParams.Builder()
                .setAirportCode(lastSegment.arrivalAirportCode)
                .setDisplayName(lastSegment.arrivalPlace.name)
                .setSearchFormPrimary(lastSegment.arrivalAirportCode)
                .setSearchFormSecondary(lastSegment.arrivalPlace.name)
                .setIncludeNearbyAirports(false)
                .build()
            // Only the date of the first segment's departure is kept, and exact date flexibility
            // is used. Two saved flights on the same legs and days therefore build the same
            // request legs.
            val parsedDate = ZonedDateTimes.ofMillis(flightLeg.firstSegment.departureTimestamp).toLocalDate()
            val dateFlexibility = DatePickerFlexibleDateOption.EXACT

            StreamingFlightSearchRequestLeg(
                origin,
                destination,
                parsedDate,
                dateFlexibility
            )
        }
        // The mapped legs are copied into a new ArrayList, which is the list type passed to the
        // request constructor.
        searchRequestLegs.addAll(segments)
        // The request is tagged with EntryPoint.RESULTS_PAGE, and its trip type, dates and origin
        // or destination are derived by the request from these legs.
        return StreamingFlightSearchRequest(
            ptcParams,
            cabinClassType,
            searchRequestLegs,
            EntryPoint.RESULTS_PAGE
        )
    }

    /**
     * Unlike the drawer path, flights are never merged here. Each saved flight becomes its own
     * group holding exactly one item, at the same index as in the input list.
     */
    override fun mapCartItems(
        savedFlights: List<TransitDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem> {
        // An empty input gives an empty list, with no placeholder group.
        return savedFlights.mapIndexed { index, transitDetails ->
            val searchRequest = getSearchRequestFrom(transitDetails)
            // The cart reuses the flight interaction callbacks nested in its own interaction
            // bundle, so cart items react the same way as drawer items.
            val flightItemInteractionBundle = cartContext.interactionBundle.flightItemInteractionBundle
            val flightCartItem = createFlightSavedResultItem(
                cartContext.activeTripId,
                cartContext.priceUpdateState,
                FlightSavedItemInfoBundle(transitDetails, index == savedFlights.lastIndex, index),
                cartContext.currencyCode,
                flightItemInteractionBundle
            )
            // A cart group takes its expired flag straight from its single flight and adds the
            // shopping-cart menu resource. No minimum price is passed here, unlike the drawer
            // groups.
            savedItemsGroupFactory.create(
                SavedItemGroupBundle(
                    savedItemType = PriteNorItemType.FLIGHT,
                    items = listOf(flightCartItem),
                    isExpired = transitDetails.isExpired,
                    groupTitle = getGroupTitle(
                        context,
                        searchRequest.origin.searchFormPrimary,
                        searchRequest.destination.searchFormPrimary,
                    ),
                    startDate = searchRequest.departureDate,
                    endDate = searchRequest.returnDate,
                    groupIcon = getFlightTypeIcon(searchRequest.tripType),
                    groupPtc = SavedItemGroup.SavedItemPtcParams(searchRequest.ptcParams.total),
                    currencyCode = cartContext.currencyCode,
                    groupMenuRes = AppResources.ShoppingcartItemMenu.shoppingcart_item_menu,
                    runSearchForGroupAction = { context ->
                        flightItemInteractionBundle.runSearchForGroupAction
                            .invoke(context, searchRequest)
                    },
                    removeGroupAction = {
                        flightItemInteractionBundle.removeGroupAction
                            .invoke(listOf(transitDetails.tripEventId))
                    },
                    onMenuItemClickedAction = {
                        flightItemInteractionBundle.onSavedBadgeClicked.invoke(
                            null,
                            null,
                            cartContext.activeTripId,
                            transitDetails.tripEventId,
                            index
                        )
                        true
                    }
                )
            )
        }
    }

    /**
     * Gathers the per-item inputs for createFlightSearchResultItem. approvalInfo defaults to null
     * and is set only on the poll-response path.
     */
    private data class FlightSearchResultInfoBundle(
        val mergedFlightResult: MergedFlightSearchResult,
        val resultId: String,
        val isLastItem: Boolean,
        val resultPosition: Int,
        val approvalInfo: ApprovalInfo2? = null
    )

    /**
     * Per-item inputs for a stored flight. resultPosition is the item's index in the caller's full
     * saved list, not its index within a group.
     */
    private data class FlightSavedItemInfoBundle(
        val transitDetails: TransitDetails,
        val isLastItem: Boolean,
        val resultPosition: Int
    )
}
