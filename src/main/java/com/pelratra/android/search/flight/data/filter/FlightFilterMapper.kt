/*
 * Converts the raw filter entities of a flight search into NordeNorFilterData, which holds typed
 * filter objects. mapToFilters is the single entry point. It picks a per-item transform for each
 * filter. Airlines, flex dates and composite items use the private mappers below, and the
 * remaining value-set filters use the shared FilterItemEntity::mapFilterItem. Composite filters go
 * through toCompositeFilter, which keeps the entity's combination method and maps each item in
 * order. The class holds no state, so one instance can map any number of entity sets.
 */
package com.pelratra.android.search.flight.data.filter

import nordenor.NordeNorFilterEntities
import flex.filter.AirlineFilterItem
import flex.filter.DateValueCompositeFilterItem
import flex.filter.FlexDateFilterItem
import flex.filter.NordeNorFilterData
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
import com.pelratra.android.search.filters.iris.CompositeFilterEntity
import com.pelratra.android.search.filters.iris.Filter2
import com.pelratra.android.search.filters.iris.FilterItem
import com.pelratra.android.search.filters.iris.FilterItemEntity
import com.pelratra.android.search.filters.iris.RangeCompositeFilterItem
import com.pelratra.android.search.filters.iris.RangeFilterItem
import com.pelratra.android.search.filters.iris.ValueSetCompositeFilterItem
import com.pelratra.android.search.filters.iris.mapFilterItem
import com.pelratra.android.search.filters.iris.toRangeFilter
import com.pelratra.android.search.filters.iris.toValueSetFilter

/**
 * Stateless implementation of FilterMapper, so the same instance gives the same output for equal
 * input.
 */
internal class FlightFilterMapper : FilterMapper {

    /**
     * Each filter is built only when its entity is present; a null entity stays null in the result
     * through the safe call rather than becoming an empty filter.
     */
    override fun mapToFilters(filterEntities: NordeNorFilterEntities): NordeNorFilterData {
        // Airlines get their own transform so that the entity's multi flag survives as
        // isMultipleAirline, which the generic mapFilterItem output does not carry.
        val airlines = filterEntities.airlines?.toValueSetFilter(this::mapAirlineFilterItem)
        // Only cabinClass and flexDates pass a debug key. The other value-set filters use the
        // default.
        val cabinClass = filterEntities.cabinClass?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem, debugKey = "cabinClass")
        // Flex dates use a dedicated transform so each item keeps the entity's color.
        val flexDates = filterEntities.flexDates?.toValueSetFilter(debugKey = "flexDates", transform = this::mapFlexDateFilterItem)
        val quality = filterEntities.quality?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem)
        val flexOption = filterEntities.flexOption?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem)
        val bookingSites = filterEntities.bookingSites?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem)
        val stops = filterEntities.stops?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem)
        val equipment = filterEntities.equipment?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem)
        val transportation = filterEntities.transportation?.toValueSetFilter<FilterItem>(FilterItemEntity::mapFilterItem)
        // Composite filters choose the item shape by kind: airports and stopsPerLeg hold value
        // sets, legLength and layover hold ranges, and arrival and departure hold ranges tied to a
        // date.
        val airports = filterEntities.airports?.toCompositeFilter(this::mapValueCompositeFilterItem)
        val legLength = filterEntities.legLength?.toCompositeFilter(this::mapRangeCompositeFilterItem)
        val layover = filterEntities.layover?.toCompositeFilter(this::mapRangeCompositeFilterItem)
        val stopsPerLeg = filterEntities.stopsPerLeg?.toCompositeFilter(this::mapValueCompositeFilterItem)
        val arrival = filterEntities.arrival?.toCompositeFilter(this::mapDateValueCompositeFilterItem)
        val departure = filterEntities.departure?.toCompositeFilter(this::mapDateValueCompositeFilterItem)
        // Price is a plain range filter, so no item transform is passed.
        val price = filterEntities.price?.toRangeFilter()
        // The entity field transportation is passed to the parameter named transportations; every
        // other field keeps its name.
        return NordeNorFilterData(airlines = airlines, cabinClass = cabinClass, flexDates = flexDates, quality = quality,
                flexOption = flexOption, bookingSites = bookingSites, stops = stops, equipment = equipment,
                transportations = transportation, airports = airports, legLength = legLength, layover = layover,
                stopsPerLeg = stopsPerLeg, arrival = arrival, departure = departure, price = price)
    }

    /**
     * Strategies come from the entity's getters, not from stored fields, so every item mapper
     * derives them the same way.
     */
    private fun mapAirlineFilterItem(entity: FilterItemEntity) = AirlineFilterItem(
        id = entity.id,
        checkedStrategy = entity.getCheckedStrategy(),
        uncheckedStrategy = entity.getUncheckedStrategy(),
        resultsCount = entity.count,
        price = entity.price,
        displayName = entity.displayName,
        isSelected = entity.selected,
        defaultValue = entity.defaultValue,
        isDisabled = entity.disabled,
        isMultipleAirline = entity.multi
    )

    private fun mapFlexDateFilterItem(entity: FilterItemEntity) = FlexDateFilterItem(
        id = entity.id,
        checkedStrategy = entity.getCheckedStrategy(),
        uncheckedStrategy = entity.getUncheckedStrategy(),
        resultsCount = entity.count,
        price = entity.price,
        displayName = entity.displayName,
        isSelected = entity.selected,
        defaultValue = entity.defaultValue,
        isDisabled = entity.disabled,
        color = entity.color
    )

    /**
     * Nested items go through the shared mapFilterItem, and the item-level combinationMethod is
     * kept separately from the filter-level one.
     */
    private fun mapValueCompositeFilterItem(entity: CompositeFilterEntity.CompositeItem): CompositeFilterItem = ValueSetCompositeFilterItem(
        combinationMethod = entity.combinationMethod,
        buckets = entity.buckets,
        items = entity.items.map { it.mapFilterItem() },
        id = entity.id
    )

    /**
     * When bounds are missing, they default to the whole range. For example, with 5 buckets and no
     * minSelected or maxSelected, the result is minSelected 0 and maxSelected 5. A missing
     * averagePrice becomes 0.
     */
    private fun mapRangeCompositeFilterItem(entity: CompositeFilterEntity.CompositeItem): RangeFilterItem = RangeCompositeFilterItem(
        buckets = entity.buckets,
        values = entity.values,
        count = entity.count,
        prices = entity.prices.toNonNullIntArray(),
        averagePrice = entity.averagePrice?.toInt() ?: 0,
        maxSelected = entity.maxSelected?.toInt() ?: entity.buckets.size,
        minSelected = entity.minSelected?.toInt() ?: 0
    )

    /**
     * Uses the same defaults as the range mapper, and also carries the entity's date.
     */
    private fun mapDateValueCompositeFilterItem(entity: CompositeFilterEntity.CompositeItem) = DateValueCompositeFilterItem(
        buckets = entity.buckets,
        values = entity.values,
        count = entity.count,
        prices = entity.prices.toNonNullIntArray(),
        averagePrice = entity.averagePrice?.toInt() ?: 0,
        maxSelected = entity.maxSelected?.toInt() ?: entity.buckets.size,
        minSelected = entity.minSelected?.toInt() ?: 0,
        date = entity.date
    )

    /**
     * Item order is preserved, and an entity with an empty items list yields a composite filter
     * with no items.
     */
    private fun <T : Filter2> CompositeFilterEntity.toCompositeFilter(transform: (CompositeFilterEntity.CompositeItem) -> T): CompositeFilter<T> {
        return CompositeFilter(
            combinationMethod = combinationMethod,
            items = items.map(transform)
        )
    }

    // Missing prices are treated as 0
    private fun Array<Int?>.toNonNullIntArray(): IntArray = map { it ?: 0 }.toIntArray()
}
