/*
 * Adds the same left and right inset to every RecyclerView item, resolved once from a dimension
 * resource when the decoration is built.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginDecoration(context: Context, horizontalMarginInDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * The value is passed to getDimension as a dimension resource id, and toInt truncates the
     * result, so 12.75px becomes 12.
     */
    private val horizontalMarginInPx: Int = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
    }
}
