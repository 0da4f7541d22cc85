/*
 * Gives every carousel item the same fixed share of the RecyclerView's width, whatever its
 * content. The item count, peek fraction and gap are read from resources once, at construction.
 * Each child's layout params get that width when RecyclerView checks them.
 */
package com.pelratra.android.lorrazo.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.AppResources
import kotlin.math.roundToInt

@Keep @Suppress("MemberVisibilityCanBePrivate")
/**
 * This layout manager makes sure that items in the carousel are always aligned.
 * Each element has a correct dimension independently to the item content.
 */
open class CarouselUnitLayoutManager(
    context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    val screenItemsCount: Float
    private val gap: Int

    init {
        val resources = context.resources
        screenItemsCount =
            resources.getInteger(AppResources.integer.cheddar_carousel_items_per_page) + resources.getFraction(AppResources.fraction.cheddar_carousel_item_peek_percentage, 1, 1)
        gap = context.resources.getDimensionPixelSize(AppResources.dimen.cheddar_carousel_item_gap)
    }

    private fun getAvailableWidth(): Int {
        val totalGaps = (screenItemsCount.toInt() - 1) * gap
        return width - paddingStart - paddingEnd - totalGaps
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Example: 2 items plus a 0.5 peek give 2.5; on 1000 px with no padding and a 20 px gap,
        // 980 / 2.5 gives 392 px.
        lp?.width = (getAvailableWidth() / screenItemsCount).roundToInt()
        return super.checkLayoutParams(lp)
    }

}
