/*
 * Toggles one or resets all of the user's "your filters" on existing hotel search results, as an
 * executor job. generate copies the current state into a builder, and the chosen YourFiltersAction
 * variant changes it through the context's dataMapping before it is built. LocationChangeCheck
 * then compares the filter location of the old and new results. The last step wraps the results in
 * an outcome whose NoOrLowResultsSimilarStep is followed by a repolling HotelSearchJob only when
 * that location differed.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import hotels.search.RefreshMode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class YourFiltersUpdateJob(
    private val action: YourFiltersAction,
    private val applicationSettingsRepository: SettingsEditor
) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    /**
     * Each variant edits the builder in place; generate builds the results only after this call
     * returns.
     */
    sealed class YourFiltersAction {
        abstract fun updateYourFilters(context: SearchJobContext, builder: HotelSearchResults.Builder)

        class ToggleYourFilterAction(
            private val label: String
        ) : YourFiltersAction() {
            override fun updateYourFilters(context: SearchJobContext, builder: HotelSearchResults.Builder) {
                // Only the first filter whose label matches is flipped. If activeYourFilters is
                // null or no label matches, nothing changes and dataMapping is not called.
                // updateYourFilter receives whatever setSelected returns and is skipped when that
                // value is null.
                builder.activeYourFilters
                    ?.firstOrNull { it.label == label }
                    ?.let { it.setSelected(!it.isSelected) }
                    ?.let { context.dataMapping.updateYourFilter(it, builder) }
            }
        }

        object ResetYourFiltersAction : YourFiltersAction() {
            override fun updateYourFilters(context: SearchJobContext, builder: HotelSearchResults.Builder) {
                context.dataMapping.resetYourFilters(builder)
            }
        }
    }

    override fun generate(
        context: SearchJobContext,
        subject: HotelSearchResultsState?
    ): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // Unlike the sort job, there is no no-change shortcut: any HotelSearchResults with a hotel
        // ID list is rebuilt.
        if (subject == null || (subject as? HotelSearchResults)?.hotelIdList == null) {
            return Single.just(ExecutorJobOutcome())
        }
        return Single.fromCallable { HotelSearchResults.Builder().withSearchData(subject) }
            .map(
                object : Function<HotelSearchResults.Builder, HotelSearchResults> {
                    override fun apply(builder: HotelSearchResults.Builder): HotelSearchResults {
                        action.updateYourFilters(context = context, builder = builder)
                        // build() must return HotelSearchResults here; otherwise the cast throws
                        // and the Single emits that error.
                        return builder.build() as HotelSearchResults
                    }
                }
            )
            .map(LocationChangeCheck(subject))
            .map(object : Function<Pair<HotelSearchResults, Boolean>, ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
                override fun apply(pair: Pair<HotelSearchResults, Boolean>): ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext> {
                    val searchData = pair.first
                    // A changed location requires the search to be polled again
                    val searchByLocationCoordinates = if (pair.second) HotelSearchJob(
                        null, null, RefreshMode.REPOLL, applicationSettingsRepository
                    ) else null
                    // For example, a toggle that moves the filter location from one place to
                    // another gives pair.second true, so REPOLL runs after the similar-results
                    // step. Otherwise next is null.
                    return ExecutorJobOutcome(searchData, false, NoOrLowResultsSimilarStep(next = searchByLocationCoordinates))
                }
            })
    }

    class LocationChangeCheck(private val subject: HotelSearchResultsState) :
        Function<HotelSearchResults, Pair<HotelSearchResults, Boolean>> {
        override fun apply(newSearchData: HotelSearchResults): Pair<HotelSearchResults, Boolean> {
            // The cast holds because generate reaches this check only for a subject that is
            // HotelSearchResults. A null location on both sides counts as unchanged.
            val locationChanged =
                (subject as HotelSearchResults).irisFilterData?.location != newSearchData.irisFilterData?.location
            return Pair(newSearchData, locationChanged)
        }
    }
}
