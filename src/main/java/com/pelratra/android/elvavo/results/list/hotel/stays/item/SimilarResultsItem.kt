/*
 * Item for the similar-results title row. It is visible with a recommendation title when there are
 * similar results, and gone with a null title when there are none.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import com.pelratra.android.R
import app.trips.entry.SearchResultItem

class SimilarResultsItem (isSimilarResultsEmpty: Boolean, context: Context)  : SearchResultItem, com.pelratra.android.elvavo.results.list.common.SimilarResultsItem {

    override val similarResultsVisibility: Int  = if(isSimilarResultsEmpty) View.GONE else View.VISIBLE

    override val similarResultsTitle = if(isSimilarResultsEmpty) null else context.getString(R.string.STAYS_NO_OR_LOW_RESULTS_RECOMMENDED)
}
