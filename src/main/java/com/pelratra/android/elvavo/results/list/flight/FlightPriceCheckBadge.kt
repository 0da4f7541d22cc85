/*
 * Describes a badge shown on one flight result when that result is the search state's filtered
 * price-check result and the caller allows the badge.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.service.flight.FlightSearchState

class FlightPriceCheckBadge(
    searchState: FlightSearchState?,
    resultId: String,
    isPriceCheckBadgeVisible: Boolean,
) : ResultBadge {

    /**
     * A null searchState makes the comparison null == resultId, which is false, so the badge stays
     * hidden. When the ids match, the badge shows only if isPriceCheckBadgeVisible is also true.
     */
    override val isVisible: Boolean = (searchState?.filteredPriceCheckResultId == resultId) &&
            isPriceCheckBadgeVisible
    override val badgeBackgroundColor: Int = AppResources.ColorIds.background_alt_accent
    override val badgeTextColor: Int = AppResources.ColorIds.background_alt_accent_content
    override val badgeText: Int = AppResources.StringResources.FLIGHT_RESULTS_PRICE_CHECK_EXACT_MATCH_BADGE
}
