/*
 * Cash-back badge that builds its tooltip view model from its own constructor values and exposes
 * it as a result badge.
 */
package hotel.badge

import com.pelratra.android.search.hotels.model.HotelResultWithBadge
import com.pelratra.android.search.hotels.model.NaverTooltipBadgeViewModel
import org.koin.core.component.KoinComponent

/**
 * Naver Cash Back Badge
 */
data class NaverCashBackBadge(val title: String?,
                         val savings: Double? = 0.0,
                         val detailsUrl: String?,
                         val providerLogoUrl: String? = null,
                         private val savingsText: String? = null,
                         val tooltipTitle: String? = null,
                         val tooltipText: String? = null,
                         val tooltipActionText: String? = null) : HotelResultWithBadge, KoinComponent {
    /**
     * Built once from savings, detailsUrl and the three tooltip strings; since it is declared
     * outside the constructor, it is left out of equals and hashCode.
     */
    override val hotelResultBadgeViewModel = NaverTooltipBadgeViewModel(savings, detailsUrl, tooltipTitle, tooltipText, tooltipActionText)

    companion object {
        const val API_KEY = "naverPoints"
    }
}
