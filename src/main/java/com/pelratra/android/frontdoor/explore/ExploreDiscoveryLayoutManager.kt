/*
 * A linear layout manager that sets the width of each child it generates layout params for, so
 * that a whole number of items plus a peeking fraction fill the width. The item count comes from
 * an integer resource plus a fraction resource, read once at construction along with the item gap.
 * generateLayoutParams divides the width, less padding and gaps, by that count, and uses the
 * screen width when the view has not been measured yet.
 */
package com.pelratra.android.frontdoor.explore

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import kotlin.math.roundToInt

class ExploreDiscoveryLayoutManager(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    private val screenItemsCount: Float
    private val gap: Int

    init {
        val resources = context.resources
        screenItemsCount = resources.getInteger(AppResources.IntegerResources.cheddar_explore_discovery_carousel_items_per_page) + resources.getFraction(AppResources.FractionResources.cheddar_explore_discovery_carousel_item_peek_percentage, 1, 1)

        gap = context.resources.getDimensionPixelSize(AppResources.Dimen.cheddar_carousel_item_gap)
    }

    private fun getAvailableWidth(viewWidth: Int): Int {
        return viewWidth - paddingStart - paddingEnd - (gap * (screenItemsCount.toInt() - 1))
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(context, attrs)

        val size = getAvailableWidth(this.width.takeIf { it > 0 } ?: Resources.getSystem().displayMetrics.widthPixels)
        // For example, 2 items plus a 0.5 peek gives 2.5 and one gap, so a 1000 px width with no
        // padding and a 16 px gap gives 984 / 2.5 = 393.6, rounded to 394 px.
        params.width = (size / screenItemsCount).roundToInt()

        return params
    }
}
