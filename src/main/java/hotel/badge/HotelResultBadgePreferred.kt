/*
 * Result item for the preferred badge: a nullable title plus a fixed key.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Preferred Badge
 */
data class HotelResultBadgePreferred(val title: String?) : HotelResultItem {
    companion object {
        const val API_KEY = "preferred"
    }
}
