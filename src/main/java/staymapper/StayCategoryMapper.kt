package staymapper

import app.stays.filter.CaldeLiaSelection
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Turns one stays category filter into the item the filter screen shows. A missing filter gives
 * a disabled, unselected item with no label and no price.
 */
class StayCategoryMapper(private val formatter: HotelSearchFormatter) {

    fun map(searchData: HotelSearchResultsState, filter: CategoryFilter?): CaldeLiaSelection =
        CaldeLiaSelection(
            id = filter?.id,
            isEnabled = CategoryFilter.isEnabled(filter),
            label = filter?.label.orEmpty(),
            isSelected = filter?.isSelected == true,
            priceText = formatter.formatFormattedPrice(searchData, filter),
        )
}
