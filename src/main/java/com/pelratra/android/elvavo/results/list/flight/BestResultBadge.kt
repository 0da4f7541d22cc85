/*
 * Decides whether one flight result shows the "best" badge and supplies its color and label
 * resources. The badge is visible only when this result is the filtered best result and a sort is
 * set that is not LESS_CO2.
 */
package com.pelratra.android.elvavo.results.list.flight

import androidx.annotation.ColorRes
import com.pelratra.android.AppResources
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.elvavo.service.flight.FlightSearchState

class BestResultBadge(searchState: FlightSearchState?, val resultId: String) :
    ResultBadge {
    /**
     * Evaluates to false when searchState is null, because resultId is non-null and never equals
     * the null id.
     */
    private val isBestResult: Boolean = searchState?.filteredBestResultId == resultId

    override val isVisible: Boolean = isBestResult && searchState?.sort != null &&
            searchState.sort != FlightSortOption.LESS_CO2

    @ColorRes
    override val badgeBackgroundColor: Int = AppResources.ColorIds.background_alt_action

    @ColorRes
    override val badgeTextColor: Int = AppResources.ColorIds.background_alt_action_content
    override val badgeText: Int = AppResources.StringResources.FLIGHT_RESULTS_BEST_BADGE
}
