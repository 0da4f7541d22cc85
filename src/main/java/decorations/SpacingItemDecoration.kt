package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R

/**
 * Puts the trips spacing above every item except at the positions set with [setUnSpacedItemsPositions] (the items
 * right under a section header).
 */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.trips_summaries_spacing)
    private var unSpacedItemsPositions: List<Int> = emptyList()

    fun setUnSpacedItemsPositions(positions: List<Int>) {
        unSpacedItemsPositions = positions
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == RecyclerView.NO_POSITION || position in unSpacedItemsPositions) 0 else spacing
    }
}
