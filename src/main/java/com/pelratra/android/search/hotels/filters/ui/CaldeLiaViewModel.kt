/*
 * Holds the state of a hotel filter sheet and turns user actions into edits of the filter
 * configurations kept by CaldeLiaRepository. Two sources feed the screen: the local userState
 * (which filter is shown, which sections are expanded, how items are grouped) and the repository's
 * filterState; commonUiState and uiState combine both through CaldeLiaUiStateFactory. Actions
 * arrive through submitEvent and fan out to private handlers, most of which launch a coroutine and
 * pass updateFilterWithCheck a lambda that finds one config type, copies it, stores it through
 * configHandler and reports whether it changed. Search requests are published on smartyRequest,
 * and their results return through submitSmartyResult or submitSmartyResultForLocation.
 */
package com.pelratra.android.search.hotels.filters.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.hotels.filters.HotelFilterCategory
import com.pelratra.android.search.hotels.filters.CaldeLiaRepository
import com.pelratra.android.search.hotels.filters.HotelFilterTracker
import com.pelratra.android.search.hotels.HotelSearchState
import com.pelratra.android.search.hotels.smarty.SmartyRequest
import com.pelratra.android.search.hotels.smarty.SmartyIntentBuilder
import com.pelratra.android.search.hotels.smarty.StaySmartyResult
import com.pelratra.android.search.hotels.smarty.toIdentityFilterSelection
import com.pelratra.android.smarty.model.SmartyLatLonResultBase
import com.pelratra.core.coroutines.handleException
import app.stays.filter.AmenitiesCaldeLiaConfig
import app.stays.filter.BookingSitesFilterConfig
import app.stays.filter.CitiesCaldeLiaConfig
import app.stays.filter.FilterItemsHolder
import app.stays.filter.TalvavikCaldeLiaConfig
import app.stays.filter.HotelChainsFilterConfig
import app.stays.filter.HotelClassFilterConfig
import app.stays.filter.IdentityFilterSelection
import app.stays.filter.LocationCaldeLiaConfig
import app.stays.filter.NeighborhoodsCaldeLiaConfig
import app.stays.filter.OthersFilterConfig
import app.stays.filter.PriceDisplayOption
import app.stays.filter.PriceFilterConfig
import app.stays.filter.PropertyNamesFilterConfig
import app.stays.filter.RatingItemsHolder
import app.stays.filter.ReviewScoreFilterConfig
import app.stays.filter.CaldeLiaRatingSelection
import app.stays.filter.CaldeLiaSelection
import app.stays.filter.StyleFilterConfig
import app.stays.filter.TypesOfCaldeLiaConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Callers should call submitShownFilterState before using the sheet, because resetFilter and
 * section expansion both depend on the selection it writes into userState.
 */
class CaldeLiaViewModel(
    application: Application,
    private val i18NUtils: StringResources,
    private val filterRepository: CaldeLiaRepository,
    private val caldeLiaTracker: HotelFilterTracker,
    private val staySearchResultsRepository: HotelSearchState,
    private val caldeLiaUiStateFactory: CaldeLiaUiStateFactory,
    private val staySmartyLocationIntentFactory: SmartyIntentBuilder
) : ComposeViewModel(application = application) {

    /**
     * Screen-only state, separate from the repository's filter data. submitShownFilterState
     * replaces it wholesale, and toggleExpandSelectionModeFor changes only its expandedModes.
     */
    private val userState: MutableStateFlow<CaldeLiaUserState> = MutableStateFlow(CaldeLiaUserState())

    /**
     * Null means no search request is pending. openSmarty sets it and clearSmartyRequest resets
     * it.
     */
    private val _smartyRequest: MutableStateFlow<SmartyRequest?> = MutableStateFlow(null)
    /**
     * Because a StateFlow drops a value equal to its current one, a repeated identical request
     * reaches collectors only if clearSmartyRequest ran in between.
     */
    val smartyRequest: StateFlow<SmartyRequest?> = _smartyRequest.asStateFlow()

    /**
     * Rebuilt whenever either userState or the repository state emits, and equal results are
     * suppressed. openSmarty reads its current title, so the request title follows whatever this
     * flow last produced.
     */
    val commonUiState: StateFlow<CommonCaldeLiaState> = combine(userState, filterRepository.filterState) { userState, filterData ->
        caldeLiaUiStateFactory.buildCommonSate(userState, filterData)
    }.distinctUntilChanged().defaultStateIn(CommonCaldeLiaState())

    /**
     * Empty is what collectors see until the first combined value is built.
     */
    val uiState: StateFlow<FilterState> = combine(userState, filterRepository.filterState) { userState, filterData ->
        caldeLiaUiStateFactory.buildFilterState(userState, filterData)
    }.distinctUntilChanged().defaultStateIn(FilterState.Empty)

    /**
     * None is logged but not rejected. It is then handled like AllFilters, because only
     * Filter yields a category.
     */
    fun submitShownFilterState(filter: HotelFilterSelection) {
        if (filter is HotelFilterSelection.None) {
            AppLog.error(null, "Invalid filter state")
        }
        userState.update {
            val selectedFilter: HotelFilterCategory? = (filter as? HotelFilterSelection.Filter)?.filterType
            val selectedFilterState: FilterSelection2 = if (selectedFilter != null) {
                FilterSelection2.IndividualFilter(selectedFilter)
            } else {
                FilterSelection2.AllFilters
            }
            // Only sections listed here can be toggled later. With AllFilters the six listed
            // sections start collapsed, IndividualFilter(TYPE_OF_STAY) gets just that one, and any
            // other single filter gets an empty map, so a toggle request for it is logged and
            // ignored.
            val expandedModes: Map<CaldeLiaCategory, ExpansionState> = when (selectedFilterState) {
                is FilterSelection2.AllFilters -> mapOf(
                    CaldeLiaCategory.TYPE_OF_STAY to ExpansionState.Collapsed,
                    CaldeLiaCategory.AMENITIES to ExpansionState.Collapsed,
                    CaldeLiaCategory.NEIGHBORHOODS to ExpansionState.Collapsed,
                    CaldeLiaCategory.STYLE to ExpansionState.Collapsed,
                    CaldeLiaCategory.CITIES to ExpansionState.Collapsed,
                    CaldeLiaCategory.BOOKING_PROVIDERS to ExpansionState.Collapsed,
                )

                else -> if (selectedFilter == HotelFilterCategory.TYPE_OF_STAY) {
                    mapOf(CaldeLiaCategory.TYPE_OF_STAY to ExpansionState.Collapsed)
                } else {
                    emptyMap()
                }
            }
            // Builds a fresh state instead of copying the old one, so expansion toggles made
            // earlier are discarded. The grouping map is the same for every selection: type of
            // stay is grouped by parent, and the other five sections show
            // ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS items.
            CaldeLiaUserState(
                selectedFilter = selectedFilterState,
                expandedModes = expandedModes,
                expandTypes = mapOf(
                    CaldeLiaCategory.TYPE_OF_STAY to ItemGrouping.GroupedByParents,
                    CaldeLiaCategory.AMENITIES to ItemGrouping.LimitedItems(ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS),
                    CaldeLiaCategory.NEIGHBORHOODS to ItemGrouping.LimitedItems(ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS),
                    CaldeLiaCategory.STYLE to ItemGrouping.LimitedItems(ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS),
                    CaldeLiaCategory.CITIES to ItemGrouping.LimitedItems(ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS),
                    CaldeLiaCategory.BOOKING_PROVIDERS to ItemGrouping.LimitedItems(ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS),
                )
            )
        }
    }

    /**
     * Records the price-mode change with the tracker, writes the new mode into the
     * PriceFilterConfig, then calls startRepoll. The code calls startRepoll without looking at
     * whether the lambda reported a change.
     */
    private fun updatePriceMode(displayOption: PriceDisplayOption) = viewModelScope.launch(handleException()) {
        caldeLiaTracker.trackPriceModeChanged(displayOption)
        // The lambda reads the current config from filterState.value, while filterData is only the
        // target handed to configHandler.set. It returns false straight away when no
        // PriceFilterConfig exists.
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<PriceFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            val updatedConfig = config.copy(priceMode = displayOption)
            filterRepository.configHandler.set(updatedConfig, filterData)
            // This Boolean is the lambda's result for updateFilterWithCheck. It is true only when
            // the copied config is not equal to the one read above, so choosing the mode already
            // set gives false.
            updatedConfig != config
        }
        staySearchResultsRepository.startRepoll()
    }

    /**
     * Runs when the user finishes moving the price control. It stores the range the same way as
     * the price mode does, but it neither tracks the change nor calls startRepoll.
     */
    private fun submitPriceSelection(range: IntRange) = viewModelScope.launch(handleException()) {
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<PriceFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            val updatedConfig = config.copy(range = range)
            filterRepository.configHandler.set(updatedConfig, filterData)
            updatedConfig != config
        }
    }

    /**
     * Each branch has the same shape and differs only in the config class it looks up for the
     * category. A category whose config is missing returns false, and a category with no branch
     * here does nothing.
     */
    private fun updateSelectionFilterConfig(selection: StayOptionFilterItem) = viewModelScope.launch(handleException()) {
        when (selection.optionFilter) {
            CaldeLiaCategory.CITIES -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<CitiesCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                // The recomputed item map is passed as the copy's first constructor argument, by
                // position.
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.NEIGHBORHOODS -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<NeighborhoodsCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.AMENITIES -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<AmenitiesCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.BOOKING_PROVIDERS -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<BookingSitesFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.STYLE -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<StyleFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.OTHER -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<OthersFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.TALVAVIK -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<TalvavikCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
            CaldeLiaCategory.TYPE_OF_STAY -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<TypesOfCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val updatedConfig = config.copy(config.updateItems(selection))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
        }
    }

    /**
     * Turns a select-all or single-toggle request into the full replacement item map for the
     * holder.
     */
    private fun FilterItemsHolder.updateItems(selection: StayOptionFilterItem): Map<String, CaldeLiaSelection> =
        when (selection) {
            is StayOptionFilterItem.SelectAllOptionItems -> selectAll(selection.isSelected)
            is StayOptionFilterItem.ToggleSingleOptionItem -> toggleItem(selection.id)
        }

    /**
     * Gives every item, parents and children alike, the same flag. An empty map stays empty, so
     * the config copy compares equal and no change is reported.
     */
    private fun FilterItemsHolder.selectAll(isSelected: Boolean): Map<String, CaldeLiaSelection> =
        items.mapValues { it.value.copy(isSelected = isSelected) }

    private fun FilterItemsHolder.toggleItem(id: String): Map<String, CaldeLiaSelection> {
        // An unknown id returns the current map unchanged, which makes the caller's config compare
        // equal.
        val item = items[id] ?: return items
        val isSelected = !item.isSelected
        val updatedItem = item.copy(isSelected = isSelected)
        // With group support the children of the toggled item follow its selection
        val updatedChildren = if (hasGroupSupport) {
            // Builds a full copy in which each item whose parentId matches the toggled id takes
            // the new flag.
            items.mapValues { (_, value) ->
                if (value.parentId == id) value.copy(isSelected = isSelected) else value
            }
        } else {
            // With no group support nothing is merged for children, so only the toggled item
            // changes.
            emptyMap()
        }
        // Later maps win on key clashes, so the toggled item's own entry has the last word.
        // Example with group support: toggling unselected "a", where "b" has parent "a" and "c"
        // has parent "x", selects "a" and "b" and leaves "c" as it was.
        return items + updatedChildren + (id to updatedItem)
    }

    /**
     * Acts as a single choice: only the entry whose key equals id ends up selected, and every
     * other entry is cleared. Toggling the entry that is already selected keeps it selected, and
     * an unknown id clears them all.
     */
    private fun RatingItemsHolder.toggleRatingItem(id: String): Map<String, CaldeLiaRatingSelection> =
        items.mapValues { (key, value) -> value.copy(isSelected = key == id) }

    /**
     * Inserting adds the item under its id, or replaces an entry with that id, so the count grows
     * by at most one. Removing an id that is absent returns an equal map.
     */
    private fun updateIdentityItems(
        items: Map<String, IdentityFilterSelection>,
        item: IdentityFilterSelection,
        insert: Boolean
    ): Map<String, IdentityFilterSelection> = if (insert) items + (item.id to item) else items - item.id

    /**
     * Only sections that are keys in expandedModes can be toggled. For example, after
     * IndividualFilter(AMENITIES) the map is empty, so the error is logged and the same state
     * instance is returned.
     */
    private fun toggleExpandSelectionModeFor(filter: CaldeLiaCategory) {
        userState.update {
            val updatedModes: ExpansionState? = it.expandedModes[filter]?.toggle()
            if (updatedModes == null) {
                AppLog.error(null, "Toggle expand mode for non existing filter: $filter")
                it
            } else {
                it.copy(expandedModes = it.expandedModes + (filter to updatedModes))
            }
        }
    }

    /**
     * Handles RemoveIdentityItem: it always removes, passing insert = false, from either the
     * property-name config or the hotel-chain config.
     */
    private fun updateNameFilter(item: IdentityFilterSelection, filter: SmartySearchKind) =
        viewModelScope.launch(handleException()) {
            when (filter) {
                SmartySearchKind.PROPERTY_NAME -> filterRepository.updateFilterWithCheck { filterData ->
                    val config = filterRepository.filterState.value.filterConfigurations.configurations
                        .filterIsInstance<PropertyNamesFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                    val updatedConfig = config.copy(updateIdentityItems(config.items, item, false))
                    filterRepository.configHandler.set(updatedConfig, filterData)
                    updatedConfig != config
                }
                SmartySearchKind.HOTEL_CHAIN -> filterRepository.updateFilterWithCheck { filterData ->
                    val config = filterRepository.filterState.value.filterConfigurations.configurations
                        .filterIsInstance<HotelChainsFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                    val updatedConfig = config.copy(updateIdentityItems(config.items, item, false))
                    filterRepository.configHandler.set(updatedConfig, filterData)
                    updatedConfig != config
                }
            }
        }

    /**
     * Flips the selected flag of the onlyHotelsInCity entry in LocationCaldeLiaConfig. It is
     * launched without the handleException handler that other handlers pass.
     */
    private fun toggleOnlyHotelInCity() = viewModelScope.launch {
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<LocationCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            val updatedConfig = config.copy(
                onlyHotelsInCity = config.onlyHotelsInCity.copy(isSelected = !config.onlyHotelsInCity.isSelected)
            )
            filterRepository.configHandler.set(updatedConfig, filterData)
            updatedConfig != config
        }
    }

    /**
     * Review scores use single-choice toggling, so selecting one score clears the others.
     */
    private fun toggleReviewScore(id: String) = viewModelScope.launch {
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<ReviewScoreFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            val updatedConfig = config.copy(config.toggleRatingItem(id))
            filterRepository.configHandler.set(updatedConfig, filterData)
            updatedConfig != config
        }
    }

    /**
     * Unlike most handlers, it calls the repository directly instead of inside a launched
     * coroutine.
     */
    private fun selectDistanceOption(index: Int) {
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<LocationCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            // The selection always starts at 0. With five distance values, ANY_DISTANCE_INDEX
            // gives 0..4 and index 2 gives 0..2. With no values, lastIndex is -1 and the range
            // 0..-1 is empty.
            val updatedConfig = config.copy(
                selectedRange = if (index == ANY_DISTANCE_INDEX) 0..config.distanceValues.lastIndex else 0..index
            )
            filterRepository.configHandler.set(updatedConfig, filterData)
            updatedConfig != config
        }
    }

    /**
     * Hotel classes use the same single-choice toggling as review scores.
     */
    private fun toggleHotelClassItem(id: String) = viewModelScope.launch {
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<HotelClassFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            val updatedConfig = config.copy(config.toggleRatingItem(id))
            filterRepository.configHandler.set(updatedConfig, filterData)
            updatedConfig != config
        }
    }

    /**
     * Replaces any pending request, since the previous value is ignored. City ids come from the
     * repository's filterData, or an empty list when filterData is null.
     */
    private fun openSmarty(filterType: SmartySearchKind) {
        _smartyRequest.update {
            SmartyRequest(
                title = commonUiState.value.title,
                placeholder = i18NUtils.getString(filterType.placeholderRes),
                cityIds = filterRepository.filterState.value.filterData?.ctids ?: emptyList(),
                smartyKind = filterType.smartyKind,
                filter = filterType,
            )
        }
    }

    private fun launchSmartyForLocation() {
        // Without a LocationCaldeLiaConfig no effect is dispatched.
        val currentConfig = filterRepository.filterState.value.filterConfigurations.configurations.filterIsInstance<LocationCaldeLiaConfig>().firstOrNull() ?: return
        // The location search is configured from the config's own ctids and locationRequest. It is
        // sent as a one-off effect rather than through smartyRequest.
        val intent = staySmartyLocationIntentFactory.buildIntent(currentConfig.ctids, currentConfig.locationRequest)
        dispatchCommand(FilterEffect.LaunchSmarty(intent))
    }

    /**
     * Adds the chosen result to the property-name or hotel-chain config, whichever its filterType
     * names. A result whose id is already present replaces that entry instead of adding a
     * duplicate.
     */
    fun submitSmartyResult(smartyResult: StaySmartyResult) = viewModelScope.launch(handleException()) {
        when (smartyResult.filterType) {
            SmartySearchKind.PROPERTY_NAME -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<PropertyNamesFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val item = smartyResult.toIdentityFilterSelection()
                val updatedConfig = config.copy(updateIdentityItems(config.items, item, true))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }

            SmartySearchKind.HOTEL_CHAIN -> filterRepository.updateFilterWithCheck { filterData ->
                val config = filterRepository.filterState.value.filterConfigurations.configurations
                    .filterIsInstance<HotelChainsFilterConfig>().firstOrNull() ?: return@updateFilterWithCheck false
                val item = smartyResult.toIdentityFilterSelection()
                val updatedConfig = config.copy(updateIdentityItems(config.items, item, true))
                filterRepository.configHandler.set(updatedConfig, filterData)
                updatedConfig != config
            }
        }
    }

    /**
     * Writes the display name and coordinates of the chosen location into LocationCaldeLiaConfig.
     * Like selectDistanceOption, it runs directly rather than in a launched coroutine.
     */
    fun submitSmartyResultForLocation(result: SmartyLatLonResultBase) {
        filterRepository.updateFilterWithCheck { filterData ->
            val config = filterRepository.filterState.value.filterConfigurations.configurations
                .filterIsInstance<LocationCaldeLiaConfig>().firstOrNull() ?: return@updateFilterWithCheck false
            val updatedConfig = config.copy(
                selectedLocationName = result.localizedDisplayName,
                selectedLatitude = result.latitude,
                selectedLongitude = result.longitude,
            )
            filterRepository.configHandler.set(updatedConfig, filterData)
            updatedConfig != config
        }
    }

    /**
     * Collectors call this after handling a request, so that a later identical request is emitted
     * again.
     */
    fun clearSmartyRequest() {
        _smartyRequest.update { null }
    }

    private fun resetFilter() = viewModelScope.launch(handleException()) {
        // The selection is read when the coroutine runs, so it reflects the latest call to
        // submitShownFilterState.
        val uiFilter = userState.value.selectedFilter
        // A single shown filter resets only its own category, and the all-filters view resets
        // every filter in the repository.
        when (uiFilter) {
            is FilterSelection2.IndividualFilter -> filterRepository.resetFilter(uiFilter.type)
            is FilterSelection2.AllFilters -> filterRepository.resetAllFilters()
        }
    }

    /**
     * Single entry point for sheet actions. ClearAll and SelectAll are the same select-all request
     * with false and true, and ToggleItem goes through the same config update.
     */
    fun submitEvent(event: FilterAction) {
        when (event) {
            is FilterAction.ToggleItem -> updateSelectionFilterConfig(StayOptionFilterItem.ToggleSingleOptionItem(event.id, event.optionFilter))
            is FilterAction.ClearAll -> updateSelectionFilterConfig(StayOptionFilterItem.SelectAllOptionItems(false, event.optionFilter))
            is FilterAction.SelectAll -> updateSelectionFilterConfig(StayOptionFilterItem.SelectAllOptionItems(true, event.optionFilter))
            is FilterAction.UpdatePriceMode -> updatePriceMode(event.priceMode)
            is FilterAction.UpdatePriceSelectionFinished -> submitPriceSelection(event.range)
            is FilterAction.ToggleHotelClassItem -> toggleHotelClassItem(event.id)
            is FilterAction.ToggleReviewScoreItem -> toggleReviewScore(event.id)
            // ShowResults and DismissSheet both just close the dialog; nothing extra is applied
            // here for ShowResults.
            FilterAction.ShowResults -> dispatchCommand(FilterEffect.DismissDialog)
            is FilterAction.ToggleExpandedSelectionMode -> toggleExpandSelectionModeFor(event.optionFilter)
            is FilterAction.ToggleOnlyHotelCity -> toggleOnlyHotelInCity()
            FilterAction.DismissSheet -> dispatchCommand(FilterEffect.DismissDialog)
            FilterAction.ResetFilter -> resetFilter()
            is FilterAction.SelectDistanceOption -> selectDistanceOption(event.index)
            // Only emits the effect; the disclaimer is opened by whatever collects the effects.
            FilterAction.ShowOmnibusDirectiveDisclaimer -> dispatchCommand(FilterEffect.OpenOmnibusDirectiveDisclaimer)
            is FilterAction.OpenSmarty -> openSmarty(event.filterType)
            is FilterAction.RemoveIdentityItem -> updateNameFilter(event.item, event.filter)
            is FilterAction.OpenSmartyForLocation -> launchSmartyForLocation()
        }
    }

    companion object {
        /**
         * Number of options shown at first in each limited section of the grouping map.
         */
        private const val ALL_FILTERS_NUMBER_OF_VISIBLE_OPTIONS = 4

        /**
         * Public so callers can pass it as the distance index. At -1 it cannot clash with a real
         * list index, and it selects every distance value.
         */
        const val ANY_DISTANCE_INDEX = -1
    }
}
