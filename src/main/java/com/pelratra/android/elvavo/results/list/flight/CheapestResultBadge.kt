/*
 * Decides whether one flight result shows the "cheapest" badge and supplies its color and label
 * resources. The badge is visible only when this result is the filtered cheapest result and a sort
 * is set that is not LESS_CO2.
 */
package com.pelratra.android.elvavo.results.list.flight

import androidx.annotation.ColorRes
import com.pelratra.android.AppResources
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.elvavo.service.flight.FlightSearchState

class CheapestResultBadge(searchState: FlightSearchState?, val resultId: String) :
    ResultBadge {
    /**
     * Evaluates to false when searchState is null, because resultId is non-null and never equals
     * the null id.
     */
    private val isCheapestResult: Boolean = searchState?.filteredCheapestResultId == resultId

    override val isVisible: Boolean = isCheapestResult && searchState?.sort != null &&
            searchState.sort != FlightSortOption.LESS_CO2

    @ColorRes
    override val badgeBackgroundColor: Int = AppResources.ColorIds.positive_100

    @ColorRes
    override val badgeTextColor: Int = AppResources.ColorIds.positive_600
    override val badgeText: Int = AppResources.StringResources.FLIGHT_RESULTS_CHEAP_BADGE
}
