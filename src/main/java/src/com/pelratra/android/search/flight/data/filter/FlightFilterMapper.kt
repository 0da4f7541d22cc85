package com.pelratra.android.search.flight.data.filter

import nordenor.NordeNorFilterEntities as FlightFilterEntities
import flex.filter.AirlineFilterItem
import flex.filter.DateValueCompositeFilterItem
import flex.filter.FlexDateFilterItem
import flex.filter.NordeNorFilterData
import com.pelratra.android.search.filters.iris.BaseRangeCompositeFilterItem
import com.pelratra.android.search.filters.iris.BaseValueSetCompositeFilterItem
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterEntity
import com.pelratra.android.search.filters.iris.Filter2
import com.pelratra.android.search.filters.iris.FilterItemEntity
import com.pelratra.android.search.filters.iris.mapFilterItem
import com.pelratra.android.search.filters.iris.toRangeFilter
import com.pelratra.android.search.filters.iris.toValueSetFilter

internal class FlightFilterMapper : FilterMapper {

    /**
     * Each filter is mapped only when its section is present. A null section stays null in the
     * result rather than becoming an empty filter.
     */
    override fun mapToFilters(filterEntities: FlightFilterEntities): NordeNorFilterData {
        val airlines = filterEntities.airlines?.toValueSetFilter(this::mapAirlineFilterItem)
        // Only cabinClass and flexDates pass a uiStyle. The other value-set filters use the
        // default.
        val cabinClass = filterEntities.cabinClass?.toValueSetFilter(FilterItemEntity::mapFilterItem, uiStyle = "cabinClass")
        val flexDates = filterEntities.flexDates?.toValueSetFilter(uiStyle = "flexDates", mapper = this::mapFlexDateFilterItem)
        val quality = filterEntities.quality?.toValueSetFilter(FilterItemEntity::mapFilterItem)
        val flexOption = filterEntities.flexOption?.toValueSetFilter(FilterItemEntity::mapFilterItem)
        val bookingSites = filterEntities.bookingSites?.toValueSetFilter(FilterItemEntity::mapFilterItem)
        val stops = filterEntities.stops?.toValueSetFilter(FilterItemEntity::mapFilterItem)
        val equipment = filterEntities.equipment?.toValueSetFilter(FilterItemEntity::mapFilterItem)
        val transportation = filterEntities.transportation?.toValueSetFilter(FilterItemEntity::mapFilterItem)
        val airports = filterEntities.airports?.toCompositeFilter(this::mapValueCompositeFilterItem)
        val legLength = filterEntities.legLength?.toCompositeFilter(this::mapRangeCompositeFilterItem)
        val layover = filterEntities.layover?.toCompositeFilter(this::mapRangeCompositeFilterItem)
        val stopsPerLeg = filterEntities.stopsPerLeg?.toCompositeFilter(this::mapValueCompositeFilterItem)
        val arrival = filterEntities.arrival?.toCompositeFilter(this::mapDateValueCompositeFilterItem)
        val departure = filterEntities.departure?.toCompositeFilter(this::mapDateValueCompositeFilterItem)
        val price = filterEntities.price?.toRangeFilter()
        return NordeNorFilterData(airlinesFilter = airlines, cabinClassFilter = cabinClass, flexDatesFilter = flexDates, qualityFilter = quality,
                flexOptionFilter = flexOption, bookingSitesFilter = bookingSites, stopsFilter = stops, equipmentFilter = equipment,
                transportationFilter = transportation, airportsFilter = airports, legLengthFilter = legLength, layoverFilter = layover,
                stopsPerLegFilter = stopsPerLeg, arrivalFilter = arrival, departureFilter = departure, priceFilter = price)
    }

    /**
     * Unlike the flex-date item, this copies multi and no color.
     */
    private fun mapAirlineFilterItem(entity: FilterItemEntity) = AirlineFilterItem(
        id = entity.id,
        checkedStrategy = entity.checkedStrategy,
        uncheckedStrategy = entity.uncheckedStrategy,
        count = entity.count,
        price = entity.price,
        displayName = entity.displayName,
        selected = entity.selected,
        defaultValue = entity.defaultValue,
        disabled = entity.disabled,
        multi = entity.multi
    )

    /**
     * Carries color instead of multi.
     */
    private fun mapFlexDateFilterItem(entity: FilterItemEntity) = FlexDateFilterItem(
        id = entity.id,
        checkedStrategy = entity.checkedStrategy,
        uncheckedStrategy = entity.uncheckedStrategy,
        count = entity.count,
        price = entity.price,
        displayName = entity.displayName,
        selected = entity.selected,
        defaultValue = entity.defaultValue,
        disabled = entity.disabled,
        color = entity.color
    )

    /**
     * Value-set items keep only the combination method, buckets, id and mapped items. Count and
     * prices are not carried over.
     */
    private fun mapValueCompositeFilterItem(entity: CompositeFilterEntity.CompositeItem) = BaseValueSetCompositeFilterItem(
        combinationMethod = entity.combinationMethod,
        buckets = entity.buckets,
        items = entity.items.map { it.mapFilterItem() },
        id = entity.id
    )

    /**
     * When the entity omits bounds, the selection defaults to the whole range: minSelected 0 and
     * maxSelected the bucket count, so 6 buckets with no bounds give 0..6. A missing average price
     * becomes 0, and null prices become 0, so the result is a plain IntArray of the same length.
     */
    private fun mapRangeCompositeFilterItem(entity: CompositeFilterEntity.CompositeItem) = BaseRangeCompositeFilterItem(
        buckets = entity.buckets,
        values = entity.values,
        count = entity.count,
        prices = entity.prices.toNonNullIntArray(),
        averagePrice = entity.averagePrice?.toInt() ?: 0,
        maxSelected = entity.maxSelected?.toInt() ?: entity.buckets.size,
        minSelected = entity.minSelected?.toInt() ?: 0
    )

    /**
     * Uses the same defaults as the range item (min 0, max equal to the bucket count, average 0,
     * null prices as 0), and also carries the entity's date.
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
     * Keeps the group's combination method and maps items in their original order. An empty item
     * list yields a composite with no items.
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
