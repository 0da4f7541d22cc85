package hotel.filter.valueset

import com.pelratra.android.search.filters.model.OptionFilterSummary
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

fun HotelSearchResultsState.rangedStars(): Int? {
    // Only the first matching star option is parsed; its value carries a trailing character
    return activeFilter?.rangedStars?.filter {
        // With no option selected, every option passes and the first one is used.
        !OptionFilterSummary(activeFilter?.rangedStars).isActive || it.isSelected
    }?.firstOrNull()?.let {
        it.value?.substring(0, it.value!!.length - 1)?.toInt()
    }
}
