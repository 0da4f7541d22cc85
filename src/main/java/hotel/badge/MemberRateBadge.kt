/*
 * Result item for the member-rate badge; unlike the preferred and promoted badges, its title is
 * non-null.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Member Rate Badge
 */
data class MemberRateBadge(val title: String) : HotelResultItem {
    companion object {
        const val API_KEY = "memberRate"
    }
}
