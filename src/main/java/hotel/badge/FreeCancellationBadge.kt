package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultBadgeMarker

/**
 * An object that represents the values found in [HotelResultBadgeMarker] for a free cancellation badge.
 *
 */
object FreeCancellationBadge : HotelResultBadgeMarker {
    /**
     * Key string for the free cancellation badge, all lowercase.
     */
    const val API_KEY = "freecancellation"
}
