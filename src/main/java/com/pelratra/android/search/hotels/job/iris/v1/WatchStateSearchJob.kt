/*
 * Works out whether the current hotel search is watched by a price alert, and attaches the user's
 * saved hotel items for the searched dates. generate first runs searchState, which yields
 * UNDETERMINED unless the results carry a request, price alerts are allowed and the search is
 * savable; only then does checkIfSearchIsSaved scan priceAlerts. The saved items are loaded next,
 * falling back to an empty response. Both values go to the context's data mapping, whose result
 * becomes the outcome. The alert list is fixed at construction and only read.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertType
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.hotels.model.isSearchSavableBySearch
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Determines the [WatchStatus] of the search from the matching [priceAlerts]
 * and loads the saved items ([GetSavedResponse]) for the searched dates.
 */
internal class WatchStateSearchJob(
    private val priceAlerts: List<PriceAlert>?,
) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    override fun generate(
        context: SearchJobContext,
        subject: HotelSearchResultsState?,
    ): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // With no state to annotate, the job ends with an empty outcome.
        if (subject == null) {
            return Single.just(ExecutorJobOutcome())
        }
        return searchState(context, subject)
            .flatMap {
                val request = subject.request
                // Empty here covers missing dates, a user who is neither signed in nor allowed
                // freemium saving, and a failed load. defaultIfEmpty keeps the chain going with an
                // empty saved response, so the watch state is still set.
                findHotelsThatHaveTripsEvent(context, request?.dates).map { response -> it to response }
                    .defaultIfEmpty(it to GetSavedResponse.createEmptyResponse())
            }
            .map { (watchState, savedResponse) ->
                context.dataMapping.setWatchStates(subject, watchState, savedResponse)
            }
            .map { ExecutorJobOutcome(it) }
    }

    /**
     * Search if the current [locationType] location, dates & ptc present in [priceAlerts]
     */
    private fun checkIfSearchIsSaved(
        request: StaysSearchRequest,
        locationType: SearchLocationType?,
    ): Single<WatchStatus> {
        return Single.fromCallable {
            // A null alert list behaves as an empty one, which ends in NOT_WATCHED.
            priceAlerts.orEmpty()
                .mapNotNull { alert ->
                    val details = alert.details
                    // Keeps only exact-date hotel alerts whose room count, guest count and dates
                    // all match the request. Every other alert type is dropped.
                    if (alert.type == PriceAlertType.HOTELS_EXACT_DATES && details is HotelsExactDatesPriceAlertDetails) {
                        details.takeIf {
                            isPTCMatching(details, request) && isDatesMatching(details, request)
                        }
                    } else {
                        null
                    }
                }
        }.map { details ->
            // a matching saved search alert has no hotel id and matches the searched location
            details.any { detailsEntity ->
                detailsEntity.hotelId == null && isLocationMatching(detailsEntity, request, locationType)
            }
        }.map {
            // One matching alert is enough. For example, one match among three alerts gives
            // WATCHED.
            if (it) WatchStatus.WATCHED else WatchStatus.NOT_WATCHED
        }
    }

    /**
     * If user signed account or freemium user then response is [GetSavedResponse]
     * Otherwise, or when dates are missing or loading fails, [Maybe.empty] will be returned
     */
    private fun findHotelsThatHaveTripsEvent(
        context: SearchJobContext,
        dates: HotelSearchRequestDates?,
    ): Maybe<GetSavedResponse> {
        val isUserLoggedIn = context.loginController.isUserSignedIn
        val isFreemiumUser = context.appConfig.Feature_Freemium_Saving()
        return if (dates != null && (isUserLoggedIn || isFreemiumUser)) {
            context.saveForLaterSearchRepository
                .getSavedItemsForProduct(SavedEventType.HOTEL, dates.checkIn, dates.checkOut)
                .toMaybe()
                .onErrorResumeNext {
                    // Load errors are logged and turned into an empty result, so the watch state
                    // is still written.
                    AppLog.error(throwable = it)
                    Maybe.empty<GetSavedResponse>()
                }
        } else {
            Maybe.empty<GetSavedResponse>()
        }
    }

    private fun isDatesMatching(details: HotelsExactDatesPriceAlertDetails, request: StaysSearchRequest): Boolean {
        // A null alert field acts as a wildcard. An alert with no check-in date and the same
        // check-out date still matches.
        return (details.checkInDate == null || details.checkInDate == request.dates.checkIn) &&
                (details.checkOutDate == null || details.checkOutDate == request.dates.checkOut)
    }

    private fun isLocationMatching(
        details: HotelsExactDatesPriceAlertDetails,
        request: StaysSearchRequest,
        locationType: SearchLocationType?,
    ): Boolean {
        return when (request.location.locationType) {
            LocationType.CITY -> {
                val alertCityId = details.cityId
                // When the location id is not a simple id this is null, so only an alert without a
                // city id matches.
                val searchCityId = (request.location.locationID as? StaysSearchRequestLocationIDSimple)?.id
                return searchCityId == alertCityId
            }
            LocationType.PLACE_ID -> {
                // Place-based searches match only when the looked-up location type is a city or an
                // airport. The request's cityIdForBuzz is then compared with the alert's city id.
                val locationTypeIsSupported = when (locationType) {
                    SearchLocationType.CITY,
                    SearchLocationType.AIRPORT,
                    -> true
                    else -> false
                }
                locationTypeIsSupported && request.location.cityIdForBuzz == details.cityId
            }
            else -> false
        }
    }

    private fun isPTCMatching(details: HotelsExactDatesPriceAlertDetails, request: StaysSearchRequest): Boolean {
        val roomCount = request.ptc.roomCount
        val guestCount = request.ptc.guestCount
        // Follows the same wildcard rule as the dates. For example, an alert with 2 guests and no
        // room count matches any 2-guest search.
        return (details.roomCount == null || details.roomCount == roomCount) &&
                (details.guestCount == null || details.guestCount == guestCount)
    }

    private fun searchState(
        context: SearchJobContext,
        subject: HotelSearchResultsState,
    ): Single<WatchStatus> {
        return Maybe
            .fromCallable {
                // Past this takeIf the request is non-null, so the !! below holds. If price alerts
                // are disabled, the callable returns null, the Maybe completes empty and the
                // status defaults to UNDETERMINED.
                val searchData = (subject as? HotelSearchResults)?.takeIf {
                    it.request != null
                } // only results that carry a request can be checked
                searchData?.takeIf { context.applicationSettings.isPriceAlertsAllowed }?.let { it.request!! to it.locationType }
            }
            .flatMapSingle { (request, searchLocationType) ->
                if (request.isSearchSavableBySearch(searchLocationType)) {
                    // Only searches that isSearchSavableBySearch accepts are compared with the
                    // alerts. Any other search stays UNDETERMINED.
                    checkIfSearchIsSaved(request, searchLocationType)
                } else {
                    Single.just(WatchStatus.UNDETERMINED)
                }
            }
            .defaultIfEmpty(WatchStatus.UNDETERMINED)
    }
}
