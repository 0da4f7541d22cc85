package com.pelratra.android.elvavo.filterreapply

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.filters.model.SelectionState
import com.pelratra.android.elvavo.model.flight.FlightFilterData

/**
 * Set a new category filter state.
 * @param filterSelection when left null no action is taken
 * @param filter The affected filter
 * @param isStored TRUE when user selections are stored, FALSE for pre-filtering selections
 * @return TRUE if any states changed
 */
fun setCategoryFilter(filterSelection: String?, filter: CategoryFilter?, isStored: Boolean): Boolean {
    // A null selection leaves the filter untouched and reports no change.
    if (filterSelection == null) {
        return false
    }
    if (filter != null) {
        if (isStored) {
            // The selection's text is never read: any non-null value flips the filter away from
            // its default. The result is true even if the state was already set.
            filter.setStoredSelected(!filter.isSelectedByDefault)
        } else {
            filter.setPreFilteringSelected(!filter.isSelectedByDefault)
        }
        return true
    }
    return false
}

/**
 * Set a new ranged stops filter state.
 * @param mainSelection when left null no action is taken to the main filter
 * @param byLegSelection selections per leg, used when mainSelection is null
 * @param filterData the transmitter of the filters
 * @param isStored TRUE when user selections are stored; else plain selections are made
 * @return TRUE if any states changed
 */
fun setFlightsRangedStopsFilter(
    mainSelection: String?,
    byLegSelection: List<String?>,
    filterData: FlightFilterData,
    isStored: Boolean
): Boolean {
    // A main selection takes precedence over per-leg selections. The per-leg stop filters are then
    // cleared so that only one mode stays active. Clearing them does not count toward the returned
    // result.
    return if (mainSelection != null) {
        var result = setFlightsRangedStopsFilter(mainSelection, filterData.rangedStops, isStored)
        filterData.rangedStopsByLeg?.forEach { legFilters ->
            if (legFilters != null) {
                for (stopFilter in legFilters) {
                    if (isStored) {
                        stopFilter.setStoredSelected(false)
                    } else {
                        stopFilter.setPreFilteringSelected(false)
                    }
                }
            }
        }
        // Records which mode was applied last, so the two modes are never combined.
        filterData.isLastStopsSelectionByLeg = false
        result
    } else if (byLegSelection.isNotEmpty()) {
        // The per-leg path clears the main stop filters. This mirrors the main path.
        val result = setFlightsRangedStopsByLegFilter(byLegSelection, filterData.rangedStopsByLeg, isStored)
        if (filterData.rangedStops != null) {
            for (stopFilter in filterData.rangedStops!!) {
                if (isStored) {
                    stopFilter.setStoredSelected(false)
                } else {
                    stopFilter.setPreFilteringSelected(false)
                }
            }
        }
        filterData.isLastStopsSelectionByLeg = true
        result
    } else {
        false
    }
}

private fun setCategoryFilter(
    f: Set<String>,
    filterSelection: String,
    filter: CategoryFilter?,
    isStored: Boolean
): Boolean {
    // Applies only when the set contains this filter's key. A missing key or a missing filter
    // leaves the state as it is.
    if (f.contains(filterSelection) && filter != null) {
        if (isStored) {
            filter.setStoredSelected(!filter.isSelectedByDefault)
        } else {
            filter.setPreFilteringSelected(!filter.isSelectedByDefault)
        }
        return true
    }
    return false
}

/**
 * Set a new ranged stops filter state.
 * @param selection when left null no action is taken
 * @param filters the affected filters
 * @param isStored TRUE when user selections are stored; else plain selections are made
 * @return TRUE if any states changed
 */
fun setFlightsRangedStopsFilter(selection: String?, filters: List<OptionFilter>?, isStored: Boolean): Boolean {
    // An existing user choice is never overridden. When storing, a pre-filtering choice also
    // blocks the update.
    val userSelection = filters?.any {
        it.selectionType === SelectionState.USER
                || it.selectionType === SelectionState.USER_NONE_ALL
                || isStored && it.selectionType === SelectionState.PRE_FILTERING
    } ?: false
    // A value that none of the options carry is ignored. Without this check, every option would be
    // deselected.
    val selectionExistsInFilter = filters == null || filters.any { it.value == selection }
    if (selection != null && !userSelection && selectionExistsInFilter) {
        // Change is measured by the first selected option's value before and after the update. A
        // change to any other option is not reported.
        val oldSelection = filters?.firstOrNull { it.isSelected }?.value
        filters?.forEach {
            if (isStored) {
                // Leaves exactly the option matching the selection selected.
                it.setStoredSelected(it.value == selection)
            } else {
                it.setPreFilteringSelected(it.value == selection)
            }
        }
        val newSelection = filters?.firstOrNull { it.isSelected }?.value
        return oldSelection != newSelection
    }
    return false
}


fun setCarsFeeFilters(fees: Set<String>?, filters: CarFilterData, isStored: Boolean): Boolean {
    // Null fees are treated as an empty set, so every check below returns false.
    val f = fees ?: setOf()
    // `or` does not short-circuit, so every fee filter is applied even after one reports a change.
    var result = setCategoryFilter(f, "afterHoursFee", filters.afterHoursFee, isStored)
    result = result or setCategoryFilter(f, "dropoffFee", filters.oneWayFee, isStored)
    result = result or setCategoryFilter(f, "seniorAgeFee", filters.seniorDriverFee, isStored)
    result = result or setCategoryFilter(f, "ageFee", filters.youngDriverFee, isStored)
    return result
}

fun setFlightsFlexDatesFilters(
    departures: Set<String>,
    returns: Set<String>,
    filterData: FlightFilterData,
    isStored: Boolean
): Boolean {
    var result = false
    val flightFlexDepart = filterData.flexDepart
    // An empty set leaves the flex dates untouched rather than selecting every date.
    if (departures.isNotEmpty() && flightFlexDepart != null) {
        for (flexDate in flightFlexDepart) {
            val oldSelection = flexDate.isSelected
            // A null value is matched as an empty string.
            val value = if (flexDate.value == null) "" else flexDate.value
            if (isStored) {
                // Dates listed in the set are deselected and all others are selected.
                flexDate.setStoredSelected(!departures.contains(value))
            } else {
                flexDate.setPreFilteringSelected(!departures.contains(value))
            }
            result = result or (oldSelection != flexDate.isSelected)
        }
    }
    val flightFlexReturn = filterData.flexReturn
    if (returns.isNotEmpty() && flightFlexReturn != null) {
        for (flexDate in flightFlexReturn) {
            val oldSelection = flexDate.isSelected
            val value = if (flexDate.value == null) "" else flexDate.value
            if (isStored) {
                flexDate.setStoredSelected(!returns.contains(value))
            } else {
                flexDate.setPreFilteringSelected(!returns.contains(value))
            }
            result = result or (oldSelection != flexDate.isSelected)
        }
    }
    return result
}

fun setFlightsOptionFilters(options: Set<String>?, filters: FlightFilterData, isStored: Boolean): Boolean {
    val o = options ?: setOf()
    // `or` does not short-circuit, so each option filter is applied even after an earlier one
    // changed.
    var result = setCategoryFilter(o, "RED_EYE", filters.redEye, isStored)
    result = result or setCategoryFilter(o, "WIFI", filters.wifi, isStored)
    result = result or setCategoryFilter(o, "CODE_SHARE", filters.codeShare, isStored)
    result = result or setCategoryFilter(o, "BAD_ITINERARY", filters.badItin, isStored)
    result = result or setCategoryFilter(o, "HACKER_FARE", filters.hackFares, isStored)
    result = result or setCategoryFilter(o, "MULTIPLE_AIRLINES", filters.multipleAirlines, isStored)
    result = result or setCategoryFilter(o, "FLEX_OPTION", filters.flexOption, isStored)
    result = result or setCategoryFilter(o, "FLEX_REFUND", filters.flexRefund, isStored)
    result = result or setCategoryFilter(o, "FLEX_CHANGES", filters.flexChanges, isStored)
    return result
}

private fun setFlightsRangedStopsByLegFilter(
    filterSelection: List<String?>,
    filterData: List<List<OptionFilter>>?,
    isStored: Boolean
): Boolean {
    var anyChangesMade = false
    // Nothing is applied unless there is one selection per leg.
    if (filterData != null && filterData.size == filterSelection.size) {
        for (i in filterSelection.indices) {
            // `or` does not short-circuit, so every leg is updated.
            anyChangesMade = anyChangesMade or setFlightsRangedStopsFilter(filterSelection[i], filterData[i], isStored)
        }
    }
    return anyChangesMade
}

fun setFlightsTransportationTypesFilter(
    options: Set<String>,
    transportationTypesFilters: List<OptionFilter>?,
    isStored: Boolean
): Boolean {
    if (options.isEmpty() || transportationTypesFilters.isNullOrEmpty()) {
        return false
    }
    // Options that name no existing filter are ignored.
    val filters = transportationTypesFilters.filter { types -> options.any { type -> types.value == type } }
    // Mapping first updates every matching filter. Calling `any` directly would stop at the first
    // change.
    return filters.map { filter ->
        val oldSelection = filter.isSelected
        if (isStored) {
            filter.setStoredSelected(!filter.serverSelectionDefaultState)
        } else {
            filter.setPreFilteringSelected(!filter.serverSelectionDefaultState)
        }
        oldSelection != filter.isSelected
    }.any { it }
}

private fun setMaximum(maximumValue: Int?, rangeFilter: RangeFilter?, isStored: Boolean): Boolean {
    if (maximumValue != null && rangeFilter != null) {
        // Snaps up to the first step at or above the maximum. For example, with values [0, 100,
        // 200] and a maximum of 150, the index is 2. A maximum above every step is ignored.
        val index = rangeFilter.values.indexOfFirst { it >= maximumValue }
        if (index >= 0) {
            val oldMax = rangeFilter.selectedMaximum
            if (isStored) {
                rangeFilter.setStoredMaximum(index)
            } else {
                rangeFilter.setPreFilteringMaximum(index)
            }
            return oldMax != rangeFilter.selectedMaximum
        }
    }
    return false
}

private fun setMinimum(minimumValue: Int?, rangeFilter: RangeFilter?, isStored: Boolean): Boolean {
    if (minimumValue != null && rangeFilter != null) {
        // Snaps down to the last step at or below the minimum. For example, with values [0, 100,
        // 200] and a minimum of 150, the index is 1. A minimum below every step is ignored.
        val index = rangeFilter.values.indexOfLast { it <= minimumValue }
        if (index >= 0) {
            val oldMin = rangeFilter.selectedMinimum
            if (isStored) {
                rangeFilter.setStoredMinimum(index)
            } else {
                rangeFilter.setPreFilteringMinimum(index)
            }
            return oldMin != rangeFilter.selectedMinimum
        }
    }
    return false
}

fun setOptionFilterSet(selections: Set<String?>?, filters: List<OptionFilter>?, isStored: Boolean): Boolean {
    return if (selections.isNullOrEmpty() || filters.isNullOrEmpty()) {
        false
    } else {
        // `map` applies every selection before `any` inspects the results.
        selections.map { selection ->
            var anyChanged = false
            // Selections with no matching filter are ignored.
            val filter = filters.firstOrNull { it.value == selection }
            if (filter != null) {
                val selected = filter.isSelected
                if (isStored) {
                    filter.setStoredSelected(!filter.serverSelectionDefaultState)
                } else {
                    filter.setPreFilteringSelected(!filter.serverSelectionDefaultState)
                }
                anyChanged = (selected != filter.isSelected)
            }
            anyChanged
        }.any { anyChanged -> anyChanged }
    }
}

fun setOptionFilterSetByLegOrSection(
    options: List<Set<String?>?>,
    filters: List<List<OptionFilter>>?,
    isStored: Boolean
): Boolean {
    var changesMade = false
    // Nothing is applied unless there is one option set per leg or section.
    if (filters != null && filters.size == options.size) {
        for (i in options.indices) {
            val activeFilters = filters[i]
            val selection = options[i]
            changesMade = changesMade or setOptionFilterSet(selection, activeFilters, isStored)
        }
    }
    return changesMade
}

// For setting the range filters...

/*
* Set a new range filter state
* @param range a structure holding lowest and highest value for the range being set
 * @param rangeFilter holds the actual range filter state before and after a selection
* @param isStored TRUE when user selections are stored; else plain selections are made
* @return TRUE if any states changed as a result of this operation
*/
fun setRange(range: Range?, rangeFilter: RangeFilter?, isStored: Boolean): Boolean {
    // The maximum is evaluated first, and the minimum call sits to the left of `||`. This way both
    // are always applied.
    val maximumChanged = setMaximum(range?.maxValue?.toInt(), rangeFilter, isStored)
    return setMinimum(range?.minValue?.toInt(), rangeFilter, isStored) || maximumChanged
}

/**
 * Set a batch of new range filter states.
 * @param ranges takes an array of Ranges with lowest and highest values for setting the associated RangeFilter
 * @param rangeFilters helps hold the before and after(preFiltering and stored) filter states
 * @param isStored TRUE when user selections are stored; else plain selections are made
 * @return TRUE if any states changed as a result of this operation
 */
fun setRangesByLeg(ranges: List<Range?>, rangeFilters: List<RangeFilter>?, isStored: Boolean): Boolean {
    var changesMade = false
    // Nothing is applied unless there is one range per filter.
    if (rangeFilters != null && rangeFilters.size == ranges.size) {
        for (i in ranges.indices) {
            val activeFilter = rangeFilters[i]
            val range = ranges[i]
            changesMade = changesMade or setRange(range, activeFilter, isStored)
        }
    }
    return changesMade
}
