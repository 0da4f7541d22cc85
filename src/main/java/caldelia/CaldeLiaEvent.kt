/*
 * Events from the filter toolbar: open all filters, or open or clear one HotelFilterCategory.
 */
package caldelia

import com.pelratra.android.search.hotels.filters.HotelFilterCategory as CaldeLia

sealed interface CaldeLiaEvent {

    data object OpenAllFilters : CaldeLiaEvent

    data class OpenFilter(val filter: CaldeLia) : CaldeLiaEvent

    data class ClearFilter(val filter: CaldeLia) : CaldeLiaEvent
}
