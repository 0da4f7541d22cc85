/*
 * Mobile-rate badge whose percentSavings defaults to 0.0 when not given, plus a fixed key.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Mobile Rate Badge
 */
data class MobileRateBadge(val percentSavings: Double = 0.0) : HotelResultItem {
    companion object {
        const val API_KEY = "mobileOnly"
    }
}
