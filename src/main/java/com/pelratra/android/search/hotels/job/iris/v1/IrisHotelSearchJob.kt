/*
 * Runs one poll round of a hotel search as an executor job and returns the updated results state
 * plus the job that should run next. A round optionally waits, polls the hotel API, and folds any
 * poll failure into a synthetic error response so the chain continues. It then stamps the
 * response's search id, revision and location onto the request and may reapply stored filters.
 * Next it persists the server's price mode, merges the results into a DataCollection and attaches
 * saved trips for user searches. The round ends by either scheduling another delayed copy of
 * itself or handing off to follow-up steps.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelRequestAdapter
import com.pelratra.android.search.stays.common.StayPriceType
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.elvavo.service.ElvaVoSettings
import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import app.hotel.search.DistanceUnit
import app.hotel.search.IrisHotelResultDetails
import app.hotel.search.IrisHotelSearchResponseResult
import app.hotel.search.PollStatus
import app.network.NetworkStatus
import hotels.search.HotelPollApi
import hotels.search.RefreshMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

/**
 * isDelayAdded only decides which default delay is passed to ElvaVoSettings; every follow-up poll
 * created by prepareJobOutcome passes true.
 */
class IrisHotelSearchJob(private val isDelayAdded: Boolean = false, private val refreshMode: RefreshMode, private val applicationSettingsRepository: SettingsEditor) : ExecutorJob<HotelSearchResultsState, SearchJobContext>, KoinComponent {

    /**
     * isExtraPollNeeded is local to this call; the filter step writes it and prepareJobOutcome
     * reads it at the end of the same chain.
     */
    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // Without a state to update there is nothing to poll, so an empty outcome with no next job
        // is returned.
        if (subject == null) {
            return Single.just(ExecutorJobOutcome())
        }
        var isExtraPollNeeded = false
        return generateInitialFlow(subject)
            .flatMap { builder -> poll(context, builder) }
            .map { (builder, response) ->
                builder.withRequest(updateRequestFromResponse(response, builder.getIrisRequest()))
                return@map Pair(builder, response)
            }
            .map { (builder, response) ->
                isExtraPollNeeded = applyPreFilteringAndStoredFilters(context, builder, response, isExtraPollNeeded)
                return@map Pair(builder, response)
            }
            .doOnSuccess { (_, response) ->
                context.tracker.trackSearch(response)
                // A response with no current price mode leaves the saved price option untouched.
                toHotelPriceOptions(response.supportedPriceModes?.currentMode)?.let { priceOption ->
                    applicationSettingsRepository.setHotelsPriceOption(priceOption.name)
                }
            }
            .map { (builder, response) -> collectResults(builder, response) }
            .flatMap { dataCollection -> findSavedResults(context, dataCollection) }
            .doOnSuccess { dataCollection -> dataCollection.recordLannenexSearchId(context) }
            .map { dataCollection -> Pair(dataCollection.toSearchData(context), dataCollection.response.status) }
            .map { (newSearchData, status) -> prepareJobOutcome(newSearchData, status, isExtraPollNeeded) }
    }

    private fun generateInitialFlow(subject: HotelSearchResultsState): Single<HotelSearchResults.Builder> {
        // With isDelayAdded the default is DELAY_MILLIS (1000 ms), otherwise 0; ElvaVoSettings
        // supplies the value actually used.
        val delayMillis = elvaVoUtils.getPollDelayOrDefault(if (isDelayAdded) DELAY_MILLIS else 0)
        var ret = Single.just<HotelSearchResults.Builder>(HotelSearchResults.Builder().withSearchData(subject))
        // Zero or negative delays skip the timer and emit the builder immediately.
        if (delayMillis > 0) {
            ret = ret.delay(delayMillis, TimeUnit.MILLISECONDS)
        }
        return ret
    }

    private fun poll(context: SearchJobContext, builder: HotelSearchResults.Builder): Single<Pair<HotelSearchResults.Builder, IrisHotelSearchResponse>> {
        val request = builder.getIrisRequest()
        // Wrapping the log in a Completable makes it run at subscription time, just before the
        // poll request is sent.
        return Completable.fromCallable {
            if (context.appConfig.Feature_Snapshot_Tests_Verbose_Logs()) {
                AppLog.info("Snapshots", "Running Stays poll with request $request")
            }
        }
            .andThen(get<HotelPollApi>().poll(request.toIrisRequest(context.applicationSettings, context.buildConfigHelper, context.appConfig)))
            .onErrorResumeNext { throwable -> handleSearchErrors(context, throwable, request) }
            .map { response -> Pair(builder, response) }
    }

    private fun handleSearchErrors(context: SearchJobContext, throwable: Throwable, request: IrisHotelRequestAdapter): Single<IrisHotelSearchResponse> {
        // For user searches the search id is renewed; a blank or null request searchId is passed
        // as null.
        if (request.target == SearchSourceType.USER) {
            context.lannenexSearchIdHolder.newSearchId(if (request.searchId.isNullOrBlank()) null else request.searchId)
        }

        val status = PollStatus.COMPLETE
        // An explicit override wins; otherwise a stored "NIGHTLY_TAXES" maps to
        // PER_NIGHT_PLUS_TAXES_AND_FEES, and any unmatched or null option falls back to TOTAL.
        val pricingMode = request.priceModeOverride ?: when (context.applicationSettings.selectedHotelsPriceOption) {
            HotelPriceDisplayMode.NIGHTLY_BASE.name -> StayPriceType.PER_NIGHT
            HotelPriceDisplayMode.NIGHTLY_TAXES.name -> StayPriceType.PER_NIGHT_PLUS_TAXES_AND_FEES
            else -> StayPriceType.TOTAL
        }
        val currencyCode = context.currencyRepository.selectedCurrencyCode
        val revision = request.revision
        val units = if (context.countryConfig.isImperialDistanceUnits) DistanceUnit.MILES else DistanceUnit.KILOMETERS
        val parsedError = get<IrisErrorParser>().parse(throwable)
        // The fatal classification is built whether or not the error parsed, using the device's
        // offline state.
        val fatalError = SearchFatalError.fromThrowable(get<NetworkStatus>().isDeviceOffline, throwable)
        // the throwable is only logged and reported when the error could not be parsed
        val unparsedThrowable = if (parsedError != null) null else throwable

        AppLog.errorWithExtras(message = "Iris Hotels search poll error", throwable = unparsedThrowable) {
            addExtra("parsedError", parsedError)
        }

        // The searchId defaults to empty when the request has none; fatalCause holds a stack trace
        // only for unparsed errors.
        val errorResponse = IrisHotelSearchResponse(
            request.searchId.orEmpty(),
            status,
            pricingMode,
            currencyCode = currencyCode,
            revision = revision,
            shareUrl = "",
            distanceUnit = units,
            fatalCause = unparsedThrowable?.stackTraceToString(),
            error = parsedError, fatal = fatalError
        )

        return Single.just(errorResponse)
    }

    /**
     * Returns the incoming flag, switched to true when stored filter selections are reapplied.
     * REPOLL rounds skip filter reapplication entirely.
     */
    private fun applyPreFilteringAndStoredFilters(context: SearchJobContext, builder: HotelSearchResults.Builder, response: IrisHotelSearchResponse, isExtraPollNeeded: Boolean): Boolean {
        val request = builder.getIrisRequest()
        var extraPollNeeded = isExtraPollNeeded

        if (refreshMode != RefreshMode.REPOLL) {
            // Pre-filter reapply needs both response filterData and builder pre-filter selections;
            // if either is missing, it counts as false.
            val filtersReapplied = response.filterData?.let {
                builder.preFiltering?.let { preFilterSelections ->
                    context.storeToReapplyController.applyStoredFilterSelections(preFilterSelections, it, false)
                } ?: false
            } ?: false

            // The stored-selections call sits on the left of the ||, so it runs even when
            // filtersReapplied is already true.
            if (context.storeToReapplyController.applyStoredFilterSelectionsIfPossible(request, response) || filtersReapplied) {
                builder.withRequest(updateRequestFromResponse(response, request))
                extraPollNeeded = true
            }
        }

        return extraPollNeeded
    }

    /**
     * Polling continues while the status does not end polling, or when filters changed the
     * request. Example: status ends polling, no extra poll, USER target with a safe response leads
     * to the price alerts chain; a non-user target leaves nextJob null and the search stops.
     */
    private fun prepareJobOutcome(newSearchData: HotelSearchResultsState, responseStatus: PollStatus, isExtraPollNeeded: Boolean): ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext> {
        var nextJob: ExecutorJob<HotelSearchResultsState, SearchJobContext>? = null
        if (responseStatus.isStatusThatEndsPolling && !isExtraPollNeeded) {
            if (newSearchData.request?.target == SearchSourceType.USER && newSearchData.isSafePollResponseAvailable) {
                nextJob = PriceAlertsFetchStep(NoOrLowResultsSimilarStep(SearchExpirationJob()))
            }
        } else {
            nextJob = IrisHotelSearchJob(true, refreshMode, applicationSettingsRepository)
        }
        return ExecutorJobOutcome(newSearchData, false, nextJob)
    }

    /**
     * Only non-opaque, non-empty results enter resultMap; their hotelId is assumed non-null by the
     * !!. Duplicate ids keep the last entry.
     */
    private fun collectResults(builder: HotelSearchResults.Builder, response: IrisHotelSearchResponse): DataCollection {
        return DataCollection(builder, response).apply {
            resultMap.clear()
            resultMap.putAll(
                response.results.orEmpty()
                    .filter { !it.isOpaque() && !it.isEmpty() }
                    .associateBy { it.hotelId!! }
            )

            // Details merge onto those carried over from earlier rounds, and a detail for the same
            // hotelId replaces the older one.
            resultDetailMap.putAll(response.resultDetails.orEmpty().associateBy { it.hotelId })

            // Clearing drops the ids carried over from the builder, so the list reflects only this
            // response.
            hotelIdList.clear()
            // This list keeps every hotel id in response order, including empty results that
            // resultMap leaves out; opaque results have no hotel id. If results is null, the list
            // stays empty.
            response.results?.forEach { result -> result.hotelId?.let { hotelIdList.add(it) } }
        }
    }

    /**
     * Only USER-targeted searches look up saved items; an empty lookup keeps the collection
     * unchanged, including any saved response it already carried.
     */
    private fun findSavedResults(context: SearchJobContext, dataCollection: DataCollection): Single<DataCollection> {
        val request = dataCollection.builder.getIrisRequest()
        return if (request.target == SearchSourceType.USER) {
            findHotelsThatHaveTripsEvent(context, request.dates)
                .map { dataCollection.copy(getSavedResponse = it) }
                .defaultIfEmpty(dataCollection)
        } else {
            Single.just(dataCollection)
        }
    }

    /**
     * Returns the user's saved hotel items for the searched dates, or nothing if saving isn't available
     */
    private fun findHotelsThatHaveTripsEvent(context: SearchJobContext, dates: HotelSearchRequestDates): Maybe<GetSavedResponse> {
        // The lookup needs a signed-in user or the freemium saving feature. A failing lookup is
        // logged and treated as empty, so it never fails the search.
        return if (context.loginController.isUserSignedIn || context.appConfig.Feature_Freemium_Saving()) {
            context.saveForLaterSearchRepository.getSavedItemsForProduct(SavedEventType.HOTEL, dates.checkIn, dates.checkOut).toMaybe()
                .onErrorResumeNext { t ->
                    AppLog.error(throwable = t)
                    Maybe.empty()
                }
        } else {
            Maybe.empty()
        }
    }

    /**
     * Resolved from Koin on every access rather than cached in a field.
     */
    private val elvaVoUtils: ElvaVoSettings
        get() = get()

    /**
     * Null maps to null; TOTAL becomes TOTAL_TAXES, which the error path's name matching does not
     * list and so reads back as TOTAL.
     */
    internal fun toHotelPriceOptions(priceMode: StayPriceType?): HotelPriceDisplayMode? {
        return priceMode?.let {
            when (priceMode) {
                StayPriceType.PER_NIGHT -> HotelPriceDisplayMode.NIGHTLY_BASE
                StayPriceType.TOTAL -> HotelPriceDisplayMode.TOTAL_TAXES
                StayPriceType.PER_NIGHT_PLUS_TAXES_AND_FEES -> HotelPriceDisplayMode.NIGHTLY_TAXES
            }
        }
    }

    private fun updateRequestFromResponse(response: IrisHotelSearchResponse, request: IrisHotelRequestAdapter): IrisHotelRequestAdapter {
        // The response's filter location takes priority, falling back to the request's reference
        // location; searchId and revision always come from the response.
        return request.withAttributes(response.filterData?.location ?: request.filterReferenceLocation, response.searchId, response.revision)
    }

    /**
     * Holds the mutable maps and lists for one round; copy() shares these same collections rather
     * than duplicating them.
     */
    private data class DataCollection(
        val hotelIdList: MutableList<String>,
        val resultMap: MutableMap<String, IrisHotelSearchResponseResult>,
        val resultDetailMap: MutableMap<String, IrisHotelResultDetails>,
        val getSavedResponse: GetSavedResponse?,
        val builder: HotelSearchResults.Builder,
        val response: IrisHotelSearchResponse
    ) {

        /**
         * Seeds the collection from the builder: previous hotel ids, an empty insertion-ordered
         * result map, and previous details keyed by hotelId.
         */
        constructor(builder: HotelSearchResults.Builder, response: IrisHotelSearchResponse) : this(
            builder.hotelIdList.orEmpty().toMutableList(),
            LinkedHashMap(),
            builder.irisResultDetails.orEmpty().associateBy { it.hotelId }.toMutableMap(),
            builder.getSavedResponse,
            builder,
            response
        )

        /**
         * Only user searches update the holder, using the response's search id.
         */
        fun recordLannenexSearchId(context: SearchJobContext) {
            if (builder.getIrisRequest().target == SearchSourceType.USER) {
                context.lannenexSearchIdHolder.newSearchId(response.searchId)
            }
        }

        /**
         * The return value of generateSearchData is unused; the new state is whatever
         * builder.build() produces afterwards.
         */
        fun toSearchData(context: SearchJobContext): HotelSearchResultsState {
            context.dataMapping.generateSearchData(
                response,
                resultMap,
                resultDetailMap,
                hotelIdList,
                getSavedResponse,
                builder
            )
            return builder.build()
        }
    }

    companion object {
        /**
         * Default pause, in milliseconds, before each follow-up poll.
         */
        private const val DELAY_MILLIS: Long = 1000
    }

}
