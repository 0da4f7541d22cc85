/*
 * Converts between the Iris search-response filters and the FlightFilterData model used by the
 * filter screens. Top-level extension functions turn composite, range and value-set filters into
 * per-leg range filters and single category filters. IrisFilterMapper.mapIrisToV8 uses them to
 * build FlightFilterData from a response. mergeV8ToIris goes the other way, writing the model's
 * selections onto a NordeNorFilterData, and it needs both the edited model and the Iris filter
 * data to write onto.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
import com.pelratra.android.search.filters.iris.FilterItem
import com.pelratra.android.search.filters.iris.RangeFilterItem
import com.pelratra.android.search.filters.iris.ValueSetFilter
import com.pelratra.android.search.filters.iris.mergeCompositeFilter
import com.pelratra.android.search.filters.iris.mergeRangeFilter
import com.pelratra.android.search.filters.iris.mergeValueSetFilter
import com.pelratra.android.search.filters.iris.toOptionFilter
import com.pelratra.android.search.filters.iris.toOptionFilters
import com.pelratra.android.search.filters.iris.toPriceFilter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.DateRangeFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.flight.data.model.Airline
import com.pelratra.android.search.flight.data.model.Alliance
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.model.flight.FlightFilterNetworkData
import com.pelratra.android.elvavo.model.flight.MutableIrisAirportFilter
import com.pelratra.android.elvavo.model.flight.AllianceSetting
import flex.filter.DateValueCompositeFilterItem
import flex.filter.FlexFilterType
import flex.filter.FlightFeature
import flex.filter.NordeNorFilterData
import java.time.LocalDate

/**
 * One DateRangeFilter per composite item, in item order; the item's date, when present, becomes a
 * string.
 */
internal fun CompositeFilter<DateValueCompositeFilterItem>.toListDateRangeFilter(): List<DateRangeFilter> {
    return items.map { it.mapToRangeFilter() }
}

/**
 * One RangeFilter per item, in item order, which withRanges relies on when it writes selections
 * back by index.
 */
internal fun <T : RangeFilterItem> CompositeFilter<T>.toListRangeFilter(): List<RangeFilter> {
    return items.map { it.toRangeFilter() }
}

/**
 * Finds a quality item by the feature's id value.
 */
private fun <T : FilterItem> ValueSetFilter<T>.toCategoryFilterBy(type: FlightFeature): CategoryFilter? {
    return this.toCategoryFilterBy(type.value)
}

/**
 * Finds a flex-option item by the type's id value.
 */
private fun <T : FilterItem> ValueSetFilter<T>.toCategoryFilterBy(type: FlexFilterType): CategoryFilter? {
    return this.toCategoryFilterBy(type.value)
}

/**
 * Keeps the alliance name and only the codes of its airlines.
 */
internal fun Alliance.toAllianceSetting(): AllianceSetting {
    return AllianceSetting.createFromIrisData(name, airlines.map(Airline::code))
}

/**
 * Returns the first item whose id equals the given id, copying its display and selection fields.
 * When no item matches it returns null, so the matching model field stays null.
 */
private fun <T : FilterItem> ValueSetFilter<T>.toCategoryFilterBy(id: String): CategoryFilter? {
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
 * Fields are copied one to one; a null date stays null rather than becoming a string.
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

private fun RangeFilterItem.toRangeFilter() =
    RangeFilter(
        false,
        this.values,
        this.minSelected,
        this.maxSelected,
        this.averagePrice,
    )

/**
 * Maps the Iris (NordeNor) flight filters of a response to the v8 FlightFilterData the filter
 * screens use, and carries the v8 selections back onto the Iris filters that sort and filter the
 * results.
 */
class IrisFilterMapper {

    /**
     * Null when the response or its filter data is null. The dates are the search's, kept on the
     * filter data (the caller passes them for round trips only).
     */
    fun mapIrisToV8(response: FlightSearchResults?, searchDepartureDate: LocalDate?, searchReturnDate: LocalDate?): FlightFilterData? {
        // A null response, or a response without filter data, yields null and no model is built.
        val filterData = response?.filterData ?: return null
        // Computed once because the result is split into three airport sections below.
        val airports = filterData.airports?.toOptionFilters()
        // Quality is split into five category filters and flex option into three, each found by
        // item id. multipleAirlines, the three flex price and date fields and settings are always
        // null in the result.
        return FlightFilterData(
            FlightFilterNetworkData(
                departures = filterData.departure?.toListDateRangeFilter(),
                arrivals = filterData.arrival?.toListDateRangeFilter(),
                airlines = filterData.airlines?.items?.map {
                    // The model's enabled flag is the negation of the item's isDisabled, and the
                    // last argument is always null here.
                    AirlineOptionFilter(it.isMultipleAirline, !it.isDisabled, it.id, it.displayName, it.resultsCount,
                        it.isSelected, it.defaultValue, it.price, null)
                },
                prices = filterData.price?.toPriceFilter(),
                layover = filterData.layover?.toListRangeFilter(),
                legLength = filterData.legLength?.toListRangeFilter(),
                redEye = filterData.quality?.toCategoryFilterBy(FlightFeature.RED_EYE),
                wifi = filterData.quality?.toCategoryFilterBy(FlightFeature.WIFI),
                codeShare = filterData.quality?.toCategoryFilterBy(FlightFeature.DUPLICATE_CODESHARES),
                badItin = filterData.quality?.toCategoryFilterBy(FlightFeature.LONGER_FLIGHTS),
                hackFares = filterData.quality?.toCategoryFilterBy(FlightFeature.HACKER_FARES),
                equipment = filterData.equipment?.toOptionFilters(),
                multipleAirlines = null,
                flexPrices = null,
                flexDepart = null,
                flexReturn = null,
                flexOption = filterData.flexOption?.toCategoryFilterBy(FlexFilterType.FLEX_OPTION),
                flexRefund = filterData.flexOption?.toCategoryFilterBy(FlexFilterType.FLEX_REFUND),
                flexChanges = filterData.flexOption?.toCategoryFilterBy(FlexFilterType.FLEX_CHANGES),
                sites = filterData.bookingSites?.toOptionFilters(),
                cabins = filterData.cabinClass?.toOptionFilters(),
                rangedStops = filterData.stops?.toOptionFilters(),
                rangedStopsByLeg = filterData.stopsPerLeg?.toOptionFilters(),
                settings = null,
                transportTypes = filterData.transportations?.toOptionFilters(),
                // the airports composite holds the departure, arrival and layover sections in that order
                airports = airports?.let {
                    // getOrElse pads a missing section with an empty list, so a composite holding
                    // only departures still yields arrival and layover lists.
                    MutableIrisAirportFilter(it.getOrElse(0) { emptyList() }, it.getOrElse(1) { emptyList() }, it.getOrElse(2) { emptyList() })
                },
            )
        ).apply {
            // The search dates are set after construction, on the filter data itself rather than
            // on its network data.
            this.searchDepartureDate = searchDepartureDate
            this.searchReturnDate = searchReturnDate
        }
    }

    /**
     * Null when either side is null: the caller then applies no filters.
     */
    fun mergeV8ToIris(filterData: FlightFilterData?, irisFilter: NordeNorFilterData?): NordeNorFilterData? {
        if (filterData == null || irisFilter == null) return null
        // Builds a new NordeNorFilterData on each call, and flexDates is passed through as is.
        // Airlines, quality and flex option keep the Iris items and change only their selections;
        // listOfNotNull drops categories absent from the model. The four range composites are the
        // same objects as in irisFilter, with selections set on their items by withRanges.
        return NordeNorFilterData(
            airlines = irisFilter.airlines?.withSelections(filterData.airlines),
            cabinClass = filterData.cabins.mergeValueSetFilter(irisFilter.cabinClass),
            flexDates = irisFilter.flexDates,
            quality = irisFilter.quality?.withCategorySelections(
                listOfNotNull(filterData.redEye, filterData.wifi, filterData.codeShare, filterData.badItin, filterData.hackFares)
            ),
            flexOption = irisFilter.flexOption?.withCategorySelections(
                listOfNotNull(filterData.flexOption, filterData.flexRefund, filterData.flexChanges)
            ),
            bookingSites = filterData.sites.mergeValueSetFilter(irisFilter.bookingSites),
            stops = filterData.rangedStops.mergeValueSetFilter(irisFilter.stops),
            equipment = filterData.equipment.mergeValueSetFilter(irisFilter.equipment),
            transportations = filterData.transportTypes.mergeValueSetFilter(irisFilter.transportations),
            airports = mergeCompositeFilter(filterData.irisAirports?.airportsPerSection, irisFilter.airports),
            legLength = irisFilter.legLength?.withRanges(filterData.legLength),
            layover = irisFilter.layover?.withRanges(filterData.layover),
            stopsPerLeg = mergeCompositeFilter(filterData.rangedStopsByLeg, irisFilter.stopsPerLeg),
            arrival = irisFilter.arrival?.withRanges(filterData.arrivals),
            departure = irisFilter.departure?.withRanges(filterData.departures),
            price = filterData.prices.mergeRangeFilter(irisFilter.price),
        )
    }

    // Items are matched by label, as mergeValueSetFilter does; unmatched items keep their state.
    @Suppress("UNCHECKED_CAST")
    private fun <T : FilterItem> ValueSetFilter<T>.withSelections(filters: List<OptionFilter>?): ValueSetFilter<T> =
        ValueSetFilter(combinationMethod, buckets, items.map { item ->
            filters?.find { it.label == item.displayName }?.let { item.copyWithSelected(it.isSelected) as T } ?: item
        }, debugKey)

    // Matches by label against displayName, unlike toCategoryFilterBy, which finds items by id.
    // The first matching filter decides the selected state, and unmatched items are kept as they
    // are.
    private fun ValueSetFilter<FilterItem>.withCategorySelections(filters: List<CategoryFilter>): ValueSetFilter<FilterItem> =
        ValueSetFilter(combinationMethod, buckets, items.map { item ->
            filters.find { it.label == item.displayName }?.let { item.copyWithSelected(it.isSelected) } ?: item
        }, debugKey)

    // The v8 ranges are per leg, in the composite's item order.
    private fun <T : RangeFilterItem> CompositeFilter<T>.withRanges(filters: List<RangeFilter>?): CompositeFilter<T> {
        // Filter i goes to item i. Extra filters are ignored, and items without a filter are left
        // as they are; that is every item when filters is null. Example: two legs with one filter
        // set only the first leg's selection.
        items.forEachIndexed { index, item ->
            filters?.getOrNull(index)?.let { item.setUserSelection(it.selectedMinimum, it.selectedMaximum) }
        }
        // Returns this same instance, not a copy, so the returned composite is the caller's own
        // object.
        return this
    }
}
