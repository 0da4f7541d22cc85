/*
 * Turns the hotel filter domain state (CaldeLiaState) and the user's view state
 * (CaldeLiaUserState) into UI models for the filter screen. buildFilterState either builds every
 * visible category as a titled list, ordered by category ordinal, or builds only the one selected
 * category. buildCommonSate builds the header's title, result count and enabled flag. Each
 * category builder takes the first config of its own type from
 * filterState.filterConfigurations.configurations and maps its items into UI items. Categories
 * without a dedicated builder go through CaldeLiaCategory and one shared checkbox-list builder
 * that applies the user's expansion and grouping settings.
 */
package com.pelratra.android.search.hotels.filters.ui

import app.stays.filter.AmenitiesCaldeLiaConfig
import app.stays.filter.BookingSitesFilterConfig
import app.stays.filter.CitiesCaldeLiaConfig
import app.stays.filter.FilterItemsHolder
import app.stays.filter.TalvavikCaldeLiaConfig
import app.stays.filter.HotelChainsFilterConfig
import app.stays.filter.HotelClassFilterConfig
import app.stays.filter.LocationCaldeLiaConfig
import app.stays.filter.NeighborhoodsCaldeLiaConfig
import app.stays.filter.OthersFilterConfig
import app.stays.filter.PriceFilterConfig
import app.stays.filter.PropertyNamesFilterConfig
import app.stays.filter.ReviewScoreFilterConfig
import app.stays.filter.CaldeLiaRatingSelection
import app.stays.filter.StyleFilterConfig
import app.stays.filter.TypesOfCaldeLiaConfig
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.filters.HotelFilterCategory
import com.pelratra.android.search.hotels.filters.CaldeLiaConfigurationsState
import com.pelratra.android.search.hotels.filters.CaldeLiaState

/**
 * Holds no mutable state of its own; each call derives its result from the two state objects
 * passed in plus the injected formatter, string resources, legal repository and app config.
 */
class CaldeLiaUiStateFactory(
    private val i18NUtils: StringResources,
    private val staySearchFormatter: HotelSearchFormatter,
    private val legalConfig: LegalRepository,
    private val appConfig: AppConfig,
) {

    /**
     * Without a HotelChainsFilterConfig this yields an empty item list with chips hidden. The
     * map's keys are dropped and only its values are passed on, in the map's iteration order.
     */
    private fun buildHotelChainsFilterState(filterState: CaldeLiaState): FilterState.SelectionFilter {
        val chainsConfig =
            filterState.filterConfigurations.configurations.filterIsInstance<HotelChainsFilterConfig>().firstOrNull()
        val items = chainsConfig?.items?.values?.toList() ?: emptyList()
        return FilterState.SelectionFilter.HotelChainsSelection(
            items = items,
            placeholderRes = HotelResources.StringResources.FILTERS_HOTEL_CHAIN_TITLE,
            showChips = items.isNotEmpty()
        )
    }

    /**
     * Only entries whose isVisible is true are kept, and each map key becomes the item id. Stars
     * are enabled unless filterState.isStarsProhibited is set.
     */
    private fun buildHotelClassState(filterState: CaldeLiaState): FilterState.SelectionFilter {
        val config = filterState.filterConfigurations.configurations.filterIsInstance<HotelClassFilterConfig>()
            .firstOrNull()
        val items = config?.items ?: emptyMap()
        return FilterState.SelectionFilter.HotelClassFilter(
            items = items.filterValues { it.isVisible }.map { (
                                                                   filterValue: String,
                                                                   value: CaldeLiaRatingSelection,
                                                               ) ->
                HotelClassItem(
                    id = filterValue,
                    state = value.ratingState,
                    title = value.label,
                )
            },
            isStarsEnabled = !filterState.isStarsProhibited
        )
    }


    /**
     * Only the price and location builders and the unresolved fallback can return null; the other
     * dedicated builders return a state even when their config is missing.
     */
    private fun buildIndividualFilterState(
        caldeLia: HotelFilterCategory,
        userState: CaldeLiaUserState,
        filterState: CaldeLiaState,
    ): FilterState.SelectionFilter? =
        when (caldeLia) {
            HotelFilterCategory.PRICE -> buildPriceFilterState(filterState)
            HotelFilterCategory.LOCATION -> buildLocationState(filterState)
            HotelFilterCategory.HOTEL_CLASS -> buildHotelClassState(filterState)
            HotelFilterCategory.REVIEW_SCORE -> buildReviewScoreState(filterState)
            HotelFilterCategory.PROPERTY_NAME -> buildPropertyNamesFilterState(filterState)
            HotelFilterCategory.HOTEL_CHAIN -> buildHotelChainsFilterState(filterState)
            else -> {
                // Categories without a dedicated builder go through CaldeLiaCategory. A category
                // it cannot resolve is logged and yields null, which drops it from the list or
                // turns it into an empty filter.
                val resolvedCategory = CaldeLiaCategory.findOrNull(caldeLia)
                if (resolvedCategory != null) {
                    buildOptionFilterState(resolvedCategory, filterState, userState)
                } else {
                    AppLog.error(TAG, "Unsupported filter type: $caldeLia")
                    null
                }
            }
        }


    /**
     * Builds a checkbox list for categories that are resolved through CaldeLiaCategory, trimming
     * the list when the user has collapsed it.
     */
    private fun buildOptionFilterState(
        optionFilter: CaldeLiaCategory,
        filterState: CaldeLiaState,
        userState: CaldeLiaUserState,
    ): FilterState.SelectionFilter {
        val configuration = filterState.filterConfigurations.getSelectionConfigBy(optionFilter)
        val expansionState = userState.expandedModes[optionFilter]
        val itemGrouping = userState.expandTypes[optionFilter]
        // Grouping applies only when the category is explicitly Collapsed. Expanded, or no entry
        // in expandedModes, shows every visible item.
        val isApplyingItemGrouping = expansionState == ExpansionState.Collapsed
        val isExpanded = expansionState == ExpansionState.Expanded
        // selectableOptions is a lazy sequence, so none, any and toList below each rerun the
        // filter and map chain over the config items.
        val selectableOptions = (configuration?.items ?: emptyMap()).entries.asSequence().filter { (_, item) ->
            item.isVisible
        }.run {
            // GroupedByParents keeps only top-level items. LimitedItems keeps the first
            // numberOfItems visible items, so a limit of 5 over 8 visible items shows 5.
            if (itemGrouping == ItemGrouping.GroupedByParents && isApplyingItemGrouping) {
                filter { (_, selectableItem) -> selectableItem.parentId == null }
            } else if (itemGrouping is ItemGrouping.LimitedItems && isApplyingItemGrouping) {
                take(itemGrouping.numberOfItems)
            } else {
                this
            }
        }.map { (value, selectableItem) ->
            BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = selectableItem.label,
                // only top-level items show their subtitle, and only while the list is not expanded
                subtitle = selectableItem.subtitle.takeIf { !isExpanded && selectableItem.parentId == null },
                isError = false,
                isChecked = selectableItem.isSelected,
                isEnabled = selectableItem.isEnabled,
                secondaryText = selectableItem.priceText,
                indentationLevel = if (selectableItem.parentId != null) 1 else 0,
                id = value,
            )
        }
        // Select-all is enabled only while no shown item is checked, and clear-all while at least
        // one is. With 3 shown items and 1 checked, select-all is off and clear-all is on. Items
        // hidden by collapsing are not counted.
        val selectionControlState = if (CaldeLiaCategory.hasSelectAllSupport(optionFilter)) {
            SelectionControlState(
                isSelectAllEnabled = selectableOptions.none { it.isChecked },
                isClearAllEnabled = selectableOptions.any { it.isChecked },
            )
        } else {
            null
        }
        // expandMode carries the raw expansion state, which is null when the user has no entry for
        // this category.
        return FilterState.SelectionFilter.OptionSelection(
            optionFilterType = optionFilter,
            items = selectableOptions.toList(),
            selectionControlState = selectionControlState,
            expandMode = expansionState,
        )
    }

    /**
     * With no price config there is no price section. The all-filters list skips it, and a single
     * price filter becomes Empty.
     */
    private fun buildPriceFilterState(filterState: CaldeLiaState): FilterState.SelectionFilter? {
        // A missing price config returns null here, which is what removes the section or turns it
        // into Empty.
        val priceFilterConfig =
            filterState.filterConfigurations.configurations.filterIsInstance<PriceFilterConfig>().firstOrNull()
                ?: return null
        // Each supported mode becomes a dropdown entry whose id is the mode itself and whose label
        // is its formatted text.
        val priceFilterModes = priceFilterConfig.supportedPriceModes.map {
            DropDownItem(id = it, label = staySearchFormatter.formatPriceMode(it))
        }
        return FilterState.SelectionFilter.PriceRangeFilter(
            priceCountData = priceFilterConfig.counts.map {
                it.toFloat()
            },
            priceModeItems = priceFilterModes,
            selectedPriceModeText = staySearchFormatter.formatPriceMode(priceFilterConfig.priceMode),
            selectionRange = priceFilterConfig.range,
            formattedPrices = priceFilterConfig.priceValues.map {
                staySearchFormatter.formatFormattedPrice(
                    currencyCode = filterState.currencyCode,
                    price = it
                ).orEmpty()
            },
        )
    }

    private fun buildLocationState(filterState: CaldeLiaState): FilterState.SelectionFilter? {
        val polygonFilterConfig =
            filterState.filterConfigurations.configurations.filterIsInstance<LocationCaldeLiaConfig>().firstOrNull()
                ?: return null
        // The first dropdown entry has id -1 and means any distance. The remaining entries skip
        // the first distance value and are numbered from 0. For example, distance values [0, 1, 5,
        // 10] give ids -1, 0, 1 and 2, with labels for any distance, 1, 5 and 10.
        val entryText = i18NUtils.getString(HotelResources.StringResources.HOTEL_SEARCH_RESULT_ANY_DISTANCE)
        val distanceOptions = listOf(
            DropDownItem(
                id = -1,
                label = entryText
            )
        ) + polygonFilterConfig.distanceValues.drop(1)
            .mapIndexed { index, distance ->
                DropDownItem(
                    id = index,
                    label = staySearchFormatter.formatDistance(distance.toDouble()),
                )
            }


        // The title uses the distance at selectedRange.last. With values [0, 1, 5, 10], a range of
        // 0..2 shows the formatted 5, while 0..3 or no range shows the any-distance text.
        val sliderValues = polygonFilterConfig.distanceValues
        // This compares against the last slider index. With four distance values, last == 3 counts
        // as everywhere.
        val isEverywhereSelected =
            polygonFilterConfig.selectedRange?.last == sliderValues.lastIndex
        // no selection and the last ("everywhere") value both read as any distance
        val titleEntryText = polygonFilterConfig.selectedRange?.takeIf { !isEverywhereSelected }?.let {
            // If last falls outside distanceValues, getOrNull yields null and the title falls back
            // to the any-distance text instead of throwing.
            val text = sliderValues.getOrNull(it.last)?.let { distance ->
                staySearchFormatter.formatDistance(distance.toDouble())
            } ?: i18NUtils.getString(HotelResources.StringResources.HOTEL_SEARCH_RESULT_ANY_DISTANCE)
            text
        } ?: i18NUtils.getString(HotelResources.StringResources.HOTEL_SEARCH_RESULT_ANY_DISTANCE)
        return FilterState.SelectionFilter.LocationFilter(
            selectedDistanceText = titleEntryText,
            distances = distanceOptions,
            selectedLocationName = polygonFilterConfig.selectedLocationName.orEmpty(),
            onlyHotelsInCity = BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = polygonFilterConfig.onlyHotelsInCity.label,
                isError = false,
                isChecked = polygonFilterConfig.onlyHotelsInCity.isSelected,
                isEnabled = polygonFilterConfig.onlyHotelsInCity.isEnabled,
            ),
        )
    }

    /**
     * A missing review-score config yields an empty item list, because orEmpty turns the null map
     * into an empty map before filtering.
     */
    private fun buildReviewScoreState(filterState: CaldeLiaState): FilterState.SelectionFilter {
        val reviewScoreFilterConfig =
            filterState.filterConfigurations.configurations.filterIsInstance<ReviewScoreFilterConfig>().firstOrNull()
        // The disclaimer shows only when the legal repository requires the omnibus directive and
        // the feature flag is off. If either condition fails, it stays hidden.
        val application = legalConfig.isStaysOmnibusDirectiveRequired() &&
            !appConfig.Feature_Stays_AU_Adscore_Disclaimer()
        return FilterState.SelectionFilter.ReviewScoreFilter(
            items = reviewScoreFilterConfig?.items.orEmpty().filterValues { it.isVisible }.map { (
                                                                                                      filterValue: String,
                                                                                                      value: CaldeLiaRatingSelection,
                                                                                                  ) ->
                ReviewScoreItem(
                    id = filterValue,
                    state = value.ratingState,
                    title = value.label,
                )
            },
            showOmnibusDirectiveDisclaimer = application
        )
    }

    /**
     * Works like the hotel chains builder. A missing config gives an empty list with chips hidden,
     * and the items are the map's values in iteration order.
     */
    private fun buildPropertyNamesFilterState(filterState: CaldeLiaState): FilterState.SelectionFilter {
        val propertyNamesConfig =
            filterState.filterConfigurations.configurations.filterIsInstance<PropertyNamesFilterConfig>()
                .firstOrNull()
        val items = propertyNamesConfig?.items?.values?.toList() ?: emptyList()
        return FilterState.SelectionFilter.PropertyNamesSelection(
            items = items,
            placeholderRes = HotelResources.StringResources.FILTERS_PROPERTY_NAME_TITLE,
            showChips = items.isNotEmpty()
        )
    }

    /**
     * Sorts categories by enum declaration order, whatever order visibleFilters arrives in.
     */
    private class FilterTypeComparator : Comparator<HotelFilterCategory> {
        override fun compare(
            o1: HotelFilterCategory,
            o2: HotelFilterCategory,
        ) = compareValues(o1.ordinal, o2.ordinal)
    }


    /**
     * This when has no else and is used as an expression, so the compiler requires a branch for
     * every CaldeLiaCategory case. Each branch returns the first config of the matching class, or
     * null when there is none.
     */
    private fun CaldeLiaConfigurationsState.getSelectionConfigBy(type: CaldeLiaCategory): FilterItemsHolder? {
        val configs = configurations
        return when (type) {
            CaldeLiaCategory.CITIES -> configs.filterIsInstance<CitiesCaldeLiaConfig>().firstOrNull()
            CaldeLiaCategory.NEIGHBORHOODS -> configs.filterIsInstance<NeighborhoodsCaldeLiaConfig>().firstOrNull()
            CaldeLiaCategory.AMENITIES -> configs.filterIsInstance<AmenitiesCaldeLiaConfig>().firstOrNull()
            CaldeLiaCategory.BOOKING_PROVIDERS -> configs.filterIsInstance<BookingSitesFilterConfig>().firstOrNull()
            CaldeLiaCategory.STYLE -> configs.filterIsInstance<StyleFilterConfig>().firstOrNull()
            CaldeLiaCategory.OTHER -> configs.filterIsInstance<OthersFilterConfig>().firstOrNull()
            CaldeLiaCategory.TALVAVIK -> configs.filterIsInstance<TalvavikCaldeLiaConfig>().firstOrNull()
            CaldeLiaCategory.TYPE_OF_STAY -> configs.filterIsInstance<TypesOfCaldeLiaConfig>().firstOrNull()
        }
    }


    /**
     * For all filters, the header is enabled when any filter is active. For a single filter, it is
     * enabled only when that filter's type is among the active filters. The subtitle is the result
     * count.
     */
    fun buildCommonSate(userState: CaldeLiaUserState, filterState: CaldeLiaState): CommonCaldeLiaState {
        val title = staySearchFormatter.formatFilterTitle(userState.selectedFilter, filterState)
        val isEnabled = when (userState.selectedFilter) {
            FilterSelection2.AllFilters -> filterState.activeFilters.any()
            is FilterSelection2.IndividualFilter -> filterState.activeFilters.contains(userState.selectedFilter.type)
        }
        return CommonCaldeLiaState(
            title = title,
            subtitle = filterState.numberOfResults,
            isEnabled = isEnabled,
        )
    }

    fun buildFilterState(userState: CaldeLiaUserState, filterState: CaldeLiaState): FilterState {
        return when (userState.selectedFilter) {
            FilterSelection2.AllFilters -> {
                // Categories whose builder returns null are dropped before indices are assigned.
                // The last index is therefore taken from the built list, so the last shown item
                // has no divider. With three built filters, only indices 0 and 1 get dividers.
                val visibleFilters = filterState.visibleFilters.sortedWith(FilterTypeComparator())
                val builtFilters = visibleFilters.mapNotNull { caldeLia: HotelFilterCategory ->
                    buildIndividualFilterState(caldeLia, userState, filterState)?.let { caldeLia to it }
                }
                val visibleFiltersMaxIndex = builtFilters.lastIndex
                val items = builtFilters.mapIndexed { index: Int, (caldeLia, state) ->
                    StayIndividualFilterItem(
                        state = state,
                        title = staySearchFormatter.formatFilterTitle(
                            FilterSelection2.IndividualFilter(caldeLia),
                            filterState
                        ),
                        showDivider = (index != visibleFiltersMaxIndex),
                        caldeLia = caldeLia,
                    )
                }
                FilterState.AllFilter(items)
            }

            is FilterSelection2.IndividualFilter -> {
                // A selected filter that cannot be built is shown as Empty rather than null.
                buildIndividualFilterState(userState.selectedFilter.type, userState, filterState)
                    ?: FilterState.Empty
            }
        }
    }

    companion object {
        private const val TAG = "CaldeLiaUiStateFactory"
    }

}
