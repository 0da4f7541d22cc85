/*
 * Stateless private-locked badge; a singleton whose key is a plain object constant.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Private Locked Badge
 */
object PrivateLockedBadge : HotelResultItem {
    const val API_KEY = "privateLocked"
}
