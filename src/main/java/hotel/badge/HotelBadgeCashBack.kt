package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * A data class that represents the values found in [HotelResultItem] for a cash back badge.
 *
 */
data class HotelBadgeCashBack(
    val title: String?,
) : HotelResultItem {

    companion object {
        /**
         * Key string for the cash back badge, written in camelCase.
         */
        const val API_KEY = "cashBack"
    }
}
