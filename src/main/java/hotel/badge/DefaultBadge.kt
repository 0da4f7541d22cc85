package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Placeholder (DEFAULT) Badge
 */
object DefaultBadge : HotelResultItem
