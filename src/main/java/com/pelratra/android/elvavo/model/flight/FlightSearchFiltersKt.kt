@file:JvmName("FlightSearchFiltersKt")

package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.search.filters.model.OptionFilterSummary
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType
import com.pelratra.android.elvavo.service.flight.FlightSearchState

private const val FLEX_OPTION = "flexoptions"
private const val NONSTOP = "nonstop"
private const val ONE_STOP = "onestop"
private const val ANY = "twoplusstops"

// Only the first active departure filter is used, and the result is null if none is active.
fun FlightSearchState.getDepartureTimeMinimum(): String? = activeFilterState
    ?.departures
    ?.firstOrNull { it.isActive }
    ?.let { it.userSelectedMinimum.toString() }

/**
 * Only the first active departure filter is used, and the result is null if none is active.
 */
fun FlightSearchState.getDepartureTimeMaximum(): String? = activeFilterState
    ?.departures
    ?.firstOrNull { it.isActive }
    ?.let { it.userSelectedMaximum.toString() }

// Only the first active arrival filter is used, and the result is null if none is active.
fun FlightSearchState.getArrivalLandingTimeMin(): String? = activeFilterState
    ?.arrivals
    ?.firstOrNull { it.isActive }
    ?.let { it.userSelectedMinimum.toString() }

// Only the first active arrival filter is used, and the result is null if none is active.
fun FlightSearchState.getArrivalLandingTimeMax(): String? = activeFilterState
    ?.arrivals
    ?.firstOrNull { it.isActive }
    ?.let { it.userSelectedMaximum.toString() }

/**
 * Returns the constant key when the flex option filter is active, otherwise null.
 */
fun FlightSearchState.getFlexOption(): String? = activeFilterState
    ?.takeIf { it.flexOption?.isActive == true }
    ?.run { FLEX_OPTION }

/**
 * Returns the values of airlines that are not selected, but only while the airline group is
 * active. An inactive group gives an empty list, and a null filter state gives null.
 */
fun FlightSearchState.getAirlines(): List<String>? = activeFilterState?.let { activeFilterState ->
    activeFilterState
        .airlines
        ?.filter {
            OptionFilterSummary(activeFilterState.airlines)
                .isActive && !it.isSelected && it.value != null
        }
        ?.map { it.value.toString() }
}

/**
 * Returns null when the filter state or rangedStops is null. Otherwise the list follows the option
 * order.
 */
fun FlightSearchState.getRangedStops(): List<String>? {
    val list = mutableListOf<String>()

    // If the filter is not active we selected all options
    val selectAll = !OptionFilterSummary(
        activeFilterState?.rangedStops
    ).isActive

    return activeFilterState
        ?.rangedStops
        ?.let { rangedStops ->
            rangedStops.forEach { option ->
                val value = option.value

                // Include the value if either everything should be selected or this value is selected
                if (selectAll || option.isSelected) {
                    if (value != null) {
                        // Server values other than the three known stop types are dropped.
                        if (value == StopsFilterType.NONSTOP.getServerValue()) {
                            list.add(NONSTOP)
                        } else if (value == StopsFilterType.ONE_STOP.getServerValue()) {
                            list.add(ONE_STOP)
                        } else if (value == StopsFilterType.ANY.getServerValue()) {
                            list.add(ANY)
                        }
                    }
                }
            }
            list
        }
}
