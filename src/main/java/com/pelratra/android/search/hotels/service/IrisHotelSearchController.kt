/*
 * Runs stays searches by turning each service call into a job queued on one of two
 * StaysSearchExecutor instances, one for user searches and one for cross-sell searches. Each
 * executor's successful results are written into its own live data. At construction it seeds the
 * user live data and starts listening for currency updates, user changes, server changes and price
 * alert changes, answering each with a refresh, a repoll or a watch-state job on the user
 * executor. A failed job is fed back to the same executor as a ThrowableSearchJob. Watch and
 * stop-watch calls go to HotelWatchApi, which usually receives the user executor's current
 * subject.
 */
package com.pelratra.android.search.hotels.service

import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.executor.JobResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsLiveData
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.search.hotels.HotelSearchMutableLiveData
import com.pelratra.android.search.hotels.HotelSearchSimpleLiveData
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.job.iris.v1.ApprovalDetailsJob
import com.pelratra.android.search.hotels.job.iris.v1.ExpiredSearchStep
import com.pelratra.android.search.hotels.job.iris.v1.HotelFiltersSearchJob
import com.pelratra.android.search.hotels.job.iris.v1.HotelSearchJob
import com.pelratra.android.search.hotels.job.iris.v1.IrisDefaultSearchStep
import com.pelratra.android.search.hotels.job.iris.v1.SortHotelSearchJob
import com.pelratra.android.search.hotels.job.iris.v1.ThrowableSearchJob
import com.pelratra.android.search.hotels.job.iris.v1.WatchStateSearchJob
import com.pelratra.android.search.hotels.job.iris.v1.YourFiltersUpdateJob
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelRequestAdapter
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import com.pelratra.android.core.server.model.business.BusinessViewModel
import hotels.search.HotelWatchApi
import hotels.search.RefreshMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import schedulers.SchedulersProvider
import search.filters.SearchExecutionListener
import user.UserViewModel

/**
 * User and cross-sell searches use separate executors, so they queue and publish independently;
 * every operation except startSearch, via startCrossSellSearch, goes to userStaysSearchExecutor
 * only.
 */
internal class IrisHotelSearchController(
    private val executiveService: HotelWatchApi,
    private val hotelSearchLiveData: HotelSearchMutableLiveData,
    private val hotelSearchCrossSellLiveData: HotelSearchSimpleLiveData,
    private val schedulersProvider: SchedulersProvider,
    private val priceAlertsLiveData: PriceAlertsLiveData,
    userLiveData: UserViewModel,
    private val storeToReapplyFiltersSearchExecutedRepository: SearchExecutionListener,
    private val userStaysSearchExecutor: StaysSearchExecutor,
    private val crossSellStaysSearchExecutor: StaysSearchExecutor,
    private val appConfig: AppConfig,
    simpleServerChangeLiveData: BusinessViewModel,
    currencyRepository: CurrencyRepository,
    coroutineDispatchers: CoroutineDispatchers,
    serverPreferencesScope: CoroutineScope,
    private val applicationSettingsRepository: SettingsEditor
) : HotelSearchService {

    init {
        // Seeds the user live data with an empty result from HotelSearchResults.Builder before any
        // search job has produced one.
        hotelSearchLiveData.postValue(HotelSearchResults.Builder().build())
        // Collects currency updates on the io dispatcher for as long as serverPreferencesScope
        // lives; suspendRunCatching logs and swallows each failure, so one bad update does not end
        // the collection and later updates still arrive.
        serverPreferencesScope.launch(coroutineDispatchers.io) {
            currencyRepository.currencyUpdateEventFlow.collect {
                suspendRunCatching {
                    serverPreferencesUpdated()
                }.onFailure {
                    AppLog.error(message = "Error processing currency update in Stays search", throwable = it)
                }
            }
        }
        // observers must be registered on the main thread
        Completable.fromAction {
            // observeForever keeps these observers for the controller's whole life, and a failure
            // during registration is only logged by rx3LogExceptions.
            userLiveData.observeForever { userUpdated() }
            simpleServerChangeLiveData.observeForever { serverPreferencesUpdated() }
            // Price alert changes do not touch the live data directly; handlePriceAlertsUpdate
            // queues a job so the change is ordered with other user search jobs.
            priceAlertsLiveData.observeForever(this::handlePriceAlertsUpdate)
        }
            .subscribeOn(schedulersProvider.main())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())

        // Direct value assignment is possible here because subscribeToSearchExecutor delivers
        // results on the main scheduler.
        subscribeToSearchExecutor(userStaysSearchExecutor) {
            hotelSearchLiveData.value = it
        }

        subscribeToSearchExecutor(crossSellStaysSearchExecutor) {
            hotelSearchCrossSellLiveData.value = it
        }
    }

    private fun handlePriceAlertsUpdate(priceAlerts: List<PriceAlert?>?) {
        // A null list passes null to the job, and null entries are dropped, so [a, null, b]
        // becomes [a, b].
        userStaysSearchExecutor.enqueue(WatchStateSearchJob(priceAlerts = priceAlerts?.filterNotNull()))
    }

    private fun startCrossSellSearch(request: IrisHotelRequestAdapter) {
        // Cross-sell searches never pre-filter, always use NO_REFRESH, and unlike startUserSearch
        // they do not report to the SearchExecutionListener.
        crossSellStaysSearchExecutor.enqueue(
            HotelSearchJob(
                newRequest = request,
                preFiltering = null,
                refreshMode = RefreshMode.NO_REFRESH,
                applicationSettingsRepository = applicationSettingsRepository
            )
        )
    }

    private fun startUserSearch(request: IrisHotelRequestAdapter, preFiltering: StaysFilterSelections?) {
        // Reports the location to the filter-reapply listener before queuing the job, so it is
        // recorded even if the search itself later fails.
        storeToReapplyFiltersSearchExecutedRepository.staysSearchExecuted(request.location)

        userStaysSearchExecutor.enqueue(
            HotelSearchJob(
                newRequest = request,
                preFiltering = preFiltering,
                refreshMode = RefreshMode.NO_REFRESH,
                applicationSettingsRepository = applicationSettingsRepository
            )
        )
    }

    private fun subscribeToSearchExecutor(
        executor: StaysSearchExecutor,
        onResult: (HotelSearchResultsState) -> Unit
    ) {
        // Each emission is destructured into the job result and the class it came from, and
        // observeOn moves handling to the main scheduler before onResult runs.
        executor.jobResults
            .observeOn(schedulersProvider.main())
            .subscribe({ (jobResult, resultClass) ->
                if (jobResult is JobResult.Success) {
                    if (appConfig.`Feature_Snapshot_Tests_Verbose_Logs`()) {
                        // Missing data or a missing result list is logged as 0 results, and a
                        // missing status as "null".
                        val numResults = jobResult.data?.allResults?.size ?: 0
                        val status = jobResult.data?.status ?: "null"
                        AppLog.info("Snapshots", "Got Stays job result from $resultClass: $numResults results ($status)")
                    }

                    // A Success whose data is null is ignored, leaving the live data at its
                    // previous value.
                    jobResult.data?.also { data -> onResult(data) }
                } else if (jobResult is JobResult.Failure) {
                    // A failure is not shown directly; the throwable goes back to the same
                    // executor wrapped in a ThrowableSearchJob, so the job pipeline decides how
                    // the error appears in state.
                    executor.enqueue(ThrowableSearchJob(jobResult.t))
                } else {
                    // Any JobResult that is neither Success nor Failure is logged with the result
                    // attached as an extra and otherwise dropped.
                    AppLog.errorWithExtras(message = "Unknown search result") { addExtra("jobResult", jobResult) }
                }
            }, RxUtils.rx3LogExceptions())
    }

    override fun startSearch(request: StaysSearchRequest, preFiltering: StaysFilterSelections?) {
        // An IrisHotelRequestAdapter passes through unchanged, and any other request is wrapped in
        // one, so the equality check below always compares adapters.
        val irisRequest = request.toIris()

        // when a new search comes in, check to see if its results can be reused - if so, just send out a nop signal
        val state = when (irisRequest.target) {
            SearchSourceType.USER -> hotelSearchLiveData.value
            SearchSourceType.CROSS_SELL -> hotelSearchCrossSellLiveData.value
        }
        // Reuse needs all three conditions: a stored state for that target, a request equal to the
        // incoming one, and a status that allows reuse. For example, if the user state holds
        // request R with such a status and an equal R arrives, no job is queued.
        val hasSearchAlreadyCompleted = state != null && state.request == irisRequest && state.status.isStateThatAllowsResponseReuse

        if (hasSearchAlreadyCompleted) {
            nop()
        } else {
            when (irisRequest.target) {
                SearchSourceType.USER -> startUserSearch(irisRequest, preFiltering)
                SearchSourceType.CROSS_SELL -> startCrossSellSearch(irisRequest)
            }
        }
    }

    private fun StaysSearchRequest.toIris(): IrisHotelRequestAdapter {
        return when (this) {
            is IrisHotelRequestAdapter -> this
            else -> IrisHotelRequestAdapter(this)
        }
    }

    override fun watchStay(stayId: String): Single<HotelSearchWatchResult> {
        // The watch calls that take no search id use the user executor's current subject, so they
        // always act on the user search and never on the cross-sell one.
        return executiveService.watchStay(userStaysSearchExecutor.getCurrentSubject(), stayId)
    }

    override fun stopWatchingStay(stayId: String): Single<HotelSearchWatchResult> {
        return executiveService.stopWatchingStay(userStaysSearchExecutor.getCurrentSubject(), stayId)
    }

    override fun watchStay(
        stayId: String,
        encodedTripId: String?,
        tripName: String
    ): Single<HotelSearchWatchResult> {
        return executiveService.watchStay(userStaysSearchExecutor.getCurrentSubject(), stayId, encodedTripId, tripName)
    }

    override fun stopWatchingStay(
        encodedTripId: String,
        tripEventId: Int
    ): Single<HotelSearchWatchResult> {
        // This overload and the next pass their ids straight through without consulting the
        // executor.
        return executiveService.stopWatchingStay(encodedTripId, tripEventId)
    }

    override fun stopWatchingStay(
        searchId: String,
        stayId: String
    ): Single<HotelSearchWatchResult> {
        return executiveService.stopWatchingStay(searchId, stayId)
    }

    override fun watchSearch(hotelId: String?): Single<HotelSearchWatchResult> {
        return executiveService.watchSearch(hotelId, userStaysSearchExecutor.getCurrentSubject())
    }

    override fun stopWatchingSearch(): Single<HotelSearchWatchResult> {
        // The current price alerts are passed with null entries removed, and an empty list is sent
        // when the live data holds none.
        return executiveService.stopWatchingSearch(
            userStaysSearchExecutor.getCurrentSubject(),
            priceAlertsLiveData.value.orEmpty().filterNotNull()
        )
    }

    override fun setSort(sort: HotelSortOption) {
        userStaysSearchExecutor.enqueue(SortHotelSearchJob(sort))
    }

    override fun setFilter(newFilterState: HotelFilterData?) {
        userStaysSearchExecutor.enqueue(
            HotelFiltersSearchJob(
                HotelFiltersSearchJob.FilterAction.ReplaceFilterAction(newFilterState),
                applicationSettingsRepository
            )
        )
    }

    override fun clearFilters() {
        userStaysSearchExecutor.enqueue(
            HotelFiltersSearchJob(
                HotelFiltersSearchJob.FilterAction.ResetToActiveFilterAction,
                applicationSettingsRepository
            )
        )
    }

    override fun repoll() {
        // Differs from refreshSearch only in its refresh mode, REPOLL instead of REGULAR_REFRESH;
        // neither passes a new request or pre-filtering.
        userStaysSearchExecutor.enqueue(
            HotelSearchJob(
                newRequest = null,
                preFiltering = null,
                refreshMode = RefreshMode.REPOLL,
                applicationSettingsRepository = applicationSettingsRepository
            )
        )
    }

    override fun refreshSearch() {
        userStaysSearchExecutor.enqueue(
            HotelSearchJob(
                newRequest = null,
                preFiltering = null,
                refreshMode = RefreshMode.REGULAR_REFRESH,
                applicationSettingsRepository = applicationSettingsRepository
            )
        )
    }

    private fun serverPreferencesUpdated() {
        // Only the user state is checked, so cross-sell results are never refreshed here. This
        // runs from both the io currency collector and the main-thread server observer.
        val current = hotelSearchLiveData.value
        // Does nothing until a user state holds a request, and only refreshes when its status
        // calls for a refresh after a server preference change.
        if (current?.request != null && current.status.isStateThatRequiresRefreshOnServerPreferencesUpdate()) {
            refreshSearch()
        }
    }

    private fun userUpdated() {
        // User changes lead to a repoll rather than a full refresh, and only when the user state
        // holds a request whose status requires it.
        val current = hotelSearchLiveData.value
        if (current?.request != null && current.status.isStateThatRequiresRepollOnUserUpdate()) {
            repoll()
        }
    }

    override fun nop() {
        // post the current value, which should force an update.
        hotelSearchLiveData.postValue(hotelSearchLiveData.value)
        // Both live data values are reposted, whichever target the reused search in startSearch
        // belonged to.
        hotelSearchCrossSellLiveData.postValue(hotelSearchCrossSellLiveData.value)
    }

    override fun toggleYourFilter(label: String) {
        userStaysSearchExecutor.enqueue(
            YourFiltersUpdateJob(
                YourFiltersUpdateJob.YourFiltersAction.ToggleYourFilterAction(label),
                applicationSettingsRepository
            )
        )
    }

    override fun resetYourFilters() {
        userStaysSearchExecutor.enqueue(
            YourFiltersUpdateJob(
                YourFiltersUpdateJob.YourFiltersAction.ResetYourFiltersAction,
                applicationSettingsRepository
            )
        )
    }

    override fun postponeExpiration() {
        // Like the other jobs here, this step is queued on the user executor only and has no
        // effect on cross-sell state.
        userStaysSearchExecutor.enqueue(ExpiredSearchStep())
    }

    override fun idleIfNotPerformingInstasearch() {
        userStaysSearchExecutor.enqueue(IrisDefaultSearchStep())
    }

    override fun updateApprovalState(
        stayId: String,
        approvalDetails: LanvoLorDetails?
    ) {
        // The approval details may be null and are handed to ApprovalDetailsJob unchanged with the
        // stay id.
        userStaysSearchExecutor.enqueue(
            ApprovalDetailsJob(
                stayId,
                approvalDetails
            )
        )
    }
}
