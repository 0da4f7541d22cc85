/*
 * Turns car filter state into one string of `key=values;` segments for the iris details request.
 * Filter keys are lowercased, values are joined by commas, and a leading '-' marks a value as
 * unselected or deselected. One entry point reads `CarFilterData` models and their active and
 * selected flags. The suspend entry point reads `CarsFilterSelections` and uses `CarFilterData`
 * only to look up default and selected flags, on the default dispatcher. Both write the filters in
 * the same fixed order through private extension helpers and then strip the trailing ';'.
 */
package com.pelratra.android.elvavo.service.car.iris.details

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.IrisFilterStateFactory
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.filterreapply.Range
import com.pelratra.android.elvavo.model.car.CarFilterType
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Converts car filter state (car specific filters or generic filter selections) to the filter state format used by the iris details API.
 * Only a subset of the car filters is written.
 */
class IrisFilterStateFactoryImpl(private val coroutineDispatchers: CoroutineDispatchers) : IrisFilterStateFactory {

    /**
     * Builds filter state string content based on currently selected car specific filters.
     */
    override fun buildFilterState(filterData: CarFilterData): String {
        // Each helper appends its own segment, ending in ';', to this shared builder.
        val stringBuilder = StringBuilder()
        // `listOfNotNull` drops missing fee filters, so the remaining fees share the single fees
        // segment.
        val combinedFees = listOfNotNull(filterData.afterHoursFee, filterData.oneWayFee, filterData.seniorDriverFee, filterData.youngDriverFee)

        // A null bags range writes no segment at all.
        filterData.bags?.let {
            it.appendRangeFilterStateIfActive(stringBuilder, CarFilterType.BAG_COUNT.irisFilterKey)
        }
        filterData.features.appendOptionFiltersStateIfActive(stringBuilder, CarFilterType.FEATURE.irisFilterKey)
        filterData.carSharing.appendCategoryFilterStateIfActive(stringBuilder, CarFilterType.CAR_SHARING.irisFilterKey)
        // Airport and non-airport drop-off options are merged into one list, with null lists
        // treated as empty, so they share a single drop-off key.
        filterData.carClass.appendOptionFiltersStateIfActive(stringBuilder, CarFilterType.CAR_CLASS.irisFilterKey)
        (filterData.dropOffAirport.orEmpty() + filterData.dropOffNonAirport.orEmpty()).appendOptionFiltersStateIfActive(stringBuilder,
            CarFilterType.IRIS_DROP_OFF_LOCATION.irisFilterKey)
        filterData.ecoFriendly?.let {
            it.appendOptionFiltersStateIfActive(stringBuilder, CarFilterType.ECO_FRIENDLY.irisFilterKey)
        }
        combinedFees.appendCategoryFilterListStateIfActive(stringBuilder, CarFilterType.IRIS_CAR_FEES.irisFilterKey)
        filterData.passengers?.appendRangeFilterStateIfActive(stringBuilder, CarFilterType.PASSENGER_COUNT.irisFilterKey)
        (filterData.pickUpAirport.orEmpty() + filterData.pickUpNonAirport.orEmpty()).appendOptionFiltersStateIfActive(stringBuilder,
            CarFilterType.IRIS_PICKUP_LOCATION.irisFilterKey)
        filterData.policies?.let {
            it.appendOptionFiltersStateIfActive(stringBuilder, CarFilterType.POLICIES.irisFilterKey)
        }
        filterData.prices?.let {
            it.appendRangeFilterStateIfActive(stringBuilder, CarFilterType.PRICE.irisFilterKey)
        }
        filterData.agency?.let {
            it.appendOptionFiltersStateIfActive(stringBuilder, CarFilterType.AGENCY.irisFilterKey)
        }
        filterData.sites?.let {
            it.appendOptionFiltersStateIfActive(stringBuilder, CarFilterType.BOOKING_SITE.irisFilterKey)
        }

        // Removes the ';' left by the last segment. If no filter was active, the result is an
        // empty string.
        return stringBuilder.trimEnd(FILTERS_SEPARATOR).toString()
    }

    /**
     * Builds filter state string content based on currently selected generic filters.
     */
    override suspend fun buildFilterState(filterSelections: CarsFilterSelections, carFilterData: CarFilterData): String = withContext(coroutineDispatchers.default) {
        // Uses the same filter order and key set as the `CarFilterData` overload, but the values
        // come from the user's selections.
        filterSelections?.let {
            val stringBuilder = StringBuilder()
            filterSelections.bags?.let {
                it.appendRangeFilterState(stringBuilder, CarFilterType.BAG_COUNT.irisFilterKey)
            }
            // The matching `CarFilterData` list lets `isFilterDeselected` prefix '-' to options
            // that are selected by default but have been turned off.
            filterSelections.features.appendOptionFiltersState(stringBuilder, CarFilterType.FEATURE.irisFilterKey, carFilterData?.features)
            // Car sharing writes the literal id "p2p" whenever the selection string is non-empty,
            // not the selection's own text.
            filterSelections.carSharing.appendCategoryFilterState(stringBuilder, CarFilterType.CAR_SHARING.irisFilterKey, "p2p")
            filterSelections.carClass.appendOptionFiltersState(stringBuilder, CarFilterType.CAR_CLASS.irisFilterKey, carFilterData?.carClass)
            (filterSelections.dropOffAirportLocations + filterSelections.dropOffNonAirportLocations).appendOptionFiltersState(stringBuilder,
                CarFilterType.IRIS_DROP_OFF_LOCATION.irisFilterKey,
                carFilterData?.let { it.dropOffAirport?.plus(it.dropOffNonAirport.orEmpty()) },
                isSelectedByDefault = true)
            // With `isSelectedByDefault = true` on the location lists, every location value is
            // written with a '-' prefix, whatever its flags.
            filterSelections.ecoFriendly.appendOptionFiltersState(stringBuilder, CarFilterType.ECO_FRIENDLY.irisFilterKey, carFilterData?.ecoFriendly)
            // Fees get a single '-' before the whole list, not one per value. For example, {a, b}
            // becomes `key=-a,b;`.
            filterSelections.fees.appendCategoryFilterState(stringBuilder, CarFilterType.IRIS_CAR_FEES.irisFilterKey, isSelectedByDefault = true)
            // Passenger and price ranges are written whenever they are non-null, even when they
            // have no bounds.
            filterSelections.passengers.appendRangeFilterState(stringBuilder, CarFilterType.PASSENGER_COUNT.irisFilterKey)
            (filterSelections.pickupAirportLocations + filterSelections.pickupNonAirportLocations).appendOptionFiltersState(stringBuilder,
                CarFilterType.IRIS_PICKUP_LOCATION.irisFilterKey,
                carFilterData?.let { it.pickUpAirport?.plus(it.pickUpNonAirport.orEmpty()) },
                isSelectedByDefault = true)
            filterSelections.policies.appendOptionFiltersState(stringBuilder, CarFilterType.POLICIES.irisFilterKey, carFilterData?.policies)
            filterSelections.price.appendRangeFilterState(stringBuilder, CarFilterType.PRICE.irisFilterKey)
            filterSelections.agencies.appendOptionFiltersState(stringBuilder, CarFilterType.AGENCY.irisFilterKey, carFilterData?.agency)
            filterSelections.sites.appendOptionFiltersState(stringBuilder, CarFilterType.BOOKING_SITE.irisFilterKey, carFilterData?.sites)

            stringBuilder.trimEnd(FILTERS_SEPARATOR).toString()
        } ?: ""
    }

    /**
     * Writes the filter's id only when it is active. A null filter writes nothing.
     */
    private fun CategoryFilter?.appendCategoryFilterStateIfActive(stringBuilder: StringBuilder, irisFilterKey: String) {
        if (this?.isActive == true) {
            stringBuilder.append("${irisFilterKey.lowercase()}=${id}$FILTERS_SEPARATOR")
        }
    }

    /**
     * An empty set writes nothing. When `isSelectedByDefault` is set, only the first value carries
     * the '-'.
     */
    private fun Set<String>.appendCategoryFilterState(stringBuilder: StringBuilder, irisFilterKey: String, isSelectedByDefault: Boolean) {
        if (isNotEmpty()) {
            var filterValuesText = joinToString(",")
            if (isSelectedByDefault) {
                filterValuesText = FILTER_UNSELECTED + filterValuesText
            }
            stringBuilder.append("${irisFilterKey.lowercase()}=${filterValuesText}$FILTERS_SEPARATOR")
        }
    }

    /**
     * Writes the given id, not the receiver string, and only when the receiver is non-null and
     * non-empty.
     */
    private fun String?.appendCategoryFilterState(stringBuilder: StringBuilder, irisFilterKey: String, id: String) {
        if (!isNullOrEmpty()) {
            stringBuilder.append("${irisFilterKey.lowercase()}=${id}$FILTERS_SEPARATOR")
        }
    }

    /**
     * Keeps only active filters. The first active filter that is selected by default adds one '-'
     * before its id. For example, A (default) then B gives `-A,B`, while B then A gives `B,-A`.
     */
    private fun List<CategoryFilter>.appendCategoryFilterListStateIfActive(stringBuilder: StringBuilder, irisFilterKey: String) {
        val filterValueBuilder = StringBuilder()
        filter { it.isActive }.forEach { feeFilter ->
            if (feeFilter.isSelectedByDefault && !filterValueBuilder.contains(FILTER_UNSELECTED)) {
                filterValueBuilder.append(FILTER_UNSELECTED)
            }

            filterValueBuilder.append("${feeFilter.id},")
        }
        // Skips the segment when no filter is active. The trailing comma added after the last id
        // is trimmed before the segment is written.
        if (filterValueBuilder.isNotEmpty()) {
            stringBuilder.append("${irisFilterKey.lowercase()}=${filterValueBuilder.trimEnd(FILTER_OPTION_SEPARATOR)}$FILTERS_SEPARATOR")
        }
    }

    /**
     * Options that are inactive or have a null or empty value are left out entirely.
     */
    private fun List<OptionFilter>.appendOptionFiltersStateIfActive(stringBuilder: StringBuilder, irisFilterKey: String) {
        val activeFilters = filter {
            it.isActive && !it.value.isNullOrEmpty()
        }
        val filterValueBuilder = StringBuilder()
        // Each active option that is not selected gets its own '-'. For example, x selected and y
        // not selected gives `key=x,-y;`.
        activeFilters.forEach { optionFilter ->
            if (!optionFilter.isSelected) {
                filterValueBuilder.append(FILTER_UNSELECTED)
            }
            filterValueBuilder.append(optionFilter.value)
                .append(FILTER_OPTION_SEPARATOR)
        }
        if (filterValueBuilder.isNotEmpty()) {
            stringBuilder.append("${irisFilterKey.lowercase()}=${filterValueBuilder.trimEnd(FILTER_OPTION_SEPARATOR)}$FILTERS_SEPARATOR")
        }
    }

    /**
     * Every selected option is written. The '-' comes either from the caller's flag or from its
     * matching `OptionFilter` state.
     */
    private fun Collection<String>.appendOptionFiltersState(stringBuilder: StringBuilder, irisFilterKey: String, optionFilterList: List<OptionFilter>?, isSelectedByDefault: Boolean = false) {
        val optionsBuilder = joinToString(separator = ",") { filterOption ->
            val filterDeselected = isFilterDeselected(optionFilterList, filterOption)
            if (filterDeselected || isSelectedByDefault) "-$filterOption" else filterOption
        }
        // An empty collection joins to "", so no segment is written.
        if (optionsBuilder.isNotEmpty()) {
            stringBuilder.append("${irisFilterKey.lowercase()}=${optionsBuilder}$FILTERS_SEPARATOR")
        }
    }

    // An option counts as deselected when its active filter is selected by default but currently not selected.
    private fun isFilterDeselected(optionFilterList: List<OptionFilter>?, filterOption: String): Boolean {
        // Matches the first active filter with the same value. With a null list or no match, the
        // option never counts as deselected.
        val filter = if (optionFilterList != null) {
            optionFilterList.find { it.value == filterOption && it.isActive }
        } else null
        val filterDeselected = filter != null && filter.isSelectedByDefault && !filter.isSelected
        return filterDeselected
    }

    /**
     * Null or empty bounds become empty text, so `key=-;`, `key=2-;` and `key=-5;` are all
     * possible outputs.
     */
    private fun Range?.appendRangeFilterState(stringBuilder: StringBuilder, irisFilterKey: String) {
        if (this != null) {
            val filterValueFrom = minValue.takeIf { !it.isNullOrEmpty() }.orEmpty()
            val filterValueTo = maxValue.takeIf { !it.isNullOrEmpty() }.orEmpty()
            stringBuilder.append("${irisFilterKey.lowercase()}=$filterValueFrom-$filterValueTo$FILTERS_SEPARATOR")
        }
    }

    /**
     * Bounds are indexes into `values`, not values themselves. For example, with values [1,2,3,4],
     * `selectedMinimum` 1, `defaultMinimum` 0 and `selectedMaximum` 3, the segment is `key=2-4;`.
     */
    private fun RangeFilter.appendRangeFilterStateIfActive(stringBuilder: StringBuilder, filterName: String) {
        if (isActive) {
            // The lower bound stays open when the first or the default minimum is selected.
            val filterValueFrom: Any = values.getOrNull(selectedMinimum).takeUnless {
                selectedMinimum == 0 || selectedMinimum == defaultMinimum
            } ?: ""
            // The upper bound is written whenever the index exists, even at the last or default
            // maximum. An index outside `values` gives empty text.
            val filterValueTo: Any = values.getOrNull(selectedMaximum) ?: ""
            stringBuilder.append("${filterName.lowercase()}=$filterValueFrom-$filterValueTo$FILTERS_SEPARATOR")
        }
    }

    /**
     * ';' ends each filter segment, ',' separates values inside a segment, and '-' prefixes an
     * unselected value.
     */
    private companion object {
        const val FILTERS_SEPARATOR = ';'
        const val FILTER_UNSELECTED = '-'
        const val FILTER_OPTION_SEPARATOR = ','
    }
}
