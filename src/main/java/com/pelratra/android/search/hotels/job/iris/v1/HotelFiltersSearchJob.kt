/*
 * Applies a filter change to hotel search results and decides which job runs next. generate copies
 * the current results into a builder, asks the FilterAction for new filter data, lets the
 * context's data mapping write that data into the builder, and builds the new state. It then
 * compares the filter location before and after. A changed location queues a repolling
 * HotelSearchJob behind NoOrLowResultsSimilarStep; otherwise that step is given no job.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import hotels.search.RefreshMode
import io.reactivex.rxjava3.core.Single

internal class HotelFiltersSearchJob(
    private val action: FilterAction,
    private val applicationSettingsRepository: SettingsEditor,
) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    override fun generate(
        context: SearchJobContext,
        subject: HotelSearchResultsState?,
    ): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // Refiltering needs results that already hold a hotel id list; any other subject,
        // including null, gets the empty outcome below with no next step.
        return if (subject is HotelSearchResults && subject.hotelIdList != null) {
            Single.fromCallable { HotelSearchResults.Builder().withSearchData(subject) }
                .map {
                    // The filter data is only handed to changeFilters, and the map returns the
                    // built state. A null from the action is passed to changeFilters as it is.
                    action.provideFilters(subject).also { data ->
                        context.dataMapping.changeFilters(data, it)
                    }
                    it.build()
                }
                .map { it to (subject.irisFilterData?.location != (it as HotelSearchResults).irisFilterData?.location) }
                .map { (filtersChangedState, isLocationChanged) ->
                    val job = if (isLocationChanged) {
                        // Created only when the location differs, and null counts as a value here:
                        // an old location set and a new one null is a change. It repolls with no
                        // new request and no prefiltering.
                        HotelSearchJob(
                            newRequest = null,
                            preFiltering = null,
                            refreshMode = RefreshMode.REPOLL,
                            applicationSettingsRepository = applicationSettingsRepository,
                        )
                    } else null
                    ExecutorJobOutcome(filtersChangedState, next = NoOrLowResultsSimilarStep(job))
                }
        } else {
            Single.just(ExecutorJobOutcome())
        }
    }

    sealed class FilterAction {

        abstract fun provideFilters(subject: HotelSearchResultsState?): HotelFilterData?

        object ResetToActiveFilterAction : FilterAction() {
            override fun provideFilters(subject: HotelSearchResultsState?): HotelFilterData? {
                // A null subject or active filter gives null. Otherwise reset is applied to the
                // result of deepCopy, not to the subject's active filter itself.
                return subject?.activeFilter?.deepCopy()?.apply { reset() }
            }
        }

        class ReplaceFilterAction(private val newFilterState: HotelFilterData?) : FilterAction() {
            override fun provideFilters(subject: HotelSearchResultsState?): HotelFilterData? {
                // Returns deepCopy of the state given at construction, or null when the action was
                // built with null.
                return newFilterState?.deepCopy()
            }
        }
    }
}
