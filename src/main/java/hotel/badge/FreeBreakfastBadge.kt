package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultBadgeMarker

/**
 * An object that represents the values found in [HotelResultBadgeMarker] for a free breakfast badge.
 *
 */
object FreeBreakfastBadge : HotelResultBadgeMarker {
    /**
     * Key string for the free breakfast badge, all lowercase.
     */
    const val API_KEY = "freebreakfast"
}
