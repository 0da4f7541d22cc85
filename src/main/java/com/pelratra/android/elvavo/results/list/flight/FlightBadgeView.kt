/*
 * Shows one result card badge. bind picks the badge model from the view's own id, and
 * setBadgeViewModel applies it, so a view whose id matches none of the four badge ids stays
 * hidden.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.service.flight.FlightSearchState

/**
 * A result card badge; the badge it shows follows its view id.
 */
class FlightBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun bind(searchState: FlightSearchState?, resultId: String, isPriceCheckBadgeVisible: Boolean) {
        // Each badge model gets the search state and result id. Only the price check badge also
        // takes the visibility flag passed in.
        val badge: ResultBadge? = when (id) {
            AppResources.ViewIds.flightBestBadge -> BestResultBadge(searchState, resultId)
            AppResources.ViewIds.flightCheapestBadge -> CheapestResultBadge(searchState, resultId)
            AppResources.ViewIds.fastestBadge -> FastestResultBadge(searchState, resultId)
            AppResources.ViewIds.priceCheckExactMatchBadge -> FlightPriceCheckBadge(searchState, resultId, isPriceCheckBadgeVisible)
            else -> null
        }
        setBadgeViewModel(badge)
    }

    /**
     * Shows [badge] (the result's badge view model), or hides the view when it is null or not
     * visible.
     */
    fun setBadgeViewModel(badge: ResultBadge?) {
        // Visibility is set first, so a hidden badge keeps its previous text and colors. The color
        // fields are resource ids resolved through the context.
        isVisible = badge?.isVisible == true
        if (badge != null && badge.isVisible) {
            setText(badge.badgeText)
            setTextColor(ContextCompat.getColor(context, badge.badgeTextColor))
            setBackgroundColor(ContextCompat.getColor(context, badge.badgeBackgroundColor))
        }
    }
}
