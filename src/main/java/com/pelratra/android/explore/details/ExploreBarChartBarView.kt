/*
 * Draws one bar-chart column as stacked, bottom-aligned coloured child views inside a rounded
 * clip. setValues orders the values and adds one child per value, with its height scaled from a
 * shared maximum dimension. dispatchDraw rebuilds the rounded clip from the canvas size on every
 * draw, before the children are drawn.
 */
package com.pelratra.android.explore.details

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pelratra.android.AppResources

class ExploreBarChartBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Full bar height in pixels; each child's height is this multiplied by its value.
     */
    private val maxHeight = context.resources.getDimensionPixelSize(AppResources.Dimens.exploreBarChartBarHeight)
    private val cornerRadius: Float = context.resources.getDimensionPixelSize(AppResources.Dimens.explore_bar_chart_bar_corner_radius).toFloat()
    private val clipPath = Path()
    private val clipRect = RectF()

    /**
     * A null list adds nothing; each call appends children to any already present.
     */
    fun setValues(values: List<BarValueParams>?) {
        values?.sortedWith(BarValueComparator())?.forEach { addBar(it.value, it.colorResId) }
    }

    private fun addBar(value: Float, @ColorRes colorResId: Int) {
        val view = View(context)
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorResId))
        addView(view)
        with(view.layoutParams as LayoutParams) {
            // Value is a fraction of the full height, e.g. 0.5 with a 200 px maximum gives 100 px.
            height = (maxHeight * value).toInt()
            gravity = Gravity.BOTTOM
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Left and top stay at zero, so the clip covers the whole canvas with rounded corners.
        clipRect.right = canvas.width.toFloat()
        clipRect.bottom = canvas.height.toFloat()
        // Resetting first stops rounded rectangles from earlier frames piling up in the path.
        clipPath.reset()
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
        // Clipping before drawing the children rounds the corners of the bars drawn inside.
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    // Orders bars by descending value so the smaller bars are added on top of the larger ones.
    internal class BarValueComparator : Comparator<BarValueParams> {
        override fun compare(first: BarValueParams, second: BarValueParams): Int {
            return second.value.compareTo(first.value)
        }
    }
}
