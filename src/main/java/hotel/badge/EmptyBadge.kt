package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Placeholder (EMPTY) Badge
 */
object EmptyBadge : HotelResultItem
