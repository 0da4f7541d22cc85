/*
 * Sets the offsets around each car result row in a RecyclerView. Every row except a
 * CarFilterComposeItem gets a top gap. Only the row at the last adapter position can get a bottom
 * gap, and that gap is zero unless includeBottomOffset was true.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.search.cars.ui.CarFilterComposeItem

/**
 * Adds spacing above car result items and an optional extra offset below the last item.
 */
class CarListItemDecoration(
    context: Context,
    hasListOfCardViews: Boolean = false,
    includeBottomOffset: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Card lists use the card spacing dimension for the top gap, and other lists use the results
     * divider height.
     */
    private val smallOffset: Int = context.resources
        .getDimensionPixelSize(
            if (hasListOfCardViews)
                R.dimen.phoenix_item_spacing_cardview
            else
                R.dimen.search_results_divider_height
        )

    private val largeOffset: Int =
        if (includeBottomOffset)
            context.resources
                .getDimensionPixelSize(R.dimen.phoenix_bottom_spacing)
        else 0

    private fun requiresBottomMargin(holder: RecyclerView.ViewHolder, state: RecyclerView.State): Boolean {
        // Compares layoutPosition with state.itemCount, so with 5 items only position 4 gets
        // largeOffset.
        return holder.layoutPosition == state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        // CarFilterComposeItem should not be spaced from the top
        outRect.top =
            if (holder is CarFilterComposeItem)
                0
            else
                smallOffset
        outRect.bottom = if (requiresBottomMargin(holder, state)) largeOffset else 0
    }
}
