package com.pelratra.android.elvavo.results.details.hotel.deals

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelratra.android.R
import com.pelratra.android.search.hotels.model.HotelBadgeType
import com.pelratra.android.search.hotels.model.HotelProvider

/**
 * Helper class for PQS badge related view manipulations.
 */
object PqsBadgeHelper {

    /**
     * Configures a [TextView] to have the look of the PQS (Provider Quality Score) badge for the
     * specified [HotelProvider].
     *
     * @param pqsTextView The TextView configured to act as a PQS badge
     * @param provider HotelProvider instance if the PQS badge should be displayed, null otherwise
     */
    fun setupPQSBadge(
        pqsTextView: TextView,
        provider: HotelProvider?,
    ) {
        // A null provider and a provider without a quality score both hide the badge.
        if (provider?.hotelProviderQualityScore == null) {
            pqsTextView.visibility = View.GONE
        } else {
            // Dynamically set the background and text color based on badge type
            val (pqsBadgeBackgroundId, pqsBadgeTextColorId) = when (provider.hotelProviderQualityScore?.badgeType) {
                HotelBadgeType.OFFICIAL_SITE -> R.drawable.background_pqs_badge_official_site to R.color.background_alt_neutral_content
                // NEW_PARTNER uses the same background and text color as PQS_VALUE.
                HotelBadgeType.NEW_PARTNER, HotelBadgeType.PQS_VALUE -> R.drawable.background_pqs_badge_value to R.color.background_alt_special_content
                null -> return
            }

            // Text, background and color are all reset on every call, so a reused view shows only
            // the current badge type. Visibility is set last.
            pqsTextView.text = provider.hotelProviderQualityScore?.badgeText
            pqsTextView.setBackgroundResource(pqsBadgeBackgroundId)
            pqsTextView.setTextColor(ContextCompat.getColor(pqsTextView.context, pqsBadgeTextColorId))
            pqsTextView.visibility = View.VISIBLE
        }
    }
}
