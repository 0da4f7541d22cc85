package com.pelratra.android.frontdoor.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.R

/**
 * A LinearLayoutManager that keeps the customer aware of the content that can be scrolled. The number of visible
 * items per screen depends on the screenSize, and is defined with [FrontDoorCarouselLayoutManager.screenItemsCount].
 */
open class FrontDoorCarouselLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int,
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    open val screenItemsCount: Int = context.resources.getInteger(R.integer.cheddar_carousel_items_per_page)

    private val gap: Int = context.resources.getDimensionPixelSize(R.dimen.cheddar_carousel_item_gap)

    private fun getAvailableWidth(): Int {
        // With N items per screen only N-1 gaps fall between them, e.g. 3 items and 8px gap leave
        // 16px for gaps.
        val totalGap = (screenItemsCount - 1) * gap
        return width - paddingStart - paddingEnd - totalGap
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        // Before the first layout width is 0, so params keep the size they got from XML.
        if (width > 0) {
            // Integer division drops the remainder; with 1000px available and 3 items each gets
            // 333px and 1px stays unused.
            val unitWidth = getAvailableWidth() / screenItemsCount
            layoutParams.width = unitWidth
        }

        return layoutParams
    }
}
