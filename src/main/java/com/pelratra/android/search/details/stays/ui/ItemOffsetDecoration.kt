/*
 * Puts a gap of itemOffset pixels above every RecyclerView item except the one at layout position
 * 0, so spacing appears only between items.
 */
package com.pelratra.android.search.details.stays.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemOffsetDecoration(private val itemOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.top = if (pos > 0) itemOffset else 0
    }
}
