/*
 * Prepares the state for a hotel search or refresh, then hands off to IrisHotelSearchJob. The job
 * uses the new request if one is given, or else the request held in the previous state. If there
 * is neither, it emits the previous state, or an empty outcome when there is none. Otherwise the
 * refresh mode decides two things: whether the search id and revision are kept, and whether the
 * state is rebuilt as a refresh (REPOLL_REQUESTED) or as a new search (SEARCH_REQUESTED). Earlier
 * results and the active filter carry over only when the request is unchanged and the previous
 * state has no UNEXPECTED fatal error.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelRequestAdapter
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.service.SearchFatalError
import hotels.search.RefreshMode
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class HotelSearchJob(
    private val newRequest: IrisHotelRequestAdapter?,
    private val preFiltering: StaysFilterSelections?,
    private val refreshMode: RefreshMode,
    private val applicationSettingsRepository: SettingsEditor
) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    /**
     * A new search can have different arguments (new start date, changed traveler data, etc). In that case the previous
     * results are discarded and a new request is made; when the request is unchanged, the current search data is reused.
     */
    override fun generate(
        context: SearchJobContext,
        subject: HotelSearchResultsState?
    ): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // The previous request counts only when the subject's request is an
        // IrisHotelRequestAdapter; any other type is treated as absent.
        val previousRequest = subject?.request as? IrisHotelRequestAdapter

        // An empty Maybe skips the whole flatMap and lands on defaultIfEmpty below.
        return Maybe.fromOptional(Optional.ofNullable(newRequest ?: previousRequest))
            .flatMap { unmodifiedRequest ->
                Maybe.fromCallable {
                    // A null newRequest means "keep the previous one", so it counts as the same
                    // request. For example, a null newRequest with a previousRequest present gives
                    // true, while a missing previousRequest always gives false.
                    val hasSameRequest = previousRequest != null && (newRequest == null || newRequest == previousRequest)
                    val isCurrentSearchDataReusable = subject != null && subject.fatal != SearchFatalError.UNEXPECTED && hasSameRequest

                    // Customize options
                    val requestWithAttributes: IrisHotelRequestAdapter = when (refreshMode) {
                        // A repoll keeps searchId and revision to continue the same search; every
                        // other mode clears searchId and revision.
                        RefreshMode.REPOLL -> unmodifiedRequest.withAttributes()
                        else -> unmodifiedRequest.withAttributes(searchId = null, revision = null)
                    }

                    // Any mode other than these two takes the regular-search branch below.
                    val isRefreshMode = refreshMode == RefreshMode.REGULAR_REFRESH || refreshMode == RefreshMode.REPOLL
                    // Customize data for search job
                    val dataForSearchJob = when {
                        // A refresh needs a subject. REPOLL always refreshes, while
                        // REGULAR_REFRESH refreshes only when the status allows it. A refresh-mode
                        // call that fails these checks falls to the else branch, which passes the
                        // subject on unchanged.
                        isRefreshMode && subject != null && (refreshMode == RefreshMode.REPOLL || subject.status.isStateThatAllowsRefresh()) ->
                            generateDataForRefresh(context, isCurrentSearchDataReusable, requestWithAttributes, subject)

                        !isRefreshMode ->
                            generateDataForRegularSearch(context, isCurrentSearchDataReusable, requestWithAttributes, subject)

                        else -> subject
                    }
                    // Processing is always requested and IrisHotelSearchJob always follows, even
                    // when the subject passed through unchanged.
                    // Without a subject there is no data: an empty payload keeps the (null)
                    // subject the job ran with.
                    ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>(
                        data = dataForSearchJob?.let { ExecutorJobOutcome.OutcomeData.DataPayload(it) }
                            ?: ExecutorJobOutcome.OutcomeData.EmptyPayload(),
                        purgeBeforeNext = true,
                        next = IrisHotelSearchJob(
                            false,
                            refreshMode,
                            applicationSettingsRepository
                        )
                    )
                }
            }
            .defaultIfEmpty(subject?.let { ExecutorJobOutcome(it) } ?: ExecutorJobOutcome())
    }

    /**
     * Rebuilds the state for REGULAR_REFRESH or REPOLL. Both modes set the status to
     * REPOLL_REQUESTED and clear the fatal error and the failure explanation, so a refresh starts
     * without the previous failure.
     */
    private fun generateDataForRefresh(context: SearchJobContext, isCurrentSearchDataReusable: Boolean, request: IrisHotelRequestAdapter, subject: HotelSearchResultsState): HotelSearchResultsState {
        val isRegularRefresh = refreshMode == RefreshMode.REGULAR_REFRESH
        val isRepollRequest = refreshMode == RefreshMode.REPOLL

        val resultsBuilder = HotelSearchResults.Builder()
        // In the reuse case, the previous results are kept through withSearchData and the active
        // filter is merged into the request. Otherwise the builder starts from the plain request,
        // sorted with the default sort for that request.
        val requestToUse = if (isCurrentSearchDataReusable) {
            val newRequest = context.dataMapping.mergeFilterDataIntoRequest(request, subject.activeFilter)
            resultsBuilder.withSearchData(subject)
            newRequest
        } else {
            val newSort = context.filterAndSortingEvaluator.getDefaultSorting(request)
            resultsBuilder.withRequest(request)
                    .withSort(context.dataMapping.toHotelSort(newSort))
            request
        }

        if (refreshMode != RefreshMode.REPOLL) {
            // Polling should not reset search timestamps
            resultsBuilder.withStartNanos(System.nanoTime())
                    .withFinishNanos(null)
                    .withFirstPhaseFinishNanos(null)
        }

        // Iris result details survive only on a repoll of a reusable state that is a
        // HotelSearchResults; in every other case they are set to null.
        val irisResultDetails = if (isRepollRequest && isCurrentSearchDataReusable && subject is HotelSearchResults) {
            subject.irisResultDetails
        } else null

        // withRequest runs again after withSearchData, so the merged request replaces the one
        // copied from the subject.
        return resultsBuilder
            .withRequest(requestToUse)
            .withStatus(HotelSearchState.REPOLL_REQUESTED)
            .withFatal(null)
            .withFailureExplanation(null)
            .withIsRefreshUpdate(isRegularRefresh)
            .withIrisResultDetails(irisResultDetails)
            .build()
    }

    /**
     * Builds a fresh state for a new search, setting only the request, the pre-filtering
     * selections and the SEARCH_REQUESTED status. Earlier results are never copied here; in the
     * reuse case, only the active filter is merged into the request.
     */
    private fun generateDataForRegularSearch(context: SearchJobContext, isCurrentSearchDataReusable: Boolean, request: IrisHotelRequestAdapter, subject: HotelSearchResultsState?): HotelSearchResultsState {
        val requestToUse = if (isCurrentSearchDataReusable) {
            context.dataMapping.mergeFilterDataIntoRequest(request, subject?.activeFilter)
        } else {
            request
        }
        return HotelSearchResults.Builder()
            .withRequest(requestToUse)
            .withPreFiltering(preFiltering)
            .withStatus(HotelSearchState.SEARCH_REQUESTED)
            .build()
    }
}
