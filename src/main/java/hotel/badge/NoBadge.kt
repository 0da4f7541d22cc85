package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultBadgeMarker

/**
 * Placeholder badge marker
 */
object NoBadge : HotelResultBadgeMarker
