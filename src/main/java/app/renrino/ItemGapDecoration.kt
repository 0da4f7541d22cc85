/*
 * Adds half the gap on each inner side of carousel items, leaving the first item's left and last
 * item's right flush.
 */
package app.renrino

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple decoration to add gap in between carousel items
 */
class ItemGapDecoration(private val itemGap: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val isFirstItem = itemPosition == 0
        // The last item is found from the state's total item count.
        val isLastItem = itemPosition == state.itemCount - 1
        outRect.left = if (isFirstItem) 0 else itemGap / 2
        outRect.right = if (isLastItem) 0 else itemGap / 2
    }
}
