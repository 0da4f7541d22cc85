package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultBadgeMarker

/**
 * An object that represents the values found in [HotelResultBadgeMarker] for a free parking badge.
 *
 */
object FreeParkingBadge : HotelResultBadgeMarker {
    /**
     * Key string for the free parking badge, all lowercase.
     */
    const val API_KEY = "freeparking"
}
