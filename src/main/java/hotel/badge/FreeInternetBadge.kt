package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultBadgeMarker

/**
 * An object that represents the values found in [HotelResultBadgeMarker] for a free internet badge.
 *
 */
object FreeInternetBadge : HotelResultBadgeMarker {
    /**
     * Key string for the free internet badge, all lowercase.
     */
    const val API_KEY = "freeinternet"
}
