/*
 * Holds the car-search filters as fourteen optional fields of range, value-set and composite
 * kinds, and gathers the present ones into a single list typed as their common base filter.
 */
package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
import com.pelratra.android.search.filters.iris.FilterItem
import com.pelratra.android.search.filters.iris.RangeFilter2
import com.pelratra.android.search.filters.iris.ValueSetFilter

/**
 * Each filter is nullable, and a null one is left out of allFilters.
 */
data class IrisCarFilterData constructor(
    val bagCapacity: RangeFilter2?,
    val carOption: ValueSetFilter<FilterItem>?,
    val carSharing: ValueSetFilter<FilterItem>?,
    val carShuttle: ValueSetFilter<FilterItem>?,
    val carClass: ValueSetFilter<FilterItem>?,
    val dropOffLocation: CompositeFilter<CompositeFilterItem>?,
    val ecoClass: ValueSetFilter<FilterItem>?,
    val carFees: ValueSetFilter<FilterItem>?,
    val passengerCapacity: RangeFilter2?,
    val pickupLocation: CompositeFilter<CompositeFilterItem>?,
    val carPolicies: ValueSetFilter<FilterItem>?,
    val price: RangeFilter2?,
    val carAgency: ValueSetFilter<FilterItem>?,
    val sites: ValueSetFilter<FilterItem>?,
) {
    /**
     * Rebuilt on every read, so it reflects the current fields with no cached copy. The order is
     * fixed and differs from the constructor's: carClass comes second, right after bagCapacity.
     * For example, with only price and sites set it yields [price, sites], and with every field
     * null it yields an empty list.
     */
    val allFilters: List<BaseFilter> get() = listOfNotNull<BaseFilter>(bagCapacity, carClass, carOption,
            carSharing, carShuttle, dropOffLocation, ecoClass, carFees, passengerCapacity, pickupLocation,
            carPolicies, price, carAgency, sites,
    )
}
