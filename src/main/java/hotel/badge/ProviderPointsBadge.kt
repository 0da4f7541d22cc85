/*
 * Provider-points badge as a plain class, so equality is by identity; it builds a tooltip view
 * model from its constructor values, and @JvmOverloads gives Java callers shorter constructors.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultWithBadge
import com.pelratra.android.search.hotels.model.TripTooltipBadgeViewModel

/**
 * Provider Points Badge
 */
class ProviderPointsBadge @JvmOverloads constructor(val title: String?,
                           val savings: Double? = 0.0,
                           val detailsUrl: String?,
                           savingsText: String? = null,
                           val providerLogoUrl: String? = null,
                           val tooltipTitle: String? = null,
                           val tooltipText: String? = null,
                           val tooltipActionText: String? = null) : HotelResultWithBadge {
    /**
     * savingsText, a bare parameter, lives only here, passed last after savings, detailsUrl and
     * two tooltip strings.
     */
    override val hotelResultBadgeViewModel = TripTooltipBadgeViewModel(savings, detailsUrl, tooltipTitle, tooltipText, savingsText)

    companion object {
        const val API_KEY = "providerPoints"
    }
}
