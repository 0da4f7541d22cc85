/*
 * Private-unlocked badge with an optional BigDecimal strike-through price, null by default; Gson
 * maps it from the JSON field strikeThroughPrice.
 */
package hotel.badge

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.hotels.model.HotelResultItem
import java.math.BigDecimal

/**
 * Private Unlocked Badge
 */
data class PrivateUnlockedBadge(@SerializedName("strikeThroughPrice") val strikeThroughPrice: BigDecimal? = null) : HotelResultItem {
    companion object {
        const val API_KEY = "privateUnlocked"
    }
}
