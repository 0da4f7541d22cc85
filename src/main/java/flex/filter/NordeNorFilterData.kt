/*
 * Bundles the optional search filters into one read-only data class, where every filter defaults
 * to null. getAllFilters returns all of them, nulls included, as one list of BaseFilter so callers
 * can handle them together.
 */
package flex.filter

import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
import com.pelratra.android.search.filters.iris.FilterItem
import com.pelratra.android.search.filters.iris.RangeFilter2
import com.pelratra.android.search.filters.iris.RangeFilterItem
import com.pelratra.android.search.filters.iris.ValueSetFilter

/**
 * Fields have three shapes: value-set filters of items, composite filters of sub-items or ranges,
 * and a single range filter for price; a null field is a filter left unset.
 */
data class NordeNorFilterData(
    val airlines: ValueSetFilter<AirlineFilterItem>? = null,
    val cabinClass: ValueSetFilter<FilterItem>? = null,
    val flexDates: ValueSetFilter<FlexDateFilterItem>? = null,
    val quality: ValueSetFilter<FilterItem>? = null,
    val flexOption: ValueSetFilter<FilterItem>? = null,
    val bookingSites: ValueSetFilter<FilterItem>? = null,
    val stops: ValueSetFilter<FilterItem>? = null,
    val equipment: ValueSetFilter<FilterItem>? = null,
    val transportations: ValueSetFilter<FilterItem>? = null,
    val airports: CompositeFilter<CompositeFilterItem>? = null,
    val legLength: CompositeFilter<RangeFilterItem>? = null,
    val layover: CompositeFilter<RangeFilterItem>? = null,
    val stopsPerLeg: CompositeFilter<CompositeFilterItem>? = null,
    val arrival: CompositeFilter<DateValueCompositeFilterItem>? = null,
    val departure: CompositeFilter<DateValueCompositeFilterItem>? = null,
    val price: RangeFilter2? = null
) {

    /**
     * Returns sixteen entries in declaration order, and null filters keep their slots, so callers
     * must handle nulls. A new field is left out unless it is also added here.
     */
    fun getAllFilters(): List<BaseFilter?> {
        return listOf(
            airlines,
            cabinClass,
            flexDates,
            quality,
            flexOption,
            bookingSites,
            stops,
            equipment,
            transportations,
            airports,
            legLength,
            layover,
            stopsPerLeg,
            arrival,
            departure,
            price
        )
    }
}
