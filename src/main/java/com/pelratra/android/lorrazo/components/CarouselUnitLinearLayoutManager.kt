/*
 * Uses the same width rule as CarouselUnitLayoutManager, but is built in code as a horizontal,
 * non-reversed list. isTallCard picks the tall-card item count and peek fraction, and both card
 * kinds share one gap resource.
 */
package com.pelratra.android.lorrazo.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.AppResources
import kotlin.math.roundToInt

@Suppress("MemberVisibilityCanBePrivate")
/**
 * This layout manager makes sure that items in the carousel are always aligned.
 * Each element has a correct dimension independently to the item content.
 */
class CarouselUnitLinearLayoutManager(context: Context, isTallCard: Boolean) :
    LinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        false
    ) {

    val screenItemsCount: Float
    private val gap: Int



    init {
        val resources = context.resources
        // getFraction with base 1 gives the raw fraction, so 3 whole items and a 25% peek make
        // 3.25.
        screenItemsCount =
            resources.getInteger(
                if (isTallCard) AppResources.integer.cheddar_tall_carousel_items_per_page
                else AppResources.integer.cheddar_carousel_items_per_page) +
                resources.getFraction(
                if (isTallCard) AppResources.fraction.cheddar_carousel_tall_item_peek_percentage
                else AppResources.fraction.cheddar_carousel_item_peek_percentage, 1, 1)
        gap = context.resources.getDimensionPixelSize(AppResources.dimen.cheddar_carousel_item_gap)
    }

    private fun getAvailableWidth(): Int {
        // Gaps only sit between whole items, because toInt drops the peek: 3.25 gives 2 gaps.
        val totalGaps = (screenItemsCount.toInt() - 1) * gap
        return width - paddingStart - paddingEnd - totalGaps
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Each item gets the available width divided by the fractional count, so the last visible
        // item shows only its peek share.
        lp?.width = (getAvailableWidth() / screenItemsCount).roundToInt()
        return super.checkLayoutParams(lp)
    }

}
