package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Placeholder (NO_DISCOUNT) Badge
 */
object NoDiscountBadge : HotelResultItem
