/*
 * Supplies the similar-results heading, hiding it and leaving its title null when there are no
 * similar results.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.results.list.common.SimilarResultsItem

internal class FlightSimilarResultsState(isSimilarResultsEmpty: Boolean, context: Context) : SimilarResultsItem {

    override val similarResultsTitle = when {
        isSimilarResultsEmpty -> null
        else -> context.getString(AppResources.string.FLIGHTS_NO_OR_LOW_RESULTS_RECOMMENDED)
    }
    /**
     * Visibility and title follow the same flag, so a hidden section never carries text.
     */
    override val similarResultsVisibility = if (isSimilarResultsEmpty) View.GONE else View.VISIBLE

}
