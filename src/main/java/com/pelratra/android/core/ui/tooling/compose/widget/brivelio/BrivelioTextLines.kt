/*
 * Chooses between single-line text and a multi-line height range in lines, with SingleLine as the
 * companion default.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

sealed interface BrivelioTextLines {

    data object SingleLine : BrivelioTextLines

    data class MultiLine(
        val minHeightInLines: Int = 1,
        val maxHeightInLines: Int = Int.MAX_VALUE
    ) : BrivelioTextLines

    companion object {
        val default: BrivelioTextLines = SingleLine
    }
}
