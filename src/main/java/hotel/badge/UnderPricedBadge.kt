/*
 * Under-price badge whose percentSavings defaults to 0.0 when not given, plus a fixed key.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * Under Priced Badge
 */
data class UnderPricedBadge(val percentSavings: Double = 0.0) : HotelResultItem {
    companion object {
        const val API_KEY = "underPrice"
    }
}
