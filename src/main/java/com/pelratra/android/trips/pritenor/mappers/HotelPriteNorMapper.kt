/*
 * Turns hotel data into adapter items for saved-item lists, from one of two sources: results of a
 * live hotel search filtered by saved ids, or hotels saved as trip events. Trip events are first
 * turned into SavedHotelResult values, using fresh poll results from a price-update state when one
 * is valid and otherwise wrapping the event in HotelDetailsSearchResult so it can stand where a
 * HotelSearchResult2 is expected. Each hotel becomes an item through
 * StayResultMapper.mapForPriteNor, and items are wrapped in group items through
 * SavedGroupMapper.create with title, dates, guest and room counts, price and group actions.
 * HotelSearchParams serves as the grouping key and rebuilds a stays search request from an event.
 */
package com.pelratra.android.trips.pritenor.mappers

import com.pelratra.android.AppResources
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.model.FeaturedAmenitiesSection
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelPollResponse
import com.pelratra.android.search.hotels.model.HotelPreviousInteraction
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelResultDebugFilterInfo
import com.pelratra.android.search.hotels.model.HotelResultFreeCancellationOption
import com.pelratra.android.search.hotels.model.HotelResultItem
import com.pelratra.android.search.hotels.model.HotelResultSmartTag
import com.pelratra.android.search.hotels.model.HotelReviewSummary
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.PriceSummary
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.results.list.hotel.stays.StayResultMapper
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.EventPolicy
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions.HotelItemInteractionBundle
import com.pelratra.android.trips.pritenor.SearchSummary
import com.pelratra.android.trips.pritenor.saveditems.HotelSavedItemsHelper
import app.symetor.SavedItemGroup
import app.preferences.AppPreferences
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no state beyond the two injected mappers, so each call builds its items from its arguments
 * alone.
 */
class HotelPriteNorMapper(
    private val hotelMapper: StayResultMapper,
    private val savedItemsGroupFactory: SavedGroupMapper,
) : HotelItemsMapper {

    /**
     * Builds at most one group holding every search result whose hotelId appears in
     * savedResultIds. Both click actions ignore their extra arguments and open the result against
     * the summary's request.
     */
    override fun mapSavedDrawerItems(
        currencyCode: String,
        searchResultBundle: SearchSummary.HotelSearchSummary?,
        savedResultIds: List<String>,
        interactionBundle: HotelItemInteractionBundle
    ): List<AdapterItem> {
        // A missing summary yields no group at all, not an empty group.
        if (searchResultBundle == null) return emptyList()
        // Keeps the order of allResults, not of savedResultIds; ids in savedResultIds that match
        // no result are skipped.
        val hotels = searchResultBundle.allResults.filter { savedResultIds.contains(it.hotelId) }
        // Position comes from savedResultIds, so order of display and reported position can
        // differ. Example: saved ids [b, a] and results [a, b] give a position 1 and b position 0.
        // A duplicated id reports its first index.
        val mappedItems =
            hotels.mapIndexed { index, result ->
                hotelMapper.mapForPriteNor(
                    result = result,
                    searchId = searchResultBundle.searchId,
                    tripId = null,
                    tripEventId = null,
                    filterData = null,
                    request = searchResultBundle.request,
                    currencyCode = currencyCode,
                    isLastItemInGroup = index == hotels.lastIndex,
                    resultPosition = savedResultIds.indexOf(result.hotelId),
                    locationType = null,
                    approvalInfo = null,
                    roomDescription = null,
                    eventPolicies = emptyList(),
                    resultClickAction = { view, searchResult, _, _, _ ->
                        interactionBundle.onSearchResultClicked(view.context, searchResultBundle.request, searchResult)
                    },
                    resultCTAClickAction = { view, searchResult, _, _ ->
                        interactionBundle.onSearchResultClicked(view.context, searchResultBundle.request, searchResult)
                    },
                    saveBadgeClickAction = interactionBundle.onSavedBadgeClicked,
                )
            }
        // The group title, dates and guest and room counts all come from this one request.
        val savedSearchParams = searchResultBundle.request
        // Hotels with no price rank as Int.MAX_VALUE so any priced hotel wins. Example: prices
        // 120, none, 90 pick the 90 hotel. The winner's price is computed again; if every price is
        // missing the first hotel wins with no price and 0 is used, and an empty list also gives
        // 0.
        val groupMinPrice = hotels
            .minByOrNull {
                val price = it.generatePrice(savedSearchParams.ptc.roomCount, savedSearchParams.dates.dayCount)
                price ?: BigDecimal(Int.MAX_VALUE)
            }
            ?.generatePrice(savedSearchParams.ptc.roomCount, savedSearchParams.dates.dayCount) ?: BigDecimal(0)

        // Unlike the trip-event groups, this group is built without an expired flag, menu or group
        // actions.
        val groupItem = savedItemsGroupFactory.create(
            SavedItemGroupBundle(
                savedItemType = PriteNorItemType.HOTEL,
                items = mappedItems,
                groupTitle = savedSearchParams.location.displayName,
                startDate = savedSearchParams.dates.checkIn,
                endDate = savedSearchParams.dates.checkOut,
                currencyCode = currencyCode,
                minPrice = groupMinPrice,
                groupPtc = SavedItemGroup.SavedItemPtcParams(
                    savedSearchParams.ptc.guestCount,
                    savedSearchParams.ptc.roomCount
                ),
            )
        )
        // The result list holds exactly one group whenever a summary is given, even if no result
        // matched.
        return listOf(groupItem)
    }

    /**
     * Cart layout: one group per hotel event, each holding a single item, with the cart item menu,
     * a re-run search action, a remove action for that event's tripEventId, and a menu click that
     * passes the event's trip and tripEventId with its index to onSavedBadgeClicked and reports
     * the click as handled. No minimum price is passed for these groups.
     */
    override fun mapCartItems(
        savedHotels: List<HotelDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem> = savedHotels.mapIndexed { index, hotelEvent ->
        val savedSearchParams = HotelSearchParams(hotelEvent)
        // With a valid poll response only the first raw result is shown for the event.
        val savedResult = mapHotelEventToHotelResult(
            priceUpdateState = cartContext.priceUpdateState,
            hotelEvent = hotelEvent,
            activeTripId = cartContext.activeTripId,
        )
        // The cart context supplies the hotel interaction bundle used by both the item and the
        // group actions.
        val interactionBundle = cartContext.interactionBundle.hotelItemInteractionBundle
        // Position is looked up by comparing each event's resultId with the shown result's
        // hotelId; when the shown result came from a poll response and its hotelId matches no
        // event, this is -1.
        val mappedItem = mapSavedHotelResultToAnyItem(
            HotelSearchResultInfoBundle(
                savedHotelResult = savedResult,
                hotelSearchParams = savedSearchParams,
                currencyCode = cartContext.currencyCode,
                isLastItemInGroup = index == savedHotels.lastIndex,
                resultPosition = savedHotels.indexOfFirst { it.resultId == savedResult.result.hotelId },
            ),
            interactionBundle
        )
        // Expired state of a single-item group follows that one result's isExpired flag.
        savedItemsGroupFactory.create(
            SavedItemGroupBundle(
                savedItemType = PriteNorItemType.HOTEL,
                items = listOf(mappedItem),
                isExpired = areResultsExpired(listOf(savedResult)),
                groupTitle = savedSearchParams.cityName,
                startDate = savedSearchParams.checkinDate,
                endDate = savedSearchParams.checkoutDate,
                currencyCode = cartContext.currencyCode,
                groupMenuRes = AppResources.menu.shoppingcart_item_menu,
                groupPtc = SavedItemGroup.SavedItemPtcParams(
                    savedSearchParams.ptc.guestCount,
                    savedSearchParams.ptc.roomCount
                ),
                runSearchForGroupAction = { context ->
                    interactionBundle.runSearchForGroupAction(
                        context,
                        savedSearchParams.request
                    )
                },
                removeGroupAction = {
                    interactionBundle.removeGroupAction.invoke(listOf(hotelEvent.tripEventId))
                },
                onMenuItemClickedAction = { _ ->
                    interactionBundle.onSavedBadgeClicked.invoke(
                        null,
                        null,
                        cartContext.activeTripId,
                        hotelEvent.tripEventId,
                        index
                    )
                    true
                },
            )
        )
    }

    /**
     * Groups events that share hotel id, dates, location and guest and room counts. Every event
     * must be a HotelDetails, since the cast throws otherwise.
     */
    override fun mapSavedDrawerItems(
        activeTripId: String,
        savedHotels: List<EventDetails>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        currencyCode: String,
        interactionBundle: HotelItemInteractionBundle
    ): List<AdapterItem> {
        // groupBy keeps keys in first-seen order and events in list order within each key.
        return savedHotels.groupBy { HotelSearchParams(it as HotelDetails) }
            .map { entry ->
                val mappedItems = mutableListOf<SavedHotelResult>()
                // One event may add several results when its poll response is valid, so a group
                // can hold more items than events.
                entry.value.forEach {
                    mapHotelEventToHotelResult(mappedItems, priceUpdateState, it, activeTripId)
                }
                // Fills minPrice; a group with no priced result gets the Int.MAX_VALUE starting
                // value.
                val lowestGroupPrice = calculateMinPriceForGroup(mappedItems)

                // The re-run search rebuilds params from the group's first event, which equals the
                // key and so gives the key's request. Remove passes every non-null tripEventId in
                // the group, taken from the poll response for polled results.
                savedItemsGroupFactory.create(
                    SavedItemGroupBundle(
                        savedItemType = PriteNorItemType.HOTEL,
                        items = mappedItems.mapIndexed { index, result ->
                            mapSavedHotelResultToAnyItem(
                                HotelSearchResultInfoBundle(
                                    savedHotelResult = result,
                                    hotelSearchParams = entry.key,
                                    currencyCode = currencyCode,
                                    isLastItemInGroup = index == mappedItems.lastIndex,
                                    resultPosition = savedHotels.indexOfFirst { it.resultId == result.result.hotelId },
                                ),
                                interactionBundle
                            )
                        },
                        isExpired = areResultsExpired(mappedItems),
                        groupTitle = entry.key.cityName,
                        startDate = entry.key.checkinDate,
                        endDate = entry.key.checkoutDate,
                        currencyCode = currencyCode,
                        minPrice = lowestGroupPrice,
                        groupPtc = SavedItemGroup.SavedItemPtcParams(
                            entry.key.ptc.guestCount,
                            entry.key.ptc.roomCount
                        ),
                        runSearchForGroupAction = { context ->
                            interactionBundle.runSearchForGroupAction.invoke(
                                context,
                                HotelSearchParams(entry.value.first() as HotelDetails).request
                            )
                        },
                        removeGroupAction = {
                            interactionBundle.removeGroupAction.invoke(
                                mappedItems.mapNotNull { it.tripEventId }
                            )
                        },
                    )
                )
            }
    }

    /**
     * Appends to results rather than returning them, which lets one event add zero or more
     * entries. Polled results keep isExpired false; only the fallback copies the event's expired
     * flag.
     */
    private fun mapHotelEventToHotelResult(
        results: MutableList<SavedHotelResult>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        hotelEvent: EventDetails,
        activeTripId: String,
    ) {
        // The lookup result is cast to HotelPollResponse, so a valid entry must be of that type.
        if (priceUpdateState != null && priceUpdateState.isPollResponseValid(hotelEvent.tripEventId)) {
            (priceUpdateState.pollResponseByTripEventId[hotelEvent.tripEventId] as HotelPollResponse).let { pollResponse ->
                results.addAll(pollResponse.rawResults.map { result ->
                    SavedHotelResult(
                        result,
                        pollResponse.searchId,
                        activeTripId,
                        pollResponse.tripEventId,
                        approvalInfo = hotelEvent.approvalInfo,
                        roomDescription = (hotelEvent as? HotelDetails)?.roomDescription,
                        eventPolicies = (hotelEvent as? HotelDetails)?.policies,
                    )
                })
            }
        } else {
            // Without a valid poll response the event itself is wrapped; this cast requires a
            // HotelDetails even though the parameter is EventDetails.
            results.add(
                SavedHotelResult(
                    result = HotelDetailsSearchResult(hotelEvent as HotelDetails),
                    searchId = null,
                    tripId = activeTripId,
                    tripEventId = hotelEvent.tripEventId,
                    isExpired = hotelEvent.isExpired,
                    approvalInfo = hotelEvent.approvalInfo,
                    roomDescription = hotelEvent.roomDescription,
                    eventPolicies = hotelEvent.policies,
                )
            )
        }
    }

    /**
     * Single-result variant used by the cart: first() throws if a valid poll response has no raw
     * results.
     */
    private fun mapHotelEventToHotelResult(
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        hotelEvent: HotelDetails,
        activeTripId: String,
    ): SavedHotelResult =
        if (priceUpdateState != null && priceUpdateState.isPollResponseValid(hotelEvent.tripEventId)) {
            (priceUpdateState.pollResponseByTripEventId[hotelEvent.tripEventId] as HotelPollResponse).let { pollResponse ->
                SavedHotelResult(
                    result = pollResponse.rawResults.first(),
                    tripId = activeTripId,
                    searchId = pollResponse.searchId,
                    tripEventId = pollResponse.tripEventId,
                    approvalInfo = hotelEvent.approvalInfo,
                    roomDescription = hotelEvent.roomDescription,
                    eventPolicies = hotelEvent.policies,
                )
            }
        } else {
            // Same fallback as the list variant, but the event is already typed as HotelDetails so
            // no cast is needed.
            SavedHotelResult(
                result = HotelDetailsSearchResult(hotelEvent),
                searchId = null,
                tripId = activeTripId,
                tripEventId = hotelEvent.tripEventId,
                isExpired = hotelEvent.isExpired,
                approvalInfo = hotelEvent.approvalInfo,
                roomDescription = hotelEvent.roomDescription,
                eventPolicies = hotelEvent.policies,
            )
        }

    /**
     * True only when every result is expired; an empty list also gives true. Example: flags [true,
     * false] give false.
     */
    private fun areResultsExpired(results: List<SavedHotelResult>): Boolean =
        results.fold(true) { isExpired, result -> isExpired && result.isExpired }

    /**
     * Search results contribute their cheapest provider total, others their own totalPrice; a
     * result with neither leaves the running minimum unchanged. Example: providers 150 and 130
     * plus a saved hotel at 100 give 100.
     */
    private fun calculateMinPriceForGroup(results: List<SavedHotelResult>): BigDecimal {
        // The running minimum starts at Int.MAX_VALUE, so with no priced result that value is
        // returned.
        var lowestGroupPrice = BigDecimal(Int.MAX_VALUE)
        for (result in results) {
            lowestGroupPrice =
                lowestGroupPrice.min(
                    // Search results use their cheapest provider; other results use their own total price
                    (result.result as? HotelSearchResult)?.let { searchResult ->
                        searchResult.providers
                            .minByOrNull { it.totalPrice }
                            ?.totalPrice
                            ?: lowestGroupPrice
                    }
                        ?: result.result.totalPrice
                        ?: lowestGroupPrice,
                )
        }
        // Callers get a BigDecimal in every case; no priced result is not signalled apart from
        // that large starting value.
        return lowestGroupPrice
    }

    /**
     * Both the card click and its CTA click go to onSavedItemClicked with the search request
     * pinned to the saved hotel id; missing policies are passed as an empty list.
     */
    private fun mapSavedHotelResultToAnyItem(
        infoBundle: HotelSearchResultInfoBundle,
        interactionBundle: HotelItemInteractionBundle,
    ): AdapterItem = hotelMapper.mapForPriteNor(
        result = infoBundle.savedHotelResult.result,
        searchId = infoBundle.savedHotelResult.searchId,
        tripId = infoBundle.savedHotelResult.tripId,
        tripEventId = infoBundle.savedHotelResult.tripEventId,
        filterData = null,
        request = infoBundle.hotelSearchParams.request,
        currencyCode = infoBundle.currencyCode,
        isLastItemInGroup = infoBundle.isLastItemInGroup,
        resultPosition = infoBundle.resultPosition,
        locationType = null,
        resultClickAction = { _, result, _, _, _ ->
            interactionBundle.onSavedItemClicked.invoke(
                infoBundle.hotelSearchParams.request,
                result
            )
        },
        resultCTAClickAction = { _, result, _, _ ->
            interactionBundle.onSavedItemClicked.invoke(
                infoBundle.hotelSearchParams.request,
                result
            )
        },
        approvalInfo = infoBundle.savedHotelResult.approvalInfo,
        roomDescription = infoBundle.savedHotelResult.roomDescription,
        eventPolicies = infoBundle.savedHotelResult.eventPolicies.orEmpty(),
        saveBadgeClickAction = interactionBundle.onSavedBadgeClicked,
    )

    /**
     * A null searchId marks a result wrapped from a trip event rather than taken from a poll
     * response.
     */
    private data class SavedHotelResult(
        val result: HotelSearchResult2,
        val searchId: String?,
        val tripId: String?,
        val tripEventId: Int?,
        val isExpired: Boolean = false,
        val approvalInfo: ApprovalInfo2? = null,
        val roomDescription: String? = null,
        val eventPolicies: List<EventPolicy>? = null,
    )

    /**
     * Carries the per-item values mapSavedHotelResultToAnyItem needs, so the cart and drawer paths
     * share one item builder.
     */
    private data class HotelSearchResultInfoBundle(
        val savedHotelResult: SavedHotelResult,
        val hotelSearchParams: HotelSearchParams,
        val currencyCode: String,
        val isLastItemInGroup: Boolean,
        val resultPosition: Int,
    )

    /**
     * Data class equality over all four fields is what makes events fall into the same drawer
     * group.
     */
    private data class HotelSearchParams(
        val hid: String,
        val dates: HotelSearchRequestDates,
        val location: StaysSearchRequestLocation,
        val ptc: HotelSearchRequestPTC
    ) {
        // Dates pass through ensureConsistentState before use, so grouping compares the values it
        // returns. Rooms and guests come from the event; the remaining guest data are fixed.
        constructor(hotelDetails: HotelDetails) : this(
            hid = hotelDetails.hid,
            dates = HotelsDatesData(hotelDetails.checkinDate, hotelDetails.checkoutDate).ensureConsistentState(),
            location = HotelSavedItemsHelper.locationParamsFrom(hotelDetails),
            ptc = HotelsPTCData(hotelDetails.numberOfRooms, hotelDetails.numberOfGuests, 0, emptyList())
        )

        val checkinDate
            get() = dates.checkIn
        val checkoutDate
            get() = dates.checkOut
        // Empty string when the location has no city name, so group titles are never null.
        val cityName
            get() = location.cityName ?: ""

        // Built fresh on each read and pinned to the saved hotel id.
        val request: StaysSearchRequest
            get() = UIStaysSearchRequest(
                dates = dates,
                location = location,
                ptc = ptc,
                pinnedResultId = hid
            )
    }

    // Presents a hotel saved in a trip as a hotel search result
    private class HotelDetailsSearchResult(
        private val details: HotelDetails
    ) : HotelSearchResult2, KoinComponent {

        /**
         * Resolved lazily through Koin on first use, so constructing the wrapper needs no
         * settings.
         */
        private val applicationSettings: AppPreferences by inject()

        /**
         * The price mode is read from settings on every call; valueOf throws if the stored option
         * is not a HotelPriceDisplayMode name.
         */
        override fun generatePrice(roomCount: Int, dayCount: Int): BigDecimal? {
            val priceDisplayOption = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)

            return priceDisplayOption.getDisplayPrice(details.basePrice, details.totalPrice, roomCount, dayCount)
        }

        /**
         * Trip events carry no earlier price, so no strike-through price is ever shown.
         */
        override fun generateStrikeThroughPrice(roomCount: Int, dayCount: Int): BigDecimal? {
            return null
        }

        /**
         * Present only when approval info has a state; a missing message becomes an empty string.
         */
        override val approvalDetails: LanvoLorDetails?
            get() {
            return details.approvalInfo?.approvalState?.let { state ->
                LanvoLorDetails(
                    approvalMessage = details.approvalInfo?.approvalMessage.orEmpty(),
                    approvalState = state
                )
            }
        }

        override val badges: List<HotelResultItem>
            get() = emptyList()

        override val cashBackLocalizedPriceText: String?
            get() = null

        override val cashBackPoints: Int?
            get() = null

        override val cashBackPrice: BigDecimal?
            get() = null

        override val cashBackSavingsPercentage: Double?
            get() = null

        override val cashBackStrikeThroughPrice: BigDecimal?
            get() = null

        override val cheapestProviderCode: String?
            get() = null

        override val cheapestProviderName: String?
            get() = null

        override val cheapestProviderUrl: String?
            get() = null

        override val companyPreference: CompanyPreference?
            get() = null

        /**
         * Taken from the event's approval info and absent when there is none.
         */
        @Suppress("DEPRECATION")
        override val companyRestriction: CompanyRestriction?
            get() = details.approvalInfo?.companyRestriction

        /**
         * The event place's latitude and longitude are converted to Double.
         */
        override val coordinates: LatLng
            get() = LatLng(details.place.latitude.toDouble(), details.place.longitude.toDouble())

        override val debugFilterInfo: HotelResultDebugFilterInfo
            get() = HotelResultDebugFilterInfo()

        override val featuredAmenities: FeaturedAmenitiesSection?
            get() = null

        override val freeCancellationOption: HotelResultFreeCancellationOption?
            get() = null

        /**
         * The event's resultId, which the position lookups compare against.
         */
        override val hotelId: String
            get() = details.resultId

        /**
         * The event provides no local name, so an empty string is returned.
         */
        override val localName: String
            get() = ""

        override val localizedPriceBeforeDiscount: String?
            get() = null

        override val localizedRawAddress: String?
            get() = details.place.clientLocalizedRawAddress

        override val locationText: String?
            get() = details.place.localizedAddress1

        override val name: String
            get() = details.place.localizedName

        override val phoneNumber: String?
            get() = details.place.phoneNumber

        /**
         * Always reported as a deal price type.
         */
        override val priceType: HotelDealType
            get() = HotelDealType.DEAL

        override val prices: PriceSummary?
            get() = null

        override val propertyType: String?
            get() = null

        override val propertyTypeText: String?
            get() = null

        override val providerBookingId: String?
            get() = null

        /**
         * Zero because a saved event has no provider list.
         */
        override val providerCount: Int
            get() = 0

        override val roomDescription: String?
            get() = details.roomDescription

        override val sharingPath: String
            get() = ""

        override val sharingResultUrl: String?
            get() = null

        override val sleepsText: String?
            get() = null

        override val smartTag: HotelResultSmartTag?
            get() = null

        /**
         * Star data comes from the event, including whether stars may be shown.
         */
        override val starCount: Int
            get() = details.stars

        override val starsProhibited: Boolean
            get() = details.isStarsProhibited

        override val thumbnailPath: String?
            get() = details.hotelImageURL

        override val topAmenities: List<String>
            get() = emptyList()

        /**
         * Read by calculateMinPriceForGroup when this wrapper is in a drawer group.
         */
        override val totalPrice: BigDecimal?
            get() = details.totalPrice

        @Suppress("DEPRECATION")
        override val alleVo: AlleVo?
            get() = details.approvalInfo?.alleVo

        override val trustYouBadgeList: List<String>
            get() = emptyList()

        override val universalLinkUrl: IrisUrl?
            get() = null

        /**
         * Always WATCHED, since the hotel is already saved in the trip.
         */
        override val watchState: WatchStatus
            get() = WatchStatus.WATCHED

        override val isExplodedBookingOptions: Boolean
            get() = false

        /**
         * These fields are fixed at construction, unlike the getters above, which read the event
         * on each access.
         */
        override val city: String? = null

        override val neighborhood: String? = null

        override val distance: Double = 0.0

        override val rankingData: HotelPreviousInteraction? = null

        override val priceHistoryHiLocal: BigDecimal? = null

        override val noRatingMessage: String? = null

        override val ratingData: HotelReviewSummary? = null
    }
}
