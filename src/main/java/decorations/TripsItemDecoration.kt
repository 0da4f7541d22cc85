package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R

/**
 * Spaces the cards of the trips list: each item gets the trips spacing below it, and the first item also above it.
 */
class TripsItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = parent.resources.getDimensionPixelSize(R.dimen.trips_summaries_spacing)
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == 0) spacing else 0
        outRect.bottom = spacing
    }
}
