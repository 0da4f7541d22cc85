/*
 * Decides whether one flight result shows the "fastest" badge and supplies its color and label
 * resources. Unlike the best and cheapest badges, visibility ignores the sort option.
 */
package com.pelratra.android.elvavo.results.list.flight

import androidx.annotation.ColorRes
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.service.flight.FlightSearchState

class FastestResultBadge(
    searchState: FlightSearchState?,
    resultId: String,
) : ResultBadge {
    /**
     * False when searchState is null, since resultId is non-null.
     */
    override val isVisible: Boolean = searchState?.filteredFastestResultId == resultId

    @ColorRes
    override val badgeBackgroundColor: Int = AppResources.ColorIds.background_alt_special

    @ColorRes
    override val badgeTextColor: Int = AppResources.ColorIds.background_alt_special_content
    override val badgeText: Int = AppResources.StringResources.FLIGHT_RESULTS_FASTEST_BADGE
}
