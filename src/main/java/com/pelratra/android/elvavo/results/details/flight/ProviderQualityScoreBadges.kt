@file:JvmName("ProviderQualityScoreBadges")

package com.pelratra.android.elvavo.results.details.flight

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.model.flight.ProviderBadgeType

/**
 * Returns the background color of the provider quality score badge.
 *
 * @param provider the provider to use
 * @return the background color of the provider quality score badge
 */
private fun getProviderQualityScoreBadgeBgColor(provider: FlightProvider) =
    if (provider.providerQualityScore?.badgeType == ProviderBadgeType.AIRLINE) {
        // Only AIRLINE badges use the neutral colors; any other type, or a missing score, falls to
        // the special colors.
        AppResources.ColorIds.background_alt_neutral
    } else {
        AppResources.ColorIds.background_alt_special
    }

/**
 * Returns the text color of the provider quality score badge.
 *
 * @param provider the provider to use
 * @return the text color of the provider quality score badge
 */
private fun getProviderQualityScoreBadgeTextColor(provider: FlightProvider) =
    if (provider.providerQualityScore?.badgeType == ProviderBadgeType.AIRLINE) {
        AppResources.ColorIds.background_alt_neutral_content
    } else {
        AppResources.ColorIds.background_alt_special_content
    }

/**
 * Sets the provider quality score badge based on the provider.
 *
 * @param provider the provider to use
 */
fun TextView?.setPQSBadge(provider: FlightProvider) {
    // A null receiver makes the whole call a no-op.
    this ?: return
    val bgTintColorResId = ContextCompat.getColorStateList(context, getProviderQualityScoreBadgeBgColor(provider))
    text = provider.providerQualityScore?.badgeText
    setTextColor(context.getColor(getProviderQualityScoreBadgeTextColor(provider)))
    backgroundTintList = bgTintColorResId
    // Always sets VISIBLE, even when the score or its badgeText is null; this function never hides
    // the badge.
    visibility = View.VISIBLE
}
