package com.pelratra.android.core.ui.tooling.view

import android.app.Activity
import android.text.Layout
import android.widget.TextView

object ViewUtils {

    /**
     * Below this smallest width (dp) a window counts as compact (phone sized).
     */
    private const val COMPACT_WIDTH_DP = 600

    /**
     * Width the text of [layout] takes: its widest line.
     */
    fun getWrappedWidth(layout: Layout): Float {
        var maxWidth = 0f
        for (line in 0 until layout.lineCount) {
            maxWidth = maxOf(maxWidth, layout.getLineWidth(line))
        }
        return maxWidth
    }

    /**
     * Height the text of [layout] takes: the bottom of its last line.
     */
    fun getWrappedHeight(layout: Layout): Float =
        if (layout.lineCount == 0) 0f else layout.getLineBottom(layout.lineCount - 1).toFloat()

    /**
     * The text as the view shows it, after its transformation method (all caps, password...).
     */
    fun getText(textView: TextView): CharSequence =
        textView.transformationMethod?.getTransformation(textView.text, textView) ?: textView.text

    fun isWindowCompactSize(activity: Activity): Boolean =
        activity.resources.configuration.smallestScreenWidthDp < COMPACT_WIDTH_DP
}
