/*
 * Builds the list adapter items for saved car rentals shown in the trip drawer and the cart. One
 * drawer path takes a live car search summary, keeps the results whose ids are saved and wraps
 * them in a single group. The other drawer path groups saved car events by identical places, times
 * and zones and builds one group per key, with a minimum price and an expiry flag. The cart path
 * builds one group per car. Each car item comes from a valid poll response in the price-update
 * state for its trip event if there is one, otherwise from the stored rental details.
 */
package com.pelratra.android.trips.pritenor.mappers

import android.content.Context
import android.net.Uri
import app.symetor.CarResultItem
import app.preferences.AppPreferences
import app.trips.entry.EntryPoint
import app.datetime.DateTimeUtils
import app.datetime.TimeFormatter
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.linking.CarSearchUriParser
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.Place
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions.CarItemInteractionBundle
import com.pelratra.android.trips.pritenor.SearchSummary.CarSearchSummary
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate

/**
 * Preferences turn sharing paths into server URLs, the context supplies strings and item
 * construction, and the group factory wraps each list of car items in a group header item.
 */
class CarSavedItemsMapper(
    private val applicationSettings: AppPreferences,
    private val context: Context,
    private val savedItemsGroupFactory: SavedGroupMapper,
) : CarRentalSavedItemsMapper {

    /**
     * A null server URL from preferences gives a null Uri, which is still handed to the parser.
     */
    private fun createCarSearchRequestFrom(sharingPath: String?): StreamingCarSearchRequest {
        val serverUrl = applicationSettings.getServerUrl(sharingPath)
        val uri = serverUrl?.let { Uri.parse(it) }
        return CarSearchUriParser(uri).buildRequest()
    }

    /**
     * Yields an empty list when the helper returns null, which happens when none of the saved ids
     * match a result that the search state can resolve.
     */
    override fun mapSavedDrawerItems(
        activeTripId: String,
        currencyCode: String,
        searchResultBundle: CarSearchSummary,
        savedResultIds: List<String>,
        interactionBundle: CarItemInteractionBundle,
    ): List<AdapterItem> {
        return searchResultBundle?.let {
            mapSavedItemsToAnyItems(
                activeTripId,
                savedResultIds,
                it,
                currencyCode,
                interactionBundle
            )
        } ?: emptyList()
    }

    override fun mapSavedDrawerItems(
        activeTripId: String,
        savedCars: List<EventDetails>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
        currencyCode: String,
        interactionBundle: CarItemInteractionBundle,
    ): List<AdapterItem> {
        // Non-car events are dropped before grouping. groupBy keeps insertion order, so groups
        // follow the position of their first member and members keep their input order.
        return savedCars.asSequence()
            .filterIsInstance<CarRentalDetails>()
            .groupBy { CarGroupParam(it) }
            .map { mapEntry ->
                val minPrice = calculateMinPrice(mapEntry, priceUpdateState)
                // Used to flag only the final item of each group as the last one.
                val lastItemIndex = mapEntry.value.lastIndex

                // The position passed is the car's index in the full savedCars list, non-car
                // events included; for equal data-class items indexOf returns the first match.
                val itemsInGroup = mapEntry.value.mapIndexed { itemIndex, item ->
                    val carSearchResultBundle = CarSavedItemInfoBundle(
                        item,
                        activeTripId,
                        currencyCode,
                        itemIndex == lastItemIndex,
                        savedCars.indexOf(item)
                    )

                    createSavedCarItem(
                        priceUpdateState,
                        carSearchResultBundle,
                        interactionBundle,
                    )
                }

                // A group is expired only when every member is expired; a single active car keeps
                // the whole group active.
                val areAllExpired = mapEntry.value.fold(true) { acc, carEvent ->
                    acc && carEvent.isExpired
                }

                // All members share one key, so the rerun search is built from the first car
                // alone. The remove action sends every member's trip event id in one call.
                savedItemsGroupFactory.create(
                    bundle = SavedItemGroupBundle(
                        savedItemType = PriteNorItemType.CAR,
                        items = itemsInGroup,
                        isExpired = areAllExpired,
                        groupTitle = mapEntry.key.getTitle(context),
                        startDate = mapEntry.key.getPickupLocalDateTime(),
                        endDate = mapEntry.key.getDropOffLocalDateTime(),
                        minPrice = minPrice,
                        currencyCode = currencyCode,
                        runSearchForGroupAction = { context ->
                            interactionBundle.runSearchForGroupAction(
                                context,
                                createCarSearchRequestFrom(mapEntry.value.first())
                            )
                        },
                        removeGroupAction = { interactionBundle.removeGroupAction(mapEntry.value.map { it.tripEventId }) },
                    ),
                )
            }
            .toList()
    }

    /**
     * Rebuilds a search request from the stored pickup and drop-off places and timestamps instead
     * of from a server URL.
     */
    private fun createCarSearchRequestFrom(carRentalDetails: CarRentalDetails): StreamingCarSearchRequest {
        val pickup = carRentalDetails.pickupPlace
        val dropoff = carRentalDetails.dropoffPlace
        val pickupCity = pickup.city
        val dropoffCity = dropoff.city
        val pickupCityId = pickup.cityId
        val dropoffCityId = dropoff.cityId

        // A missing city is only logged, together with the place's other identifiers; the request
        // is still built with a null display name and primary search text.
        if (pickupCity == null) {
            AppLog.errorWithExtras(message = "Pickup city is null") {
                addExtra("pickup-city-id", pickup.cityId)
                addExtra("pickup-city-code", pickup.cityCode)
                addExtra("pickup-city", pickup.city)
                addExtra("pickup-localized-city", pickup.localizedCity)
            }
        }

        if (dropoffCity == null) {
            AppLog.errorWithExtras(message = "Drop-off city is null") {
                addExtra("dropoff-city-id", dropoff.cityId)
                addExtra("dropoff-city-code", dropoff.cityCode)
                addExtra("dropoff-city", dropoff.city)
                addExtra("dropoff-localized-city", dropoff.localizedCity)
            }
        }

        val pickupParams = CarSearchLocationParams.Builder()
            .setDisplayName(pickupCity)
            .setSearchFormPrimary(pickupCity)
            .setCityId(pickupCityId)
            .build()
        val dropoffParams = CarSearchLocationParams.Builder()
            .setDisplayName(dropoffCity)
            .setSearchFormPrimary(dropoffCity)
            .setCityId(dropoffCityId)
            .build()

        // Each timestamp is parsed into a local date-time and then split into the separate date
        // and time arguments the request expects.
        val pickupTime = DateTimeUtils.parseLocalDateTime(carRentalDetails.pickupTimestamp)
        val dropoffTime = DateTimeUtils.parseLocalDateTime(carRentalDetails.dropoffTimestamp)
        // The null argument and the FRONT_DOOR entry point are fixed for every request rebuilt
        // this way.
        return StreamingCarSearchRequest(
            pickupParams,
            pickupTime.toLocalDate(),
            pickupTime.toLocalTime(),
            dropoffParams,
            dropoffTime.toLocalDate(),
            dropoffTime.toLocalTime(),
            null,
            EntryPoint.FRONT_DOOR,
        )
    }

    /**
     * Data class used to perform the grouping of the saved items in drawer and cart.
     */
    private data class CarGroupParam(
        val pickupPlace: Place,
        val dropOffPlace: Place,
        val pickupTimestamp: Long,
        val pickupZoneId: String,
        val dropOffTimestamp: Long,
        val dropOffZoneId: String,
    ) {
        /**
         * Data-class equality makes two cars share a group only when both places are equal and
         * both timestamps and zone ids match exactly.
         */
        constructor(carDetails: CarRentalDetails) : this(
            carDetails.pickupPlace,
            carDetails.dropoffPlace,
            carDetails.pickupTimestamp,
            carDetails.startTimeZoneId,
            carDetails.dropoffTimestamp,
            carDetails.endTimeZoneId,
        )

        /**
         * Returns a date only, not a date-time. The instant is converted in the zone resolved from
         * dropOffZoneId, so epoch 0 in a zone behind UTC gives 1969-12-31.
         */
        fun getDropOffLocalDateTime(): LocalDate =
            Instant.ofEpochMilli(dropOffTimestamp).atZone(TimeFormatter.getTimeZoneId(dropOffZoneId)).toLocalDate()

        /**
         * Converts the pickup instant in the pickup zone, so the start and end dates can fall on
         * different calendar days relative to UTC.
         */
        fun getPickupLocalDateTime(): LocalDate =
            Instant.ofEpochMilli(pickupTimestamp).atZone(TimeFormatter.getTimeZoneId(pickupZoneId)).toLocalDate()

        /**
         * Identical places give the pickup city alone, or an empty string when it is null.
         * Otherwise both cities go into the formatted title resource, nulls included.
         */
        fun getTitle(context: Context): String {
            return if (pickupPlace == dropOffPlace) {
                pickupPlace.city ?: ""
            } else {
                context.getString(
                    R.string.SAVE_TO_TRIPS_CAR_TITLE,
                    pickupPlace.city,
                    dropOffPlace.city
                )
            }
        }
    }

    /**
     * The fold starts at 2147483647 and keeps the smaller value at each car. A car with a valid
     * poll response adds the total price of its first non-opaque result, or the start value when
     * there is none. Other cars add their stored total price. Stored prices 120 and 95 with no
     * state give 95. The start value is returned when no car is cheaper.
     */
    private fun calculateMinPrice(
        mapEntry: Map.Entry<CarGroupParam, List<CarRentalDetails>>,
        priceUpdateState: PriceAlertPriceUpdateTripState?,
    ) = mapEntry.value.fold(BigDecimal(Int.MAX_VALUE)) { acc, car ->
        if (priceUpdateState != null && priceUpdateState.isPollResponseValid(car.tripEventId)
        ) {
            // The cast requires the response stored for a car event to be a CarPollResponse; any
            // other type throws ClassCastException.
            val cheapestResult = (priceUpdateState.pollResponseByTripEventId[car.tripEventId] as CarPollResponse)
                .rawResults.firstOrNull { !it.agency.isOpaque }

            acc.min(cheapestResult?.totalPrice ?: BigDecimal(Int.MAX_VALUE)) ?: BigDecimal(Int.MAX_VALUE)
        } else {
            acc.min(car.totalPrice)
        }
    }

    /**
     * Carries the per-item values that both item constructors need: the rental, trip and currency,
     * the last-in-group flag and the list position.
     */
    private data class CarSavedItemInfoBundle(
        val result: CarRentalDetails,
        val activeTripId: String,
        val currencyCode: String,
        val isLastItemInGroup: Boolean,
        val resultPosition: Int,
    )

    /**
     * Prefers live poll data over stored details only when the trip state reports a valid response
     * for this trip event.
     */
    private fun createSavedCarItem(
        tripState: PriceAlertPriceUpdateTripState?,
        infoBundle: CarSavedItemInfoBundle,
        interactionBundle: CarItemInteractionBundle,
    ): CarResultItem {
        val result = infoBundle.result

        return if (tripState != null && tripState.isPollResponseValid(result.tripEventId)) {
            val response = tripState.pollResponseByTripEventId[result.tripEventId] as CarPollResponse
            // Takes the first raw result as it is, opaque agencies included, and throws when the
            // list is empty. The currency code must be present because it is force-unwrapped.
            val cheapestResult = response.rawResults.first()
            CarResultItem(
                context = context,
                carResult = cheapestResult,
                searchId = response.searchId,
                logoPath = response.getAgencyLogo(cheapestResult),
                currencyCode = response.currencyCode!!,
                request = createCarSearchRequestFrom(response.sharingPath),
                tripId = infoBundle.activeTripId,
                isLastItemInGroup = infoBundle.isLastItemInGroup,
                resultPosition = infoBundle.resultPosition,
                approvalInfo = result.approvalInfo,
                onResultSaved = interactionBundle.onSavedBadgeClicked,
            )
        } else {
            // The fallback item uses the stored rental details and a request rebuilt from its
            // places and times.
            CarResultItem(
                context = context,
                carRentalDetails = result,
                request = createCarSearchRequestFrom(result),
                tripId = infoBundle.activeTripId,
                isLastItemInGroup = infoBundle.isLastItemInGroup,
                resultPosition = infoBundle.resultPosition,
                onResultSaved = interactionBundle.onSavedBadgeClicked,
            )
        }
    }

    /**
     * Returns null rather than an empty list when nothing matches, so the caller can supply its
     * own default.
     */
    private fun mapSavedItemsToAnyItems(
        activeTripId: String,
        savedResultIds: List<String>,
        searchResultBundle: CarSearchSummary,
        currencyCode: String,
        interactionBundle: CarItemInteractionBundle,
    ): List<AdapterItem>? {
        val request = searchResultBundle.request
        val searchState = searchResultBundle.searchState

        val locationPrimary = request.pickupLocation.searchFormPrimary
        val rawResultIds = searchState.rawResultIds
        val searchId = searchState.searchId
        val agencyLogos = searchState.pollResponseDetails?.agencyLogos ?: emptyMap()

        // The filter keeps the search state's result order, not the order of savedResultIds, and a
        // repeated saved id does not add a duplicate.
        val savedCarRawResultIds = rawResultIds.filter { resultId ->
            savedResultIds.any { savedId -> savedId == resultId }
        }

        // Ids that the search state cannot resolve are dropped, so the last-item flag and
        // positions are counted over resolved results only.
        val carSearchResults = savedCarRawResultIds.mapNotNull {
            searchState.findResultById(it)
        }

        val carItems = carSearchResults.mapIndexed { resultIndex, result ->
            CarResultItem(
                context = context,
                carResult = result,
                searchId = searchId,
                logoPath = agencyLogos[result.agency.agencyCode],
                currencyCode = currencyCode,
                request = request,
                tripId = activeTripId,
                isLastItemInGroup = resultIndex == carSearchResults.lastIndex,
                resultPosition = resultIndex,
                approvalInfo = null,
                onResultSaved = interactionBundle.onSavedBadgeClicked
            )
        }

        // Unlike calculateMinPrice, results without a price are skipped and an empty set gives
        // zero; prices 80 and 60 give 60.
        val minPrice = carSearchResults
            .mapNotNull { it.totalPrice }
            .minOrNull() ?: BigDecimal.ZERO

        // Every matching result goes into one group titled with the pickup location's primary text
        // and dated by the request's pickup and drop-off dates.
        return carItems.takeIf { it.isNotEmpty() }?.let {
            val parentItem = savedItemsGroupFactory.create(
                bundle = SavedItemGroupBundle(
                    savedItemType = PriteNorItemType.CAR,
                    items = it,
                    groupTitle = locationPrimary,
                    startDate = searchResultBundle.request.pickupDate,
                    endDate = searchResultBundle.request.dropoffDate,
                    minPrice = minPrice,
                    currencyCode = currencyCode
                ),
            )
            listOf(parentItem)
        }
    }

    /**
     * Builds one group per car in the cart with no grouping by key. The last-item flag is taken
     * against the whole cart list, so only the group holding the final car has its item marked as
     * last.
     */
    override fun mapCartItems(
        savedCars: List<CarRentalDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem> {
        return savedCars.mapIndexed { carIndex, carResult ->
            val carItemInteractionBundle = cartContext.interactionBundle.carItemInteractionBundle
            val carGroupParam = CarGroupParam(carResult)
            val carBundle = createSavedCarItem(
                cartContext.priceUpdateState,
                CarSavedItemInfoBundle(
                    carResult,
                    cartContext.activeTripId,
                    cartContext.currencyCode,
                    carIndex == savedCars.lastIndex,
                    savedCars.indexOf(carResult)
                ),
                carItemInteractionBundle,
            )
            // Cart groups add the cart item menu. A menu click reports the car through the
            // saved-badge callback with two null arguments and the car's index, then returns true.
            savedItemsGroupFactory.create(
                bundle = SavedItemGroupBundle(
                    savedItemType = PriteNorItemType.CAR,
                    items = listOf<AdapterItem>(carBundle),
                    isExpired = carResult.isExpired,
                    groupTitle = carGroupParam.getTitle(context),
                    startDate = carGroupParam.getPickupLocalDateTime(),
                    endDate = carGroupParam.getDropOffLocalDateTime(),
                    currencyCode = cartContext.currencyCode,
                    groupMenuRes = R.menu.shoppingcart_item_menu,
                    runSearchForGroupAction = { context ->
                        carItemInteractionBundle.runSearchForGroupAction(
                            context,
                            createCarSearchRequestFrom(carResult)
                        )
                    },
                    removeGroupAction = {
                        carItemInteractionBundle
                            .removeGroupAction(listOf(carResult.tripEventId))
                    },
                    onMenuItemClickedAction = {
                        carItemInteractionBundle.onSavedBadgeClicked(
                            null,
                            null,
                            cartContext.activeTripId,
                            carResult.tripEventId,
                            carIndex,
                        )
                        true
                    }
                )
            )
        }
    }
}
