package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * A data class that represents the values found in [HotelResultItem] for a company
 * recommended badge.
 *
 */
data class HotelBadgeCompanyRecommended(
    val title: String?,
) : HotelResultItem
