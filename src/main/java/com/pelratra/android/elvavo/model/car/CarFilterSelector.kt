/*
 * Routes car search filter selections to caller-supplied callbacks. Each FilterSelection's
 * filterName is turned into a CarFilterType; a group type (pickup, drop-off, fees) is narrowed to
 * the sub-type whose data holds the selected value. The matching slice of CarFilterData is then
 * handed to the option, range or category callback. applyFilterSelection applies a batch of
 * selections, while isFilterSelectionSelected answers for a single one. The class holds no state:
 * the only mutable values are the per-call flags that mark the first range selection of each kind.
 */
package com.pelratra.android.elvavo.model.car

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import app.extensions.falseIfNull
import filterselection.FilterSelectionAction
import java.util.Locale

class CarFilterSelector : CarFilterSelectionHandler {

    /**
     * True when at least one option's value equals the selected value, ignoring case. Options with
     * a null value never match, and an empty list gives false.
     */
    private fun isSelectedValuePresent(filters: List<OptionFilter>, selection: FilterSelection): Boolean {
        return filters.any { filter ->
            filter.value?.equals(selection.selectedValue, ignoreCase = true) ?: false
        }
    }

    /**
     * Compares the category's label with the selected value, ignoring case. Because String?.equals
     * treats two nulls as equal, a null filter counts as a match only when selectedValue is also
     * null.
     */
    private fun isSelectedValuePresent(filter: CategoryFilter?, selection: FilterSelection): Boolean {
        return filter?.label.equals(selection.selectedValue, ignoreCase = true)
    }

    /**
     * Returns the concrete sub-type of a group filter whose data contains the selected value, or
     * null if none does. Checks run in a fixed order, so a value found in both lists resolves to
     * the non-airport type. For example, "JFK" present in both pickUpNonAirport and pickUpAirport
     * resolves to PICKUP_NON_AIRPORT.
     */
    private fun getSubFilterType(filterType: CarFilterType?, carFilterData: CarFilterData, selection: FilterSelection): CarFilterType? {
        if (filterType == CarFilterType.IRIS_PICKUP_LOCATION
            && isSelectedValuePresent(carFilterData.pickUpNonAirport ?: emptyList(), selection)
        ) {
            return CarFilterType.PICKUP_NON_AIRPORT
        }
        if (filterType == CarFilterType.IRIS_PICKUP_LOCATION
            && isSelectedValuePresent(carFilterData.pickUpAirport ?: emptyList(), selection)
        ) {
            return CarFilterType.PICKUP_AIRPORT
        }
        if (filterType == CarFilterType.IRIS_DROP_OFF_LOCATION
            && isSelectedValuePresent(carFilterData.dropOffNonAirport ?: emptyList(), selection)
        ) {
            return CarFilterType.DROP_OFF_NON_AIRPORT
        }
        if (filterType == CarFilterType.IRIS_DROP_OFF_LOCATION
            && isSelectedValuePresent(carFilterData.dropOffAirport ?: emptyList(), selection)
        ) {
            return CarFilterType.DROP_OFF_AIRPORT
        }
        // Fee categories are tried in this order: after-hours, one-way, young driver, senior
        // driver. The first label that matches wins.
        if (filterType == CarFilterType.IRIS_CAR_FEES) {
            when {
                isSelectedValuePresent(carFilterData.afterHoursFee, selection) -> {
                    return CarFilterType.EXTRA_FEE_FOR_AFTER_HOURS
                }
                isSelectedValuePresent(carFilterData.oneWayFee, selection) -> {
                    return CarFilterType.EXTRA_FEE_FOR_ONE_WAY
                }
                isSelectedValuePresent(carFilterData.youngDriverFee, selection) -> {
                    return CarFilterType.EXTRA_FEE_FOR_YOUNG_DRIVER
                }
                isSelectedValuePresent(carFilterData.seniorDriverFee, selection) -> {
                    return CarFilterType.EXTRA_FEE_FOR_SENIOR_DRIVER
                }
            }
        }

        // Also reached when filterType is null or is not one of the three group types.
        return null
    }

    /**
     * Processes selections in list order and passes select and reset through to every callback
     * unchanged. Option and range callbacks get the selection itself, while the category callback
     * gets only the flags and the filter.
     */
    override fun applyFilterSelection(
        carFilterData: CarFilterData,
        selections: List<FilterSelection>,
        select: Boolean,
        reset: Boolean,
        optionFilterCallback: (FilterSelection, Boolean, Boolean, List<OptionFilter>) -> Unit,
        rangeFilterCallback: (FilterSelection, Boolean, Boolean, RangeFilter?, Boolean) -> Unit,
        categoryFilterCallback: (Boolean, Boolean, CategoryFilter?) -> Unit,
    ) {
        // Each flag records whether a range selection of that kind was already passed in this
        // call. The range callback's last argument is therefore true only the first time.
        var priceApplied = false
        var bagApplied = false
        var passengerCountApplied = false

        for (selection: FilterSelection in selections) {
            // fromFilterKey compares keys ignoring case, so uppercasing here does not stop a
            // lowercase or camel-case key from matching.
            val parsedFilterType = CarFilterType.fromFilterKey(selection.filterName.uppercase(Locale.getDefault()))
            // Group filters are resolved to the sub filter that holds the selected value
            val filterType = parsedFilterType?.takeIf { !it.isGroupFilter }
                ?: getSubFilterType(parsedFilterType, carFilterData, selection) ?: return

            when (filterType) {
                CarFilterType.PICKUP_NON_AIRPORT -> optionFilterCallback(selection, select, reset, carFilterData.pickUpNonAirport ?: emptyList())
                CarFilterType.PICKUP_AIRPORT -> optionFilterCallback(selection, select, reset, carFilterData.pickUpAirport ?: emptyList())
                CarFilterType.DROP_OFF_NON_AIRPORT -> optionFilterCallback(selection, select, reset, carFilterData.dropOffNonAirport ?: emptyList())
                CarFilterType.DROP_OFF_AIRPORT -> optionFilterCallback(selection, select, reset, carFilterData.dropOffAirport ?: emptyList())
                CarFilterType.AGENCY -> optionFilterCallback(selection, select, reset, carFilterData.agency ?: emptyList())
                CarFilterType.CAR_CLASS -> optionFilterCallback(selection, select, reset, carFilterData.carClass)
                CarFilterType.ECO_FRIENDLY -> optionFilterCallback(selection, select, reset, carFilterData.ecoFriendly ?: emptyList())
                CarFilterType.FEATURE -> optionFilterCallback(selection, select, reset, carFilterData.features)
                // Given two PRICE selections (e.g. a min and a max), the first call receives true
                // and the second false.
                CarFilterType.PRICE -> {
                    rangeFilterCallback(selection, select, reset, carFilterData.prices, !priceApplied)
                    priceApplied = true
                }
                CarFilterType.POLICIES -> optionFilterCallback(selection, select, reset, carFilterData.policies ?: emptyList())
                CarFilterType.SHUTTLE -> optionFilterCallback(selection, select, reset, carFilterData.shuttle ?: emptyList())
                CarFilterType.BAG_COUNT -> {
                    rangeFilterCallback(selection, select, reset, carFilterData.bags, !bagApplied)
                    bagApplied = true
                }
                CarFilterType.PASSENGER_COUNT -> {
                    rangeFilterCallback(selection, select, reset, carFilterData.passengers, !passengerCountApplied)
                    passengerCountApplied = true
                }
                CarFilterType.BOOKING_SITE -> optionFilterCallback(selection, select, reset, carFilterData.sites ?: emptyList())
                CarFilterType.EXTRA_FEE_FOR_YOUNG_DRIVER -> categoryFilterCallback(select, reset, carFilterData.youngDriverFee)
                CarFilterType.EXTRA_FEE_FOR_ONE_WAY -> categoryFilterCallback(select, reset, carFilterData.oneWayFee)
                CarFilterType.EXTRA_FEE_FOR_SENIOR_DRIVER -> categoryFilterCallback(select, reset, carFilterData.seniorDriverFee)
                CarFilterType.EXTRA_FEE_FOR_AFTER_HOURS -> categoryFilterCallback(select, reset, carFilterData.afterHoursFee)
                CarFilterType.CAR_SHARING -> categoryFilterCallback(select, reset, carFilterData.carSharing)
                else -> return
            }
        }
    }

    /**
     * Resolves the selection the same way as applyFilterSelection, but returns false instead of
     * stopping when no type is found. Option and range types defer to the callbacks with the
     * selection's action and value.
     */
    override fun isFilterSelectionSelected(
        carFilterData: CarFilterData,
        selection: FilterSelection,
        optionFilterCallback: (FilterSelectionAction, String?, List<OptionFilter>) -> Boolean,
        rangeFilterCallback: (FilterSelectionAction, String?, RangeFilter?) -> Boolean,
    ): Boolean {
        val parsedFilterType = CarFilterType.fromFilterKey(selection.filterName.uppercase(Locale.getDefault()))
        // Group filters are resolved to the sub filter that holds the selected value
        val filterType = parsedFilterType?.takeIf { !it.isGroupFilter }
            ?: getSubFilterType(parsedFilterType, carFilterData, selection)
        return when (filterType) {
            CarFilterType.PICKUP_NON_AIRPORT -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.pickUpNonAirport ?: emptyList())
            CarFilterType.PICKUP_AIRPORT -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.pickUpAirport ?: emptyList())
            CarFilterType.DROP_OFF_NON_AIRPORT -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.dropOffNonAirport ?: emptyList())
            CarFilterType.DROP_OFF_AIRPORT -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.dropOffAirport ?: emptyList())
            CarFilterType.AGENCY -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.agency ?: emptyList())
            CarFilterType.CAR_CLASS -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.carClass)
            CarFilterType.ECO_FRIENDLY -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.ecoFriendly ?: emptyList())
            CarFilterType.FEATURE -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.features)
            CarFilterType.PRICE -> rangeFilterCallback(selection.action, selection.selectedValue, carFilterData.prices)
            CarFilterType.POLICIES -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.policies ?: emptyList())
            CarFilterType.SHUTTLE -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.shuttle ?: emptyList())
            CarFilterType.BAG_COUNT -> rangeFilterCallback(selection.action, selection.selectedValue, carFilterData.bags)
            CarFilterType.PASSENGER_COUNT -> rangeFilterCallback(selection.action, selection.selectedValue, carFilterData.passengers)
            CarFilterType.BOOKING_SITE -> optionFilterCallback(selection.action, selection.selectedValue, carFilterData.sites ?: emptyList())
            // Fee and car-sharing categories skip the callbacks and report the category's own
            // isSelected flag. The selection's value is not used here, and a missing category is
            // passed through falseIfNull.
            CarFilterType.EXTRA_FEE_FOR_YOUNG_DRIVER -> carFilterData.youngDriverFee?.isSelected.falseIfNull()
            CarFilterType.EXTRA_FEE_FOR_ONE_WAY -> carFilterData.oneWayFee?.isSelected.falseIfNull()
            CarFilterType.EXTRA_FEE_FOR_SENIOR_DRIVER -> carFilterData.seniorDriverFee?.isSelected.falseIfNull()
            CarFilterType.EXTRA_FEE_FOR_AFTER_HOURS -> carFilterData.afterHoursFee?.isSelected.falseIfNull()
            CarFilterType.CAR_SHARING -> carFilterData.carSharing?.isSelected.falseIfNull()
            else -> false
        }
    }
}
