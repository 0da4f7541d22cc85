package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a top offset to every item; the first position may use its own offset and views whose id is in
 * [skipIds] get none.
 */
class ItemOffsetDecoration(
    private val offsetPx: Int,
    private val firstPositionOffsetPx: Int? = offsetPx,
    private val skipIds: Set<Int> = setOf(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Skipped views keep the offsets set by super.
        if (skipIds.contains(view.id)) {
            return
        }
        // A null first offset gives position 0 the regular offsetPx too. A view without an adapter
        // position also gets offsetPx.
        firstPositionOffsetPx?.let {
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) it else offsetPx
        } ?: run {
            outRect.top = offsetPx
        }
    }
}
