/*
 * Supplies the text and click handling for a banner that announces hidden cheaper results. The
 * hint is built lazily from a resource and parsed as HTML for display. A click first runs the
 * supplied action and then reports the click to the tracker.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.app.Activity
import android.content.Context
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import app.trips.entry.SearchResultItem
import app.tracking2.HiddenResultsTracker

class HiddenResultsBannerViewModel(
    cheaperCount: Int,
    cheapestHiddenPrice: String?,
    private val onClickAction: (Context) -> Unit,
    val context: Context,
    private val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor
) : SearchResultItem {

    /**
     * With a positive cheaperCount the plural resource is used; with 3 it picks the plural form
     * for 3 and formats 3 and the price into it. Zero or less falls back to the single string,
     * which takes only the price.
     */
    private val hintTextWithMarkup by lazy {
        if (cheaperCount > 0) {
            context.resources.getQuantityString(
                R.plurals.CHEAPER_RESULTS_FILTERED_COUNT_HINT,
                cheaperCount,
                cheaperCount,
                cheapestHiddenPrice
            )
        } else {
            context.getString(
                R.string.CHEAPER_BOOKING_OPTIONS_FILTERED_HINT,
                cheapestHiddenPrice
            )
        }
    }

    val hintText: CharSequence by lazy {
        StringUtils.fromHtml(hintTextWithMarkup)
    }

    fun onItemClicked(view: View) {
        onClickAction.invoke(view.context)
        // The view's context is cast to Activity, so the banner must sit inside an Activity's view
        // tree.
        lannenexHiddenResultsBannerTracker.trackHiddenResultsBannerClick(lannenexActivityInfoExtractor.extractActivityInfo(view.context as Activity))
    }

}
