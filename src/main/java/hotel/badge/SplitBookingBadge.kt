package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * A marker class that represents the values found in [HotelResultItem] for a split booking badge.
 *
 */
object SplitBookingBadge : HotelResultItem {
    /**
     * Key string for the split booking badge, written in camelCase.
     */
    const val API_KEY = "splitBooking"
}
