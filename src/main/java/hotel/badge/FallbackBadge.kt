package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Placeholder (FALLBACK) Badge
 */
object FallbackBadge : HotelResultItem
