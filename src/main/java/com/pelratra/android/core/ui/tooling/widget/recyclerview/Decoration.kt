package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a top and a bottom margin to the items whose view id is in [applyToItems]; other items keep
 * the offsets set by super.
 */
class Decoration(
    private val marginTopPx: Int = 0,
    private val marginBottomPx: Int = 0,
    private val applyToItems: List<Int> = listOf(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (applyToItems.contains(view.id)) {
            outRect.top = marginTopPx
            outRect.bottom = marginBottomPx
        }
    }
}
