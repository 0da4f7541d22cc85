/*
 * Builds the drawing parameters for the dashed, rounded outline that marks a flexible date range
 * in the price calendar.
 */
package com.pelratra.android.common.calendar.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelratra.android.common.calendar.R
import com.pelratra.android.common.calendar.legacy.ui.view.FlexRangeItemDecoration

object FlexRangeDecoratorParamsFactory {

    /**
     * Resources are read again on every call, and getDimension returns pixel sizes already scaled
     * for the display. As an extension declared inside an object, it can only be called where
     * FlexRangeDecoratorParamsFactory is in scope. The outline always uses forced rounding and the
     * border_strong colour.
     */
    fun Context.createFlexRangeItemDecoratorParameters(): FlexRangeItemDecoration.FlexDateRangeItemParameters {
        val width = resources.getDimension(R.dimen.price_calendar_cell_width)
        val radius = resources.getDimension(R.dimen.flexDateRangeCornerRadius)
        val color = ContextCompat.getColor(this, R.color.border_strong)
        val dashLength = resources.getDimension(R.dimen.flexDateRangeDashLength)
        val gapLength = resources.getDimension(R.dimen.flexDateRangeGapLength)
        val strokeWidth = resources.getDimension(R.dimen.flexDateRangeStrokeWidth)
        return FlexRangeItemDecoration.FlexDateRangeItemParameters(
            forceRound = true,
            cornerRadius = radius,
            cellWidth = width,
            strokeWidth = strokeWidth,
            dashLen = dashLength,
            gapLen = gapLength,
            dashColor = color
        )
    }
}
