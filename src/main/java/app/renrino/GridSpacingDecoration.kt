/*
 * Spaces cells in a RecyclerView grid. Rows after the first get a top gap, and each inner column
 * edge gets half the horizontal gap. The sides are mirrored when the injected RtlSupport reports
 * right-to-left.
 */
package app.renrino

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.preferences.RtlSupport
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GridSpacingDecoration(
    private val verticalGap: Int,
    private val horizontalGap: Int,
    private val columnCount: Int
) : RecyclerView.ItemDecoration(), KoinComponent {

    private val configurationSettings: RtlSupport by inject()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        val isRtl = configurationSettings.isRTL()

        val isFirstRow = itemPosition < columnCount
        val isFirstColumn = itemPosition % columnCount == 0
        val isLastColumn = (itemPosition + 1) % columnCount == 0

        outRect.top = if (isFirstRow) 0 else verticalGap

        // With three columns, position 5 is in the last column because (5 + 1) % 3 == 0, so in
        // left-to-right its right is 0 and its left is half the gap.
        outRect.left = if ((isFirstColumn && !isRtl) || (isLastColumn && isRtl)) 0 else horizontalGap / 2
        outRect.right = if ((isFirstColumn && isRtl) || (isLastColumn && !isRtl)) 0 else horizontalGap / 2
    }
}
