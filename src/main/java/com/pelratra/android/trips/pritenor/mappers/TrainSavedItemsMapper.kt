/*
 * Turns saved train trip events into cart rows by reusing the flight search and result models. For
 * each TransitDetails it builds a StreamingFlightSearchRequest from the legs and wraps a
 * BraroNixResultUiModel card in a SavedItemGroupBundle. It then hands that bundle to the injected
 * SavedGroupMapper to get the AdapterItem. All group and card actions dispatch
 * PriteNorAction.FlightAction commands through the train dispatcher from the cart context. The app
 * preferences only decide whether the saved badge is shown.
 */
package com.pelratra.android.trips.pritenor.mappers

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.results.list.common.TransitLegViewModel
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitTravelSegment
import com.pelratra.android.trips.pritenor.PriteNorAction
import app.datetime.LocalDateTimes
import app.dispatch.CommandDispatcher
import app.trips.entry.EntryPoint
import app.symetor.SavedItemGroup
import app.braronix.BraroNixResultUiModel
import app.preferences.AppPreferences

class TrainSavedItemsMapper(
    private val context: Context,
    private val businessBadgeHelper: BusinessBadgeProvider,
    private val savedItemsGroupFactory: SavedGroupMapper,
    private val applicationSettings: AppPreferences
) {

    /**
     * Derives a search request from the saved trip using single-adult passenger params, the
     * event's cabin class and the RESULTS_PAGE entry point. It adds one request leg per saved leg,
     * in the same order.
     */
    private fun buildRequest(transitDetails: TransitDetails): StreamingFlightSearchRequest {
        val ptcParams: AbstractPTCParams = PTCParams.singleAdult()
        val cabinClass: CabinClassType = transitDetails.cabinClass

        val legs = mutableListOf<StreamingFlightSearchRequestLeg>()

        // Each leg collapses its segments to their end points: the first segment's departure place
        // and the last segment's arrival place. A leg with segments A to B and B to C therefore
        // becomes A to C.
        transitDetails.legs.forEach { leg ->
            val firstSegment: TransitTravelSegment = leg.firstSegment
            val lastSegment: TransitTravelSegment = leg.lastSegment

            // The city code is used as both the airport code and the primary search text. The
            // place name is used as the display and secondary text, and nearby airports are
            // switched off.
            val departure = FlightSearchAirportParams.Builder()
                .setAirportCode(firstSegment.departurePlace.cityCode)
                .setDisplayName(firstSegment.departurePlace.name)
                .setSearchFormPrimary(firstSegment.departurePlace.cityCode)
                .setSearchFormSecondary(firstSegment.departurePlace.name)
                .setIncludeNearbyAirports(false)
                .build()
            val arrival = FlightSearchAirportParams.Builder()
                .setAirportCode(lastSegment.arrivalPlace.cityCode)
                .setDisplayName(lastSegment.arrivalPlace.name)
                .setSearchFormPrimary(lastSegment.arrivalPlace.cityCode)
                .setSearchFormSecondary(lastSegment.arrivalPlace.name)
                .setIncludeNearbyAirports(false)
                .build()

            // The leg date is the first segment's departure timestamp, read as epoch milliseconds
            // and cut to a local date, with the exact-date option.
            legs.add(
                StreamingFlightSearchRequestLeg(
                    departure,
                    arrival,
                    LocalDateTimes.ofMillis(firstSegment.departureTimestamp).toLocalDate(),
                    DatePickerFlexibleDateOption.EXACT
                )
            )
        }
        return StreamingFlightSearchRequest(
            ptcParams,
            cabinClass,
            legs,
            EntryPoint.RESULTS_PAGE,
        )
    }

    private fun buildBraroNixResultViewModel(
        transitDetails: TransitDetails,
        tripId: String,
        request: StreamingFlightSearchRequest,
        isLastItem: Boolean,
        resultPosition: Int,
        dispatcher: CommandDispatcher<PriteNorAction.FlightAction>
    ): AdapterItem {
        // Only the last row gets the bottom-rounded drawable; every other row uses the plain white
        // colour.
        val backgroundColorRes = if (isLastItem) R.drawable.bg_white_bottom_button_corner_radius else R.color.background_white

        // The price is the rounded total for all travelers in the event's own currency code, not
        // the cart context's. The saved badge is visible only while the cart setting read from
        // preferences is disabled.
        return BraroNixResultUiModel(
            backgroundDrawableRes = backgroundColorRes,
            priceText = PriceDisplayMode.getRoundedPriceDisplay(
                context,
                transitDetails.priceForAllTravelers,
                transitDetails.currencyCode
            )!!,
            legs = transitDetails.legs.map { TransitLegViewModel(context, transitDetails, it) },
            providerText = null,
            isProviderVisible = false,
            carrierNameTextContent = transitDetails.airlineName,
            carrierNameHighlightedContent = transitDetails.airlineName,
            carrierNameHighlightedContentStyle = R.style.AirlineName,
            savedBadgeDrawable = PriceAlertIcon.SAVED_SEARCH_DETAIL.icon,
            savedBadgeContentDescription = context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message),
            savedBadgeVisible = !applicationSettings.isPwCCartEnabled(),
            businessTripBadgeViewModel = businessBadgeHelper.createBusinessBadgeViewModel(context, transitDetails.approvalInfo),
            details = transitDetails,
            resultPosition = resultPosition,
            tripId = tripId,
            request = request,
            dispatcher = dispatcher
        )
    }

    /**
     * Produces one group per saved event, in input order, each holding exactly one card; an empty
     * list gives an empty result.
     */
    fun mapCartItems(
        items: List<TransitDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem> {
        // Computed once before mapping. For three items it is 2, so only position 2 matches and
        // gets the last-row background. For an empty list it is -1 and the lambda never runs.
        val index = items.lastIndex

        return items.mapIndexed { position, details ->
            val dispatcher = cartContext.interactionBundle.trainDispatcher
            val request = buildRequest(details)
            val tripId = cartContext.activeTripId
            val resultPosition = position
            val itemIndex = index

            // The title string is filled with the request's origin and destination primary search
            // texts. The start date is the request's departure date and the end date is its return
            // date. The guest count comes from the request's passenger params, which buildRequest
            // always sets to single adult.
            SavedItemGroupBundle(
                savedItemType = PriteNorItemType.TRAIN,
                items = listOf(buildBraroNixResultViewModel(details, tripId, request, itemIndex == position, resultPosition, dispatcher)),
                isExpired = details.isExpired(),
                groupTitle = context.getString(
                    R.string.SAVE_TO_TRIPS_FLIGHT_TITLE,
                    request.origin.searchFormPrimary,
                    request.destination.searchFormPrimary
                ),
                groupIcon = R.drawable.ic_recent_search_flight_ow,
                startDate = request.departureDate,
                endDate = request.returnDate,
                currencyCode = cartContext.currencyCode,
                groupPtc = SavedItemGroup.SavedItemPtcParams(
                    numGuests = request.ptcParams.total
                ),
                groupMenuRes = R.menu.shoppingcart_item_menu,
                runSearchForGroupAction = { dispatcher.dispatch(PriteNorAction.FlightAction.FlightRunSearchForGroup(request)) },
                removeGroupAction = { dispatcher.dispatch(PriteNorAction.FlightAction.FlightRemoveGroup(details.tripEventId)) },
                onMenuItemClickedAction = {
                    when (it) {
                        // Only the delete entry is handled. It dispatches a cart deletion for the
                        // active trip and this event's tripEventId, then returns true; other ids
                        // return false.
                        R.id.deleteItem -> {
                            dispatcher.dispatch(PriteNorAction.FlightAction.FlightDeleteCartItem(cartContext.activeTripId, details.tripEventId))
                            true
                        }

                        else -> false
                    }
                }
            ).let(savedItemsGroupFactory::create)
        }
    }
}
