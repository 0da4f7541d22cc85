package com.pelratra.android.frontdoor.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.R

/**
 * A LinearLayoutManager that keeps the customer aware of the content that can be scrolled. The number of visible
 * items per screen depends on the screenSize, and is defined with [FrontDoorCarouselLinearLayoutManager.screenItemsCount].
 */
class FrontDoorCarouselLinearLayoutManager(context: Context, isTallCard: Boolean) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * Tall cards read their own per-page count, so they can show a different number of items per
     * screen.
     */
    val screenItemsCount: Int = context.resources.getInteger(
        if (isTallCard) {
            R.integer.cheddar_tall_carousel_items_per_page
        } else {
            R.integer.cheddar_carousel_items_per_page
        }
    )

    private val gap: Int = context.resources.getDimensionPixelSize(R.dimen.cheddar_carousel_item_gap)

    private fun getAvailableWidth(): Int {
        val totalGap = (screenItemsCount - 1) * gap
        return width - paddingStart - paddingEnd - totalGap
    }

    /**
     * Every params check resizes the item to a share of the current width, so items follow width
     * changes such as rotation.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (lp != null) {
            // Before measuring, width is 0 and the result can be zero or negative, which is
            // written to lp as it stands.
            val unitWidth = getAvailableWidth() / screenItemsCount
            lp.width = unitWidth
        }
        return super.checkLayoutParams(lp)
    }
}
