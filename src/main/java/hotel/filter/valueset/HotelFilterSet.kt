/*
 * Exposes a filter collection as separate range and value-set lists.
 */
package hotel.filter.valueset

interface HotelFilterSet {
    val rangeFilters: List<IrisHotelSearchRangeFilter>
    val valueSetFilters: List<IrisHotelSearchValueSetFilter>
}
