/*
 * Converts a nullable Iris car filter entity into an IrisCarFilterData of domain filters,
 * returning null when the entity itself is null. Bag and passenger capacity and price become range
 * filters, pickup and drop-off locations become composite filters, and the other sections become
 * value-set filters. The public mapEntityToDomainFilter passes isServerDrivenSearch to every
 * value-set, composite and price mapping. The private toCompositeFilter builds the location
 * groups.
 */
package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarFilterDataEntity
import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
import com.pelratra.android.search.filters.iris.FilterItemEntity
import com.pelratra.android.search.filters.iris.GroupFilterEntity
import com.pelratra.android.search.filters.iris.ValueSetCompositeFilterItem
import com.pelratra.android.search.filters.iris.getCombinationMethod
import com.pelratra.android.search.filters.iris.mapFilterItem
import com.pelratra.android.search.filters.iris.toRangeFilter
import com.pelratra.android.search.filters.iris.toValueSetFilter

/**
 * Used for mapping from Iris model to domain model
 */
class CarFilterMapper {

    /**
     * Builds a location composite filter, or returns null when the group is null or when no
     * group-level combination method results.
     */
    private fun GroupFilterEntity?.toCompositeFilter(isServerDrivenSearch: Boolean):
            CompositeFilter<CompositeFilterItem>? {
        // The nullable receiver lets a missing group map straight to null.
        if (this == null) return null

        // Server-driven searches never combine groups; otherwise the entity decides
        val combinationMethod = (if (isServerDrivenSearch) BaseFilter.CombinationMethod.NONE else null)
            ?: BaseFilter.CombinationMethod.of(combineUsing)

        // Groups without filterData are dropped, so the result can hold fewer items than
        // filterGroups. Each item takes its own combination method from getCombinationMethod with
        // the same flag, independent of the group-level method.
        val filterItems = filterGroups.mapNotNull { groupItem ->
            groupItem.filterData?.let { filterData ->
                ValueSetCompositeFilterItem(id = groupItem.id,
                    combinationMethod = filterData.getCombinationMethod(isServerDrivenSearch),
                    buckets = filterData.buckets,
                    items = filterData.items.map { it.mapFilterItem() })
            }
        }

        // When server-driven, the method is always NONE, so a filter is always returned. Otherwise
        // a null from CombinationMethod.of discards the whole group, including the items mapped
        // above.
        return combinationMethod?.let {
            // The explicit type argument types the items as the CompositeFilterItem base rather
            // than ValueSetCompositeFilterItem.
            CompositeFilter<CompositeFilterItem>(
                combinationMethod = it,
                items = filterItems
            )
        }
    }

    /**
     * Maps from the Iris-specific model for car(rental) filters, to the domain model
     */
    fun mapEntityToDomainFilter(
        filterDataEntity: IrisCarFilterDataEntity?,
        isServerDrivenSearch: Boolean = false
    ) = filterDataEntity?.let {

        // Each field is null when its section is missing from the entity. Capacity ranges pass
        // isClosedEndedRange = true, while price receives isServerDrivenSearch instead.
        IrisCarFilterData(
            bagCapacity = it.bagCapacity?.toRangeFilter(isClosedEndedRange = true),
            carSharing = it.carSharing?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            carPolicies = it.carPolicies?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            passengerCapacity = it.passengerCapacity?.toRangeFilter(isClosedEndedRange = true),
            carOption = it.carOption?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            carShuttle = it.carShuttle?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            dropOffLocation = it.dropOffLocation?.toCompositeFilter(isServerDrivenSearch),
            carClass = it.carClass?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            carFees = it.carFees?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            carAgency = it.carAgency?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            price = it.price?.toRangeFilter(isServerDrivenSearch),
            pickupLocation = it.pickupLocation?.toCompositeFilter(isServerDrivenSearch),
            ecoClass = it.ecoClass?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch),
            sites = it.sites?.toValueSetFilter(FilterItemEntity::mapFilterItem, isServerDrivenSearch)
        )
    }
}
