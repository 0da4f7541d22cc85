package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarFilterDataEntity
import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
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
     * Null receiver maps to null. The combination method comes from the server-driven flag or the
     * entity's combineUsing.
     */
    private fun GroupFilterEntity?.toCompositeFilter(isServerDrivenSearch: Boolean):
            CompositeFilter<CompositeFilterItem>? {
        if (this == null) return null

        // Server-driven searches never combine groups; otherwise the entity decides
        val combinationMethod = (if (isServerDrivenSearch) BaseFilter.CombinationMethod.NONE else null)
            ?: BaseFilter.CombinationMethod.of(combineUsing)

        // Groups without filterData are dropped rather than mapped to empty items.
        val filterItems = filterGroups.mapNotNull { groupItem ->
            groupItem.filterData?.let { filterData ->
                ValueSetCompositeFilterItem(groupId = groupItem.id,
                    combinationMethod = filterData.getCombinationMethod(isServerDrivenSearch),
                    buckets = filterData.buckets,
                    items = filterData.items.map { mapFilterItem(it) })
            }
        }

        // If no combination method resolves, the whole composite filter is null, discarding any
        // mapped group items.
        return combinationMethod?.let {
            CompositeFilter<CompositeFilterItem>(
                combinationMethod = it,
                filterItems = filterItems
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
        // isDecimal = true, while price receives isServerDrivenSearch instead.
        IrisCarFilterData(
            bagCapacityFilter = it.bagCapacity?.toRangeFilter(isDecimal = true),
            carSharingFilter = it.carSharing?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            carPoliciesFilter = it.carPolicies?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            passengerCapacityFilter = it.passengerCapacity?.toRangeFilter(isDecimal = true),
            carOptionFilter = it.carOption?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            carShuttleFilter = it.carShuttle?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            dropOffLocationFilter = it.dropOffLocation?.toCompositeFilter(isServerDrivenSearch),
            carClassFilter = it.carClass?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            carFeesFilter = it.carFees?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            carAgencyFilter = it.carAgency?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            priceFilter = it.price?.toRangeFilter(isServerDrivenSearch),
            pickupLocationFilter = it.pickupLocation?.toCompositeFilter(isServerDrivenSearch),
            ecoClassFilter = it.ecoClass?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch),
            carSitesFilter = it.sites?.toValueSetFilter(::mapFilterItem, isServerDrivenSearch)
        )
    }
}
