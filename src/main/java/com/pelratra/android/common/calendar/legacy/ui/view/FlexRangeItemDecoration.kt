/*
 * Outlines, with a dashed stroke, the visible calendar cells that fall in the flexible ranges
 * around a selection's start and end. On each draw pass, child views are sorted into left and
 * right lists by their dates, and neighbouring cells on one row are merged into one rect. Each
 * rect is then inset and stroked through the shared RoundableRectDrawer and paint. When a side has
 * two or more rows, its outer row gets rounded corners with one edge left open and the other rows
 * are drawn as parallel lines.
 */
package com.pelratra.android.common.calendar.legacy.ui.view

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.isLeftFlexDate
import com.pelratra.android.common.calendar.legacy.isRightFlexDate
import com.pelratra.android.common.calendar.legacy.ui.RoundableRectDrawer
import com.pelratra.android.common.calendar.legacy.ui.adapter.ItemDateProvider
import di.ServiceLocator
import drawable.applyInsets
import drawable.toRectF
import app.preferences.RtlSupport

/**
 * A decoration for drawing a dotted border around items inside the flexible date range.
 */
class FlexRangeItemDecoration(
    val parameters: FlexDateRangeItemParameters,
    private val logic: CalendarSelection
) : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Multiplier on strokeWidth for the horizontal inset while a flex range is active; with a
         * 2f stroke the inset becomes -6f.
         */
        private const val OFFSET = -3
    }

    private val helper = RoundableRectDrawer(parameters.cornerRadius)
    val params = floatArrayOf(parameters.dashLen, parameters.gapLen)
    private val dashPathEffect = DashPathEffect(params, 0f)
    /**
     * Kept mutable because onDrawOver replaces it once the selection reports a flex range.
     */
    private var horizontalInset = parameters.strokeWidth
    private val verticalInset = parameters.strokeWidth
    private val flexPaint = Paint().apply {
        color = parameters.dashColor
        style = Paint.Style.STROKE
        strokeWidth = parameters.strokeWidth
        pathEffect = dashPathEffect
        isAntiAlias = true
    }

    private val systemConfig: RtlSupport by ServiceLocator.inject(RtlSupport::class.java)
    /**
     * Scratch rect that draw fills through applyInsets for each row before stroking, reused for
     * every row so nothing is allocated per rect.
     */
    private val inset = RectF()

    data class FlexDateRangeItemParameters(
        /**
         * When true, the outer row is always drawn rounded.
         */
        val forceRound: Boolean,
        val cornerRadius: Float,
        val cellWidth: Float,
        val strokeWidth: Float,
        val dashLen: Float,
        val gapLen: Float,
        @ColorInt val dashColor: Int
    )

    enum class Side { LEFT, RIGHT }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startFlexRange = logic.getStartFlexRange()
        val endFlexRange = logic.getEndFlexRange()

        if (logic.isFlexRange()) {
            horizontalInset = parameters.strokeWidth * OFFSET
        }

        val leftFlexViews = mutableListOf<View>()
        val rightFlexViews = mutableListOf<View>()
        // If the adapter does not implement ItemDateProvider, both lists stay empty and nothing is
        // drawn.
        val dp = parent.adapter as? ItemDateProvider
        (0 until parent.childCount)
            .map { parent.getChildViewHolder(parent.getChildAt(it)) }
            .forEach { vh ->
                dp?.getDateForItem(vh)?.apply {
                    // The two checks are independent, so a view matching both ranges is added to
                    // both lists.
                    if (startFlexRange.isEnabled && isLeftFlexDate(startFlexRange)) {
                        leftFlexViews.add(vh.itemView)
                    }
                    if (endFlexRange.isEnabled && isRightFlexDate(endFlexRange)) {
                        rightFlexViews.add(vh.itemView)
                    }
                }
            }
        val leftFlexRectFs = viewsToRectFs(leftFlexViews)
        val rightFlexRectFs = viewsToRectFs(rightFlexViews)

        // A one-cell row at the end of the left list is skipped: with three rows, index 2 with
        // width equal to cellWidth fails both tests, while any earlier or wider row is drawn.
        draw(leftFlexRectFs, Side.LEFT, canvas) { idx, width ->
            idx < leftFlexRectFs.size - 1 || width != parameters.cellWidth
        }
        // The right side mirrors this, skipping only a first row that is exactly one cell wide.
        draw(rightFlexRectFs, Side.RIGHT, canvas) { idx, width ->
            idx > 0 || width != parameters.cellWidth
        }

        super.onDraw(canvas, parent, state)
    }

    private fun draw(rects: List<RectF>, side: Side, canvas: Canvas, canDraw: (index: Int, width: Float) -> Boolean) {
        rects.forEachIndexed { index, rectF ->
            if (canDraw(index, rectF.width())) {
                rectF.applyInsets(inset, horizontalInset, verticalInset)
                // every row except the outer one (first for LEFT, last for RIGHT) is drawn as parallel lines
                val roundBothSides = when (side) {
                    // Rows are compared with RectF equality, so for left rows A, B and C only A
                    // takes the rounded path and B and C become parallel lines; a single row is
                    // always rounded.
                    Side.LEFT -> rects.size >= 2 && rectF != rects.first()
                    Side.RIGHT -> rects.size >= 2 && rectF != rects.last()
                }
                val forceRound = parameters.forceRound || roundBothSides.not()

                if (roundBothSides) {
                    helper.drawParallelLines(canvas, inset, flexPaint)
                } else {
                    helper.drawRoundableWithMissingEdge(
                        side,
                        systemConfig.isRTL(),
                        canvas,
                        inset,
                        forceRound,
                        flexPaint
                    )
                }
            }
        }
    }

    /**
     * Extends the rect to the view's end edge, honoring RTL.
     */
    private fun mergeRectEndBorder(rect: RectF, view: View) {
        rect.apply {
            if (systemConfig.isRTL()) {
                // In RTL the row grows leftward, so the later view's left edge becomes the rect's
                // left.
                left = view.left.toFloat()
            } else {
                right = view.right.toFloat()
            }
        }
    }

    private fun viewsToRectFs(views: List<View>): List<RectF> {
        val rectFs = mutableListOf<RectF>()
        views.forEach {
            if (rectFs.isEmpty()) {
                // The first view seeds a row rect from its own bounds.
                rectFs.add(RectF().apply { toRectF(it, this) })
            } else {
                rectFs.last().apply {
                    // Each view is compared only with the last row: a view whose top equals that
                    // row's top, truncated to Int, extends it, and any other top starts a new row.
                    if (it.top == top.toInt()) {
                        mergeRectEndBorder(this, it)
                    } else {
                        rectFs.add(RectF().apply { toRectF(it, this) })
                    }
                }
            }
        }
        return rectFs
    }
}
