/*
 * Builds the flight rows of a trip drawer and opens flight searches from it. onSearchUpdated
 * stores the current search's departure date, return date and searchId in fields of
 * PriteNorViewModel. It then maps the search results, together with the result ids already saved
 * to the active trip. onWatchlistPriceUpdateStateReceived feeds processTripSavedItems, which uses
 * those stored dates to drop saved flights that match the current search. It lists the remaining
 * saved flights under an "other search" header. Every entry point returns an empty list and logs
 * an error when activeTripId is null.
 */
package com.pelratra.android.trips.pritenor.saveditems

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity as FlightSearchResultsActivity
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.pritenor.PriteNorInteractions
import com.pelratra.android.trips.pritenor.PriteNorViewModel
import com.pelratra.android.trips.pritenor.SearchSummary
import com.pelratra.android.trips.pritenor.mappers.VerticalSavedItemsMapper
import app.explore.search.TripDrawerTracker
import schedulers.SchedulersProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Takes no state of its own beyond the callback bundle; every dependency is forwarded to
 * PriteNorViewModel, whose members (activeTripId, current dates, trackers, mapper) this class
 * reads and writes.
 */
class TripSavedFlightItems(application: Application,
                                    tripsDetailsController: TripRepository,
                                    saveForLaterController: TripsApi,
                                    priceAlertPriceUpdateLiveData: PriceAlertsJobLiveData,
                                    schedulersProvider: SchedulersProvider,
                                    appConfig: AppConfig,
                                    currencyRepository: CurrencyRepository,
                                    lannenexTracker: TripDrawerTracker,
                                    loginController: LoginManager,
                                    itemsMapper: VerticalSavedItemsMapper,
                                    currentVertical: SearchVertical,
                                    loginChallengeLauncher: LoginChallengeLauncher,
                                    lockedDownApprovalHelper: LockedDownApprovalChecker
) : PriteNorViewModel(
        application,
        saveForLaterController,
        tripsDetailsController,
        priceAlertPriceUpdateLiveData,
        schedulersProvider,
        currencyRepository,
        lannenexTracker,
        appConfig,
        loginController,
        itemsMapper,
        currentVertical,
        loginChallengeLauncher,
        lockedDownApprovalHelper
) {

    /**
     * Callbacks handed to the mapper so that clicks on mapped rows come back to this view model;
     * removeExpiredItems and deleteSavedEvent are passed through as they stand.
     */
    private val interactionBundle = PriteNorInteractions.FlightItemInteractionBundle(
            removeExpiredItems,
            { context, request -> onRunSearchForGroup(context, request) },
            { request, booked, mergedResult -> onFlightItemClicked(request, booked, mergedResult) },
            { request, resultId -> onFlightItemClicked(request, resultId) },
            deleteSavedEvent
    )

    /**
     * Inclusive at both ends: a target equal to rangeStart or rangeEnd counts as inside.
     */
    private fun isDateWithinRange(rangeStart: LocalDateTime, rangeEnd: LocalDateTime, targetDate: LocalDateTime): Boolean {
        return !targetDate.isBefore(rangeStart) && !targetDate.isAfter(rangeEnd)
    }

    // A leg that arrives on a later day than it departs
    private fun isRedEyeFlight(transitLeg: TransitLeg): Boolean {
        // The segment dates are LocalDate values, so this counts calendar days: departing the 10th
        // and arriving the 11th gives 1; a same-day or earlier arrival gives 0 or less and is not
        // red-eye.
        return ChronoUnit.DAYS.between(transitLeg.firstSegment.departureDate, transitLeg.lastSegment.arrivalDate) > 0
    }

    /**
     * Checks if the flight results were generated from the same search by checking to see if they have the same resultId and the same start and
     * end dates.
     */
    private fun isSameSearch(resultId: String?, flightDetails: TransitDetails, request: StreamingFlightSearchRequest?) = when {
        // Branch order matters: a differing resultId rejects at once, and flex-dated requests are
        // checked before the red-eye rule, so a flex search never uses the exact-date comparisons
        // below.
        resultId != flightDetails.resultId -> false
        request != null && request.isFlexDated -> isSameSearchWithFlexDateSupport(flightDetails, request)
        isRedEyeFlight(flightDetails.legs.last()) && currentEndDate != null -> isSameSearchWithRedEyeFlight(flightDetails)
        currentEndDate == null -> {
            // One-way search: only the departure day must match; a null startTime compares against
            // null and yields false.
            currentStartDate.atStartOfDay(ZoneOffset.UTC) == flightDetails.startTime?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC)
        }
        else -> {
            // Round trip: both the start day and the end day must match exactly; applying UTC to
            // both sides reduces this to a plain date comparison.
            currentStartDate.atStartOfDay(ZoneOffset.UTC) == flightDetails.startTime?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC) &&
                    currentEndDate?.atStartOfDay(ZoneOffset.UTC) == flightDetails.endTime?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC)
        }
    }

    /**
     * Widens the match to the flex windows; a missing flex side counts as 0 days.
     */
    private fun isSameSearchWithFlexDateSupport(flightDetails: TransitDetails, request: StreamingFlightSearchRequest): Boolean {
        val departureDaysBefore = request.departureFlex?.daysBefore ?: 0
        val departureDaysAfter = request.departureFlex?.daysAfter ?: 0
        val returnDaysBefore = request.returnFlex?.daysBefore ?: 0
        val returnDaysAfter = request.returnFlex?.daysAfter ?: 0
        val originalTripDuration = flightDetails.legs.last().daysBetweenDepartureArrival

        // Departure window, e.g. departure on the 10th with daysBefore 2 and daysAfter 1 accepts
        // the 8th through the 11th.
        val eventDepartureMinDate = currentStartDate.atStartOfDay(ZoneOffset.UTC).minusDays(departureDaysBefore.toLong()).toLocalDateTime()
        val eventDepartureMaxDate = currentStartDate.atStartOfDay(ZoneOffset.UTC).plusDays(departureDaysAfter.toLong()).toLocalDateTime()

        // Midnight of the first leg's first departure day, so it compares with the window bounds,
        // which are also at midnight.
        val details = flightDetails.legs.first().firstSegment.departureDate.atStartOfDay(ZoneOffset.UTC).toLocalDateTime()

        val isSame = isDateWithinRange(eventDepartureMinDate, eventDepartureMaxDate, details)

        // One-way flex searches are decided by the departure window alone.
        if (isSame && currentEndDate != null) {
            val eventReturnMinDate = currentEndDate!!.atStartOfDay(ZoneOffset.UTC).minusDays(returnDaysBefore.toLong()).toLocalDateTime()
            // The upper bound also adds the last leg's day span, so an overnight return still
            // matches: return on the 20th, returnDaysBefore 1, returnDaysAfter 1 and a 1-day span
            // accept arrivals from the 19th through the 22nd.
            val eventReturnMaxDate = currentEndDate!!.atStartOfDay(ZoneOffset.UTC).plusDays((originalTripDuration + returnDaysAfter).toLong()).toLocalDateTime()

            return isDateWithinRange(eventReturnMinDate, eventReturnMaxDate, flightDetails.legs.last().lastSegment.arrivalDate.atStartOfDay(ZoneOffset.UTC).toLocalDateTime())
        }
        return isSame
    }

    /**
     * Only called after isSameSearch has checked currentEndDate for null. The start day must match
     * exactly, and the last arrival may fall from the return date up to
     * daysBetweenDepartureArrival days later. For example, a return on the 20th with a 1-day span
     * accepts the 20th or 21st.
     */
    private fun isSameSearchWithRedEyeFlight(flightDetails: TransitDetails) =
            currentStartDate.atStartOfDay(ZoneOffset.UTC) == flightDetails.startTime?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC) &&
                    isDateWithinRange(
                            currentEndDate!!.atStartOfDay(ZoneOffset.UTC).toLocalDateTime(),
                            currentEndDate!!.atStartOfDay(ZoneOffset.UTC)
                                    .plusDays(flightDetails.legs.last().daysBetweenDepartureArrival.toLong()).toLocalDateTime(),
                            flightDetails.legs.last().lastSegment.arrivalDate.atStartOfDay(ZoneOffset.UTC).toLocalDateTime()
                    )

    private fun onRunSearchForGroup(context: Context, request: StreamingFlightSearchRequest) {
        // Tracking happens before the intent is chosen, so it is recorded for every branch,
        // including redirects to the search form.
        lannenexTracker.trackTriggerSearchFromDrawer(activeTripId)

        val intent = when {
            // LocalDate.now() uses the device's default time zone, so "past" is judged in local
            // time.
            request.departureDate.isBefore(LocalDate.now()) ->
                // A past departure date opens the search form instead of the results
                FlightSearchFormActivity.createIntentWithRequest(context, request)
            request.returnDate?.isBefore(request.departureDate) == true ->
                // Likewise, open the search form if the returnDate is before the departureDate
                FlightSearchFormActivity.createIntentWithRequest(context, request)
            else -> {
                // Valid requests go straight to the results screen, with the request under a
                // literal extra key.
                Intent(context, FlightSearchResultsActivity::class.java)
                        .putExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST", request)
            }
        }

        context.startActivity(intent)
    }

    private fun processTripSavedItems(tripState: PriceAlertPriceUpdateTripState?, tripDetails: TripDetails?, searchResultBundle: SearchSummary.FlightSearchSummary?): List<AdapterItem> {
        // Guards the active trip id because the mapper needs a non-null id.
        val nonNullActiveTripId = activeTripId
        if (nonNullActiveTripId == null) {
            AppLog.error(message = "activeTripId is null")
            return emptyList()
        }

        val resultIds = searchResultBundle?.resultIds
        val searchRequest = searchResultBundle?.request

        // Keeps saved, unbooked transit events and drops any that match the current search by
        // resultId and dates. When there are no resultIds, every saved flight is kept. A null
        // tripDetails or eventDetails gives an empty list.
        val filteredFlightEvents = tripDetails?.eventDetails
                ?.filter { it.isSavedAndNotBooked }
                ?.filterIsInstance(TransitDetails::class.java)
                ?.filter { details ->
                    resultIds.isNullOrEmpty() || !resultIds.any { isSameSearch(it, details, searchRequest) }
                } ?: emptyList()

        // The price-alert trip state is passed only once it reports isComplete; otherwise the
        // mapper receives null.
        val items = itemsMapper.mapSavedItems(nonNullActiveTripId, tripState?.takeIf { it.isComplete }, filteredFlightEvents, interactionBundle, SearchVertical.FLIGHTS)

        return if (items.isNotEmpty()) {
            // The header shows the count of filtered events, not of mapped items. It is prepended
            // only when the mapper returned something, so an empty result shows no header.
            listOf<AdapterItem>(createOtherSearchSection(filteredFlightEvents.size)) + items
        } else emptyList()
    }

    override fun onSearchUpdated(searchResultBundle: SearchSummary?, savedResponse: GetSavedResponse?): List<AdapterItem> {
        // Flight results are mapped only for signed-in users or when the freemium saving feature
        // is on; any other summary type or user gets an empty list.
        if (searchResultBundle is SearchSummary.FlightSearchSummary && (loginController.isUserSignedIn || appConfig.Feature_Freemium_Saving())) {
            val nonNullActiveTripId = activeTripId
            if (nonNullActiveTripId == null) {
                AppLog.error(message = "activeTripId is null")
                return emptyList()
            }

            val searchRequest = searchResultBundle.request
            // These fields are what isSameSearch later compares saved flights against; a null
            // returnDate marks a one-way search.
            currentStartDate = searchRequest.departureDate
            currentEndDate = searchRequest.returnDate
            searchId = searchResultBundle.searchId

            // Only saved entries of the active trip contribute result ids; a null response or
            // saved list yields none.
            val resultIds = savedResponse?.saved
                    ?.filter { it.encodedTripId == nonNullActiveTripId }
                    ?.map { it.resultId } ?: emptyList()

            return itemsMapper.mapSearchResultItems(nonNullActiveTripId, searchResultBundle, resultIds, interactionBundle)
        }
        return emptyList()
    }

    override fun onWatchlistPriceUpdateStateReceived(priceUpdateState: PriceAlertPriceUpdateState?, tripDetails: TripDetails?, searchResultBundle: SearchSummary?): List<AdapterItem> {
        val nonNullActiveTripId = activeTripId
        if (nonNullActiveTripId == null) {
            AppLog.error(message = "activeTripId is null")
            return emptyList()
        }
        // Narrows the job state to the active trip. A summary that is not a flight summary casts
        // to null, so no saved flight is filtered out as matching the current search.
        val tripState = priceUpdateState?.getTripState(nonNullActiveTripId)
        return processTripSavedItems(tripState, tripDetails, searchResultBundle as? SearchSummary.FlightSearchSummary)
    }
}
