package staymapper

import app.stays.filter.CaldeLiaSelection
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Maps an option filter of the local filter data to its selection in the filters screen.
 */
class StayOptionToSelectionMapper(
    private val hotelSearchFormatter: HotelSearchFormatter
) {
    fun map(searchData: HotelSearchResultsState, option: OptionFilter): CaldeLiaSelection = CaldeLiaSelection(
        id = option.value,
        isVisible = !option.isHidden,
        isEnabled = option.isEnabled,
        label = option.label.orEmpty(),
        isSelected = option.isSelected,
        priceText = option.price?.let { hotelSearchFormatter.formatFormattedPrice(searchData, it) }
    )
}
