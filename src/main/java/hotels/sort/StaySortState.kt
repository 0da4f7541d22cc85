/*
 * Immutable sort UI state. Its defaults (DEALS, Loading, no options, sorting off) apply only when
 * fields are omitted, and StaySortRepository sets every field.
 */
package hotels.sort

import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.sort.ui.inline.ResultType

data class StaySortState(
    val selectedSort: HotelSortOption = HotelSortOption.DEALS,
    val resultType: ResultType? = ResultType.Loading,
    val isSearchCompleted: Boolean = false,
    val visibleSortTypes: List<HotelSortOption> = listOf(),
    val isSortingAvailable: Boolean = false,
    val isStarsProhibited: Boolean = false,
)
