/*
 * Turns each search results state from the search flow into a CaldeLiaState and keeps the latest
 * one in a StateFlow. Filter edits work on a deep copy of the active filter, and that copy is then
 * handed to the search service. FilterStateFlow wraps the search flow, and FilterStateCollector
 * maps each value by asking the data handler for the active and visible sets and the config router
 * for one config per category. The edit methods read the active filter from the search state, so
 * they do nothing while there is no search data or no active filter.
 */
package com.pelratra.android.search.hotels.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.stays.filter.FilterConfig
import app.stays.filter.FilterConfigRouter
import com.pelratra.android.search.hotels.HotelSearchState
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes [CaldeLiaState]
 *
 * Provides methods to update filters.
 */
class CaldeLiaRepository(
    externalCoroutineScope: CoroutineScope,
    val configHandler: FilterConfigRouter,
    private val staySearchResultsRepository: HotelSearchState,
    private val dispatchers: CoroutineDispatchers,
    private val hotelSearchController: HotelSearchService,
    private val filterDataHandler: HotelFilterDataHandler,
    private val caldeLiaTracker: HotelFilterTracker,
) {

    /**
     * The immediate main dispatcher lets observers already on the main thread get values without
     * an extra dispatch.
     */
    fun buildFilterStateAsLiveData(): LiveData<CaldeLiaState> = filterState.asLiveData(
        context = dispatchers.main.immediate
    )

    /**
     * Mapping runs on the io dispatcher and equal consecutive states are dropped. Sharing starts
     * eagerly in the external scope, so the value is the default CaldeLiaState until the first
     * search value is mapped.
     */
    val filterState: StateFlow<CaldeLiaState> = staySearchResultsRepository.searchFlow
        .asFilterState(repository = this)
        .flowOn(dispatchers.io)
        .distinctUntilChanged()
        .stateIn(
            scope = externalCoroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = CaldeLiaState()
        )

    /**
     * Clears filters through the search service directly, without the copy step or a tracker call.
     */
    suspend fun resetAllFilters() = withContext(dispatchers.default) { hotelSearchController.clearFilters() }

    /**
     * The reset and its tracking both run inside updateFilter, so neither happens when there is no
     * active filter.
     */
    suspend fun resetFilter(filter: HotelFilterCategory) = withContext(dispatchers.default) {
        updateFilter {
            filterDataHandler.resetFilterOf(filter, it)
            caldeLiaTracker.trackFilterReset(filter)
        }
    }

    /**
     * When an active filter exists, filterChange is applied to its deep copy and setFilter is
     * always called afterwards, even if nothing changed. Otherwise the method returns without
     * calling filterChange.
     */
    fun updateFilter(filterChange: (HotelFilterData) -> Unit) {
        val filterData = staySearchResultsRepository.searchData?.activeFilter?.let { it.deepCopy()!! } ?: return
        filterChange(filterData)
        hotelSearchController.setFilter(filterData)
    }

    /**
     * Reads the T config from the latest filterState value and writes configure's result into the
     * copy. A search is triggered only if the new config differs by equals. If there is no config
     * of type T, nothing happens.
     */
    inline fun <reified T : FilterConfig> updateFilterConfig(crossinline configure: (T) -> T) {
        updateFilterWithCheck {
            val config = filterState.value.filterConfigurations.getOrNull<T>() ?: return@updateFilterWithCheck false
            val newConfig = configure(config)
            configHandler.set(newConfig, it)
            return@updateFilterWithCheck newConfig != config
        }
    }

    /**
     * Same as updateFilter, but setFilter runs only when filterChange returns true.
     */
    fun updateFilterWithCheck(filterChange: (HotelFilterData) -> Boolean) {
        val filterData = staySearchResultsRepository.searchData?.activeFilter?.let { it.deepCopy()!! } ?: return
        if (filterChange(filterData)) {
            hotelSearchController.setFilter(filterData)
        }
    }

    /**
     * Each collector starts its own collection of searchFlow, and every value is mapped through
     * FilterStateCollector.
     */
    private class FilterStateFlow(
        private val searchFlow: Flow<HotelSearchResultsState?>,
        private val repository: CaldeLiaRepository,
    ) : Flow<CaldeLiaState> {
        override suspend fun collect(collector: FlowCollector<CaldeLiaState>) {
            searchFlow.collect(
                FilterStateCollector(
                    collector = collector,
                    repository = repository,
                )
            )
        }
    }

    private class FilterStateCollector(
        private val collector: FlowCollector<CaldeLiaState>,
        private val repository: CaldeLiaRepository,
    ) : FlowCollector<HotelSearchResultsState?> {
        /**
         * A null value gives null filter data, zero results and no configurations, but the handler
         * is still asked for the active and visible sets.
         */
        override suspend fun emit(value: HotelSearchResultsState?) {
            val filterData = value?.activeFilter
            val filters = repository.filterDataHandler.getActiveFilters(value, filterData)
            val visibleFilters = repository.filterDataHandler.getVisibleFilters(value, filterData)

            // Asks the router once per category in enum order and keeps only non-null configs.
            // Without filter data, the shared Empty instance is used.
            val configs = filterData?.let {
                CaldeLiaConfigurationsState(
                    configurations = HotelFilterCategory
                        .entries
                        .mapNotNull { category -> repository.configHandler.get(category, value, filterData) }
                )
            } ?: CaldeLiaConfigurationsState.Empty

            // activeFilterCount is the size of a set, so it counts categories, not individual
            // filter values.
            collector.emit(
                CaldeLiaState(
                    currencyCode = value?.currencyCode,
                    filterData = filterData,
                    activeFilterCount = filters.size,
                    numberOfResults = value?.visibleResultsCount ?: 0,
                    activeFilters = filters,
                    visibleFilters = visibleFilters,
                    filterConfigurations = configs,
                    isStarsProhibited = value?.isStarsProhibited ?: false
                )
            )
        }

    }

    /**
     * Only wraps the flow; nothing is collected until stateIn subscribes.
     */
    private fun Flow<HotelSearchResultsState?>.asFilterState(repository: CaldeLiaRepository): Flow<CaldeLiaState> =
        FilterStateFlow(this, repository = repository)
}
