package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.search.filters.iris.CategoryFilterItem
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.RangeFilterItem
import com.pelratra.android.search.filters.iris.ValueSetFilter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.DateRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.flight.data.model.Airline
import com.pelratra.android.search.flight.data.model.Alliance
import com.pelratra.android.elvavo.model.flight.AllianceSetting
import flex.filter.DateValueCompositeFilterItem
import flex.filter.FlexFilterType
import flex.filter.FlightFeature

/**
 * Keeps item order; each date item becomes one DateRangeFilter.
 */
internal fun CompositeFilter<DateValueCompositeFilterItem>.toListDateRangeFilter(): List<DateRangeFilter> {
    return items.map { it.mapToRangeFilter() }
}

internal fun <T : RangeFilterItem> CompositeFilter<T>.toListRangeFilter(): List<RangeFilter> {
    return items.map { it.toRangeFilter() }
}

/**
 * Both typed overloads pass the key's string value to the id lookup below.
 */
private fun <T : CategoryFilterItem> ValueSetFilter<T>.toCategoryFilterBy(type: FlightFeature): CategoryFilter? {
    return this.toCategoryFilterBy(type.value)
}

private fun <T : CategoryFilterItem> ValueSetFilter<T>.toCategoryFilterBy(type: FlexFilterType): CategoryFilter? {
    return this.toCategoryFilterBy(type.value)
}

internal fun Alliance.toAllianceSetting(): AllianceSetting {
    // Only airline codes are kept from the alliance, in their original order.
    return AllianceSetting.createFromIrisData(name, airlines.map(Airline::code))
}

private fun <T : CategoryFilterItem> ValueSetFilter<T>.toCategoryFilterBy(id: String): CategoryFilter? {
    // Returns null when no item has the id. Only the first matching item is used.
    return items.firstOrNull { it.id == id }?.let {
        CategoryFilter(
            it.isDisabled,
            it.displayName,
            it.price,
            it.resultsCount,
            it.isSelected,
            it.defaultValue,
        )
    }
}

/**
 * The first argument is always false here. A null date gives a null string instead of "null".
 */
private fun DateValueCompositeFilterItem.mapToRangeFilter() =
    DateRangeFilter(
        false,
        this.values,
        this.minSelected,
        this.maxSelected,
        this.averagePrice,
        this.prices,
        this.date?.toString(),
    )

/**
 * Same layout as the date mapping, without prices or a date.
 */
private fun RangeFilterItem.toRangeFilter() =
    RangeFilter(
        false,
        this.values,
        this.minSelected,
        this.maxSelected,
        this.averagePrice,
    )
