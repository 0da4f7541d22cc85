package staymapper

import app.stays.filter.CaldeLiaSelection
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Maps a category filter of the local filter data to its selection in the filters screen. A
 * missing filter gives a hidden, disabled selection.
 */
class StayCategoryMapper(
    private val hotelSearchFormatter: HotelSearchFormatter
) {
    fun map(searchData: HotelSearchResultsState, filter: CategoryFilter?): CaldeLiaSelection = CaldeLiaSelection(
        id = filter?.id,
        isVisible = filter != null,
        isEnabled = CategoryFilter.isEnabled(filter),
        label = filter?.label.orEmpty(),
        isSelected = filter?.isSelected == true,
        priceText = hotelSearchFormatter.formatFormattedPrice(searchData, filter)
    )
}
