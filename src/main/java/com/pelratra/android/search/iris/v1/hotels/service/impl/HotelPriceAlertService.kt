/*
 * Turns requests to watch or stop watching a stay or a hotel search into calls on the
 * save-for-later and price-alert repositories held by the shared SearchJobContext, returning
 * RxJava Singles of HotelSearchWatchResult. Each public method first checks its input and the
 * price-alerts setting before it touches a repository. Successful saves and removals trigger
 * fetchPriceAlerts so the stored alert list is reloaded. Failures from the repository chains pass
 * through handleWatchError, which turns offline, invalid-session and duplicate-alert errors into
 * result values and re-emits the rest. Stopping a search watch matches the current request against
 * the given alerts by dates, room and guest counts and city.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import app.network.NetworkErrors
import com.pelratra.android.core.error.ApiErrorResponse
import com.pelratra.android.core.session.InvalidSessionException
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertType
import com.pelratra.android.search.hotels.job.iris.v1.SearchJobContext
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.toPriceAlertRequest
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult
import hotel.filter.valueset.rangedStars
import hotels.search.HotelWatchApi
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import java.util.NoSuchElementException

/**
 * Settings, repositories and network state are all read from context when a call runs, not when
 * the service is built.
 */
class HotelPriceAlertService(private val context: SearchJobContext) : HotelWatchApi {

    /**
     * A null subject, disabled price alerts or a missing searchId give an empty success instead of
     * an error. On the repository path, the Pair from saveForLater becomes the success's two
     * values and the alerts are refetched.
     */
    override fun watchStay(subject: HotelSearchResultsState?, stayId: String): Single<HotelSearchWatchResult> {
        return if (subject == null || !context.applicationSettings.isPriceAlertsAllowed || subject.searchId == null) {
            Single.just(HotelSearchWatchResult.success("", ""))
        } else Single.fromCallable { requireSearchId(subject) }
            .flatMap {
                context.saveForLaterSearchRepository.saveForLater(it, stayId)
            }
            .doOnSuccess { context.priceAlertsRepository.fetchPriceAlerts() }
            .map(WatchStayResultMapper::apply)
            .onErrorResumeNext(this::handleWatchError)
    }

    override fun stopWatchingStay(subject: HotelSearchResultsState?, stayId: String): Single<HotelSearchWatchResult> {
        return if (subject == null || !context.applicationSettings.isPriceAlertsAllowed || subject.searchId == null) {
            Single.just(HotelSearchWatchResult.success("", ""))
        } else {
            // Delegates to the searchId overload, which checks the setting again and does its own
            // error mapping.
            Single.fromCallable { requireSearchId(subject) }.flatMap { stopWatchingStay(it, stayId) }
        }
    }

    /**
     * With price alerts disabled this emits an IllegalStateException. Because onErrorResumeNext
     * wraps the whole if-expression, that error also passes through handleWatchError, where it is
     * logged and re-emitted.
     */
    override fun stopWatchingStay(searchId: String, stayId: String): Single<HotelSearchWatchResult> {
        return (if (!context.applicationSettings.isPriceAlertsAllowed) {
            Single.error<HotelSearchWatchResult>(IllegalStateException("User tried to forget saved event when Price Alerts are disabled"))
        } else context.saveForLaterSearchRepository
            .forgetSavedForLater(searchId, stayId)
            .doOnSuccess { context.priceAlertsRepository.fetchPriceAlerts() }
            .map(ForgetStayResultMapper::apply))
            .onErrorResumeNext(this::handleWatchError)
    }

    /**
     * Same as the two-argument watchStay, but also passes the optional trip id and the trip name
     * to saveForLater.
     */
    override fun watchStay(
        subject: HotelSearchResultsState?,
        stayId: String,
        tripId: String?,
        tripName: String,
    ): Single<HotelSearchWatchResult> {
        return if (subject == null || !context.applicationSettings.isPriceAlertsAllowed || subject.searchId == null) {
            Single.just(HotelSearchWatchResult.success("", ""))
        } else Single.fromCallable { requireSearchId(subject) }
            .flatMap { searchId ->
                context.saveForLaterSearchRepository.saveForLater(
                    searchId,
                    stayId,
                    tripId,
                    tripName,
                )
            }
            .doOnSuccess { context.priceAlertsRepository.fetchPriceAlerts() }
            .map(WatchStayWithTripResultMapper::apply)
            .onErrorResumeNext(this::handleWatchError)
    }

    /**
     * Forgets a saved item by encoded trip id and event number rather than by search and stay ids.
     * The disabled-setting error takes the same path as in the other forget overload.
     */
    override fun stopWatchingStay(encodedTripId: String, tripEventId: Int): Single<HotelSearchWatchResult> {
        return (if (!context.applicationSettings.isPriceAlertsAllowed) {
            Single.error<HotelSearchWatchResult>(
                IllegalStateException("User tried to forget saved event when Price Alerts are disabled")
            )
        } else context.saveForLaterSearchRepository
            .forgetSavedForLater(encodedTripId, tripEventId)
            .doOnSuccess { context.priceAlertsRepository.fetchPriceAlerts() }
            .map(ForgetTripResultMapper::apply))
            .onErrorResumeNext(this::handleWatchError)
    }

    /**
     * Checks run in order, so a Retrofit error while the device is offline becomes an offline
     * result even if it is also an HTTP 400 duplicate.
     */
    private fun handleWatchError(throwable: Throwable): Single<HotelSearchWatchResult> {
        // Network state is read when the error arrives, not when the request started.
        val isOffline = context.networkStateManager.isDeviceOffline
        val result: Single<HotelSearchWatchResult>
        if (NetworkErrors.isRetrofitError(throwable) && isOffline) {
            result = Single.just(HotelSearchWatchResult.offline())
        } else if (throwable is InvalidSessionException) {
            result = Single.just(HotelSearchWatchResult.invalidLogin())
        } else if (throwable is HttpException) {
            val response = throwable.response()
            // Only a 400 response body is parsed; any other status, or a missing response, is
            // re-emitted unchanged.
            if (response != null && response.code() == 400) {
                val apiErrorResponse = ApiErrorResponse.fromResponse(response)
                if (apiErrorResponse != null && apiErrorResponse.containsError(DUPLICATE_ALERT_ERROR_CODE)) {
                    result = Single.just(HotelSearchWatchResult.duplicate())
                } else {
                    // The parsed body, which may be null, is attached to the next log message,
                    // which is the AppLog.error call below because an HttpException is never a
                    // NoSuchElementException.
                    AppLog.attachObjectToNextMessage(TAG_HTTP_ERROR_REPORT, apiErrorResponse)
                    result = Single.error(throwable)
                }
            } else {
                result = Single.error(throwable)
            }
        } else {
            result = Single.error(throwable)
        }
        // Every error except NoSuchElementException is logged, including those turned into
        // offline, invalid-login or duplicate results.
        if (throwable !is NoSuchElementException) {
            AppLog.error(throwable = throwable)
        }
        return result
    }

    /**
     * Uses the caller's alert list, not the repository. If no alert matches, the Maybe completes
     * empty and switchIfEmpty gives a plain success without a removal. Alerts are refetched in
     * both cases.
     */
    override fun stopWatchingSearch(
        subject: HotelSearchResultsState?,
        priceAlerts: List<PriceAlert>,
    ): Single<HotelSearchWatchResult> {
        return if (subject == null || !context.applicationSettings.isPriceAlertsAllowed || !isSearchSavable(
                subject.request,
                subject.locationType
            )
        ) {
            Single.just(HotelSearchWatchResult.success("", ""))
        } else Maybe
            .fromCallable { findMatchingAlert(subject, priceAlerts) }
            .flatMapSingle { context.priceAlertsRepository.removePriceAlert(it.id).toSingleDefault(HotelSearchWatchResult.success()) }
            .switchIfEmpty(Single.just(HotelSearchWatchResult.success()))
            .doOnSuccess { context.priceAlertsRepository.fetchPriceAlerts() }
            .onErrorResumeNext(this::handleWatchError)
    }

    /**
     * createPriceAlert's emitted value is dropped by the mapper, and unlike the other calls this
     * path does not refetch alerts.
     */
    override fun watchSearch(
        hotelId: String?,
        subject: HotelSearchResultsState?,
    ): Single<HotelSearchWatchResult> {
        return if (subject == null || !context.applicationSettings.isPriceAlertsAllowed || !isSearchSavable(
                subject.request,
                subject.locationType
            )
        ) {
            Single.just(HotelSearchWatchResult.success("", ""))
        } else Single.fromCallable { buildPriceAlertRequest(subject, hotelId) }
            .flatMap { context.priceAlertsRepository.createPriceAlert(it) }
            .map(SearchCreatedResultMapper::apply)
            .onErrorResumeNext(this::handleWatchError)
    }

    /**
     * Check to see if the current search is among the watched alerts.
     */
    private fun findMatchingAlert(subject: HotelSearchResultsState, priceAlerts: List<PriceAlert>): PriceAlert? {
        // The non-null assertion holds because stopWatchingSearch only calls this after
        // isSearchSavable has checked that the request is not null.
        val currentRequest = subject.request!!
        val currentLocationType = subject.locationType
        // The first matching alert is returned; any later matches in the list are left in place.
        return priceAlerts.find {
            isAlertMatchingRequest(it, currentRequest, currentLocationType)
        }
    }

    /**
     * An alert can only be associated with the current search when all its criteria
     * matches the current state of the search.
     */
    private fun isAlertMatchingRequest(
        alert: PriceAlert,
        currentRequest: StaysSearchRequest,
        locationType: SearchLocationType?,
    ): Boolean {
        // The cast to HotelsExactDatesPriceAlertDetails is only reached for HOTELS_EXACT_DATES
        // alerts because && stops early; alerts of any other type never match.
        return alert.type == PriceAlertType.HOTELS_EXACT_DATES
                && (alert.details as HotelsExactDatesPriceAlertDetails).let {
            isDatesMatching(it, currentRequest) &&
                    isPTCMatching(it, currentRequest) &&
                    isLocationMatching(it, currentRequest, locationType)
        }
    }

    /**
     * Ensure there are no watched dates (null) or if the watched and current dates match.
     */
    private fun isDatesMatching(
        alertDetails: HotelsExactDatesPriceAlertDetails,
        currentRequest: StaysSearchRequest,
    ): Boolean {
        // An alert with no check-in and a check-out date D matches every request that checks out
        // on D, whatever its check-in date.
        return (alertDetails.checkInDate == null || alertDetails.checkInDate == currentRequest.dates.checkIn) && (alertDetails.checkOutDate == null || alertDetails.checkOutDate == currentRequest.dates.checkOut)
    }

    /**
     * Ensure the location matches the watched city.
     */
    private fun isLocationMatching(
        alertDetails: HotelsExactDatesPriceAlertDetails,
        currentRequest: StaysSearchRequest,
        currentLocationType: SearchLocationType?,
    ): Boolean {
        // A place-id search is compared by its city only when the user picked a city location.
        return when (currentRequest.location.locationType) {
            // A location id that is not StaysSearchRequestLocationIDSimple makes this cast throw
            // inside the Maybe's callable, and handleWatchError then re-emits it.
            LocationType.CITY -> {
                (currentRequest.location.locationID as StaysSearchRequestLocationIDSimple).id == alertDetails.cityId
            }

            LocationType.PLACE_ID -> {
                // Any location type other than CITY and PLACE_ID, AIRPORT included, never matches
                // an alert.
                SearchLocationType.CITY === currentLocationType && currentRequest.location.cityIdForBuzz == alertDetails.cityId
            }

            else -> false
        }
    }

    /**
     * Unset room or guest counts match anything; set ones must match exactly.
     */
    private fun isPTCMatching(
        alertDetails: HotelsExactDatesPriceAlertDetails,
        currentRequest: StaysSearchRequest,
    ): Boolean {
        // For example, an alert with roomCount 2 and no guestCount matches a two-room request with
        // any number of guests. A one-room request fails, and the guest check is then skipped.
        val ptc = currentRequest.ptc
        var matches = true
        if (alertDetails.roomCount != null) {
            matches = alertDetails.roomCount == ptc.roomCount
        }
        if (matches && alertDetails.guestCount != null) {
            matches = alertDetails.guestCount == ptc.guestCount
        }
        return matches
    }

    /**
     * A search can be watched when its check-in is in the future and its location is a city, airport or place.
     */
    private fun isSearchSavable(searchRequest: StaysSearchRequest?, searchLocationType: SearchLocationType?): Boolean {
        // The check-in must be in the future. Then the request's own location type may be CITY,
        // AIRPORT or PLACE_ID, or the location type the user picked may be CITY or AIRPORT. So a
        // request of another type with SearchLocationType.AIRPORT is still savable.
        return searchRequest != null && searchRequest.dates.isCheckInInTheFuture && (searchRequest.location.locationType == LocationType.CITY || searchRequest.location.locationType == LocationType.AIRPORT || searchRequest.location.locationType == LocationType.PLACE_ID || SearchLocationType.CITY === searchLocationType || SearchLocationType.AIRPORT === searchLocationType)
    }

    private fun requireSearchId(subject: HotelSearchResultsState): String {
        // Called only inside fromCallable, so a null searchId would surface as a Single error
        // rather than a direct throw; the callers' guards already exclude null.
        return subject.searchId!!
    }

    private fun buildPriceAlertRequest(
        subject: HotelSearchResultsState,
        hotelId: String?,
    ): PriceAlertCreationRequest {
        // Runs inside fromCallable, so this exception would go to handleWatchError to be logged
        // and re-emitted; the isSearchSavable guard already rules out a null request.
        val staysSearchRequest = subject.request
            ?: throw IllegalArgumentException("Search request is null")
        // The hotelId may be null; the star range is taken from the subject's current state.
        return staysSearchRequest.toPriceAlertRequest(
            context.loginController.isUserSignedIn,
            context.currencyRepository.selectedCurrencyCode,
            subject.rangedStars(),
            hotelId,
        )
    }

    /**
     * Passes the Pair from forgetSavedForLater through as the success's two values; it is used as
     * a method reference in the map steps.
     */
    private object ForgetStayResultMapper {
        @JvmStatic
        fun apply(r: Pair<String, String>): HotelSearchWatchResult {
            return HotelSearchWatchResult.success(r.first, r.second)
        }
    }

    /**
     * Same pass-through as ForgetStayResultMapper, used for the trip-event forget path.
     */
    private object ForgetTripResultMapper {
        @JvmStatic
        fun apply(r: Pair<String, String>): HotelSearchWatchResult {
            return HotelSearchWatchResult.success(r.first, r.second)
        }
    }

    /**
     * Drops the String emitted by createPriceAlert and always returns an empty success.
     */
    private object SearchCreatedResultMapper {
        @JvmStatic
        fun apply(ignored: String): HotelSearchWatchResult {
            return HotelSearchWatchResult.success("", "")
        }
    }

    /**
     * Passes the Pair from saveForLater through as the success's two values.
     */
    private object WatchStayResultMapper {
        @JvmStatic
        fun apply(r: Pair<String, String>): HotelSearchWatchResult {
            return HotelSearchWatchResult.success(r.first, r.second)
        }
    }

    /**
     * Same pass-through, used for the saveForLater call that carries a trip id and trip name.
     */
    private object WatchStayWithTripResultMapper {
        @JvmStatic
        fun apply(r: Pair<String, String>): HotelSearchWatchResult {
            return HotelSearchWatchResult.success(r.first, r.second)
        }
    }

    companion object {
        /**
         * Tag under which a parsed 400 error body is attached to the next log message.
         */
        private const val TAG_HTTP_ERROR_REPORT = "HTTP_REPORT"
        /**
         * Error code that, when found in a 400 body, makes handleWatchError report a duplicate
         * alert instead of an error.
         */
        private const val DUPLICATE_ALERT_ERROR_CODE = "DUPLICATE_ALERTS"
    }
}
