/*
 * Header item for similar car results, holding a title and a visibility. Both are fixed at
 * construction from whether the similar results are empty.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.results.list.common.SimilarResultsItem

class SimilarResultsHeaderItem(
    isSimilarResultsEmpty: Boolean,
    context: Context
) : SimilarResultsItem {

    /**
     * When results exist, the title is the top-cars string formatted with the brand name. Empty
     * results give a null title and GONE visibility.
     */
    override val similarResultsTitle =
        if (isSimilarResultsEmpty) {
            null
        } else {
            context.getString(AppResources.StringResources.CARS_NO_OR_LOW_RESULTS_RECOMMENDED)
            context.getString(AppResources.StringResources.CARS_NO_OR_LOW_RESULTS_TOP_CARS, context.getString(AppResources.StringResources.BRAND_NAME))
        }
    override val similarResultsVisibility = if (isSimilarResultsEmpty) View.GONE else View.VISIBLE
}
