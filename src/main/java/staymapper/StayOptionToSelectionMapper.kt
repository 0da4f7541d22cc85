package staymapper

import app.stays.filter.CaldeLiaSelection
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Turns one stays option filter into the item the filter screen shows, its price in the search's
 * currency (none when the option or the search has no price or currency).
 */
class StayOptionToSelectionMapper(private val formatter: HotelSearchFormatter) {

    fun map(searchData: HotelSearchResultsState, option: OptionFilter): CaldeLiaSelection =
        CaldeLiaSelection(
            id = option.value,
            isEnabled = option.isEnabled,
            label = option.label.orEmpty(),
            isSelected = option.isSelected,
            priceText = option.price?.let { formatter.formatFormattedPrice(searchData, it) },
        )
}
