/*
 * Converts iris filter entities into RangeFilter2, ValueSetFilter and CompositeFilter models, and
 * converts those back into OptionFilter, RangeFilter and PriceRangeFilter. The merge functions
 * carry an existing user selection onto freshly mapped iris filters. Value-set items are matched
 * by label, composite children by id, and range selections by nearest value. Server-driven search
 * ignores an entity's own selections and counts.
 */
package com.pelratra.android.search.filters.iris

import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter

fun CategoryFilter?.toOptionFilterList(): List<OptionFilter> {
    val filter = this?.run {
        // isEnabled is negated into the disabled flag and the value is left null; a null receiver
        // yields an empty list.
        com.pelratra.android.search.filters.model.OptionFilter(!isEnabled, null, label, price, isSelected, isSelectedByDefault, count, null)
    }
    return listOfNotNull(filter)
}

fun <T : FilterItem> ValueSetFilterEntity.toValueSetFilter(
    transform: FilterItemEntity.() -> T,
    isServerDrivenSearch: Boolean = false,
    debugKey: String? = null
): ValueSetFilter<T> {
    return ValueSetFilter(
        combinationMethod = getCombinationMethod(isServerDrivenSearch),
        buckets = buckets,
        items = items.map(transform),
        debugKey = debugKey
    )
}

fun List<com.pelratra.android.search.filters.model.OptionFilter>?.mergeValueSetFilter(
    irisFilter: ValueSetFilter<FilterItem>?,
    debugKey: String? = null
): ValueSetFilter<FilterItem>? {
    // Returns null when there is no iris filter; a null option list leaves every iris item
    // unchanged.
    return irisFilter?.run {
        ValueSetFilter(combinationMethod, buckets, items.map { irisFilterItem ->
            this@mergeValueSetFilter?.find { it.label == irisFilterItem.displayName }?.let {
                SimpleFilterItem(irisFilterItem, isSelected = it.isSelected)
            } ?: irisFilterItem
        }, debugKey)
    }
}

fun CategoryFilter?.mergeValueSetFilter(
    irisFilter: ValueSetFilter<FilterItem>?,
    debugKey: String? = null
): ValueSetFilter<FilterItem>? = toOptionFilterList().mergeValueSetFilter(irisFilter, debugKey)

fun ValueSetFilter<FilterItem>.toOptionFilters(): List<com.pelratra.android.search.filters.model.OptionFilter> =
    items.map { filterItem -> filterItem.toOptionFilter() }

fun FilterItem.toOptionFilter(): OptionFilter = OptionFilter(
    isDisabled,
    id,
    displayName,
    price,
    isSelected,
    defaultValue,
    resultsCount,
    null,
    isHidden
)

/**
 * A missing selection defaults to the span 0 to buckets.size, and a missing average price defaults
 * to 0.
 */
fun RangeFilterEntity.toRangeFilter(isClosedEndedRange: Boolean = false) = RangeFilter2(
    displayName = displayName,
    averagePrice = averagePrice ?: 0,
    maxSelected = maxSelected ?: buckets.size,
    minSelected = minSelected ?: 0,
    buckets = buckets,
    count = count,
    values = values,
    isClosedEndedRange = isClosedEndedRange
)

fun RangeFilter2.toRangeFilter(): RangeFilter? {
    return if (isRangeFilterValid()) {
        RangeFilter(false, values, minSelected, maxSelected, averagePrice)
    } else {
        null
    }
}

fun PriceRangeFilterEntity.toRangeFilter(isServerDrivenSearch: Boolean): RangeFilter2 {
    // Server-driven search skips the entity's own values, selections and counts and rebuilds them
    // from rangeItems; items (0,10),(10,20),(20,50) give values [0,10,20,50], and maxSelected
    // falls back to maxSelectedRange or 3.
    val priceValues = (if (isServerDrivenSearch) null else values) ?: rangeItems.toPriceValues()
    return RangeFilter2(
        displayName = "",
        averagePrice = averagePrice ?: 0,
        maxSelected = (if (isServerDrivenSearch) null else maxSelected) ?: maxSelectedRange ?: priceValues.lastIndex,
        minSelected = (if (isServerDrivenSearch) null else minSelected) ?: minSelectedRange ?: 0,
        buckets = buckets.toTypedArray(),
        count = ((if (isServerDrivenSearch) null else count) ?: rangeItems.toPriceCount()).toIntArray(),
        values = priceValues.toIntArray()
    )
}

/**
 * Items with no count are dropped, so the result can be shorter than the item list.
 */
private fun List<PriceRangeItem>.toPriceCount(): List<Int> = mapNotNull { it.count }

// Lower bounds of all items followed by the upper bound of the last one
private fun List<PriceRangeItem>.toPriceValues(): List<Int> =
    mapNotNull { it.min } + listOfNotNull(lastOrNull()?.max)

// Maps the selected range onto the closest matching indices of the iris filter's values
fun RangeFilter?.mergeRangeFilter(irisFilter: RangeFilter2?): RangeFilter2? {
    // No iris filter gives null; with no previous selection the iris filter is returned untouched.
    if (irisFilter == null) return null
    val v7RangeFilter = this ?: return irisFilter

    val v7SelectedMinimum = v7RangeFilter.selectedMinimum
    val v7SelectedMaximum = v7RangeFilter.selectedMaximum
    val v7NumericValues = v7RangeFilter.values

    // Selections at either end stay pinned to the iris filter's ends, even when the two value
    // scales differ.
    val checkIsFirst = v7SelectedMinimum == 0
    val checkIsLast = v7SelectedMaximum == v7NumericValues.lastIndex

    // Both selected indices must lie inside the old values, or indexing throws.
    val actualMinimum = v7NumericValues[v7SelectedMinimum]
    val actualMaximum = v7NumericValues[v7SelectedMaximum]

    // The lower bound snaps down and the upper bound snaps up, so the range only widens: old
    // values [0,100,200,300] selected 1..2 mean 100..200, and iris values [0,50,150,250,400] then
    // give indices 1..3.
    val newMinimum = if (checkIsFirst) 0 else irisFilter.values.indexOfLast { it <= actualMinimum }.coerceAtLeast(0)
    val newMaximum = if (checkIsLast) irisFilter.values.lastIndex else irisFilter.values.indexOfFirst { it >= actualMaximum }.takeIf { it >= 0 } ?: irisFilter.values.lastIndex

    // The iris filter is changed in place and the same instance is returned.
    irisFilter.setUserSelection(newMinimum, newMaximum)
    return irisFilter
}

fun <T : CompositeFilterItem> CompositeFilter<T>.toOptionFilters(): List<List<com.pelratra.android.search.filters.model.OptionFilter>> = items.map { filterItem ->
    filterItem.items.map { compositeFilterItem -> compositeFilterItem.toOptionFilter() }
}

fun RangeFilter2.toPriceFilter() = PriceRangeFilter(
    false,
    values,
    minSelected,
    maxSelected,
    averagePrice,
    count
)

// Copies the selection state of the matching option group onto each composite item
fun mergeCompositeFilter(
    filtersV8: List<List<com.pelratra.android.search.filters.model.OptionFilter>>?,
    irisFilter: CompositeFilter<CompositeFilterItem>?
): CompositeFilter<CompositeFilterItem>? {
    if (irisFilter == null) return null
    return CompositeFilter(irisFilter.combinationMethod, irisFilter.items.map { irisFilterItem ->
        val filterV8 = filtersV8?.find { filters -> filters.any { irisFilterItem.items.any { irisChildItem -> irisChildItem.id == it.value } } }
        ValueSetCompositeFilterItem(
            combinationMethod = irisFilterItem.combinationMethod,
            buckets = irisFilterItem.buckets,
            items = irisFilterItem.items.map { irisChildItem -> irisChildItem.copyWithSelected(filterV8?.find { it.value == irisChildItem.id }?.isSelected ?: false) })
    })
}

fun FilterItemEntity.mapFilterItem() = SimpleFilterItem(
    id = id,
    checkedStrategy = getCheckedStrategy(),
    uncheckedStrategy = getUncheckedStrategy(),
    resultsCount = count,
    price = price,
    displayName = displayName,
    isSelected = selected,
    defaultValue = defaultValue,
    isDisabled = disabled,
    isHidden = hidden
)

/**
 * minSelected is only checked for being non-negative, while maxSelected must also be a valid index
 * into values.
 */
fun RangeFilter2.isRangeFilterValid() = values.isNotEmpty() && minSelected >= 0 && maxSelected >= 0 && maxSelected < values.size
