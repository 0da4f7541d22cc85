package com.pelratra.android.appbase.ui.tooltip

import android.content.Context
import android.view.View

/**
 * Represents a UI tooltip.
 */
interface TooltipDisplay {
    /**
     * Shows the tooltip.
     */
    fun show(context: Context)

    /**
     * Shows the tooltip.
     *
     *
     * Could be used to override the view used to position the tooltip.
     *
     * @param anchor The view to use to position the tooltip.
     */
    fun show(anchor: View?)

    /**
     * Hide the tooltip.
     */
    fun hide(context: Context)

    /**
     * Updates the text content of the tooltip.
     *
     * @param tooltipText The new text for the tooltip to show.
     */
    fun updateText(
        tooltipText: String,
        context: Context,
    )

    /**
     * Updates the anchor view that the tooltip is positioned by.
     *
     * @param view The view to use to position the tooltip.
     */
    fun updateAnchorView(view: View)
}
