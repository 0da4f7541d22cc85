/*
 * Reports which adapter positions of a RecyclerView with a LinearLayoutManager have at least a
 * given percentage of their height visible. It takes the layout manager's first-to-last visible
 * range and keeps each position whose view's global visible rectangle covers enough of its height
 * within the list's own visible rectangle.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class VisiblePositionsFinder {

    /**
     * Get a list with a range of the visible positions in the list.
     * @param offsetPercentage to take into account if the visibility is percentage based.(0 to 100).
     */
    fun getVisiblePositionsBy(recyclerView: RecyclerView, offsetPercentage: Int): Iterable<Int> {
        if (offsetPercentage !in 0..100) {
            throw IllegalArgumentException(
                "Offset must be in the percentage range: $offsetPercentage"
            )
        }
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("LinearLayoutManager is needed for measure the view visibility.")
        }
        val layout: LinearLayoutManager = layoutManager
        val firstVisible = layout.findFirstVisibleItemPosition()
        val lastVisible = layout.findLastVisibleItemPosition()
        // The result is empty when there is no visible item, when the range is inverted, or when
        // it runs past the adapter's item count, which counts as zero without an adapter.
        return if (firstVisible == RecyclerView.NO_POSITION ||
            lastVisible == RecyclerView.NO_POSITION ||
            firstVisible > lastVisible ||
            lastVisible >= recyclerView.adapter?.itemCount ?: 0
        ) {
            emptyList()
        } else {
            val listViewRect = Rect()
            recyclerView.getGlobalVisibleRect(listViewRect)
            (firstVisible..lastVisible).filter { pos ->
                val view = layout.findViewByPosition(pos) ?: return@filter false
                val viewHeight = view.height
                // Zero height is excluded, which also keeps the division below from dividing by
                // zero.
                if (viewHeight <= 0) return@filter false
                val viewRect = Rect()
                view.getGlobalVisibleRect(viewRect)
                // A view reaching the list's bottom is measured from its top down to that bottom,
                // and any other view from the list's top to its bottom; with the list at 0..1000
                // and a 200-pixel view clipped to 900..1000, this gives 100 pixels, or 50 percent.
                val visibleHeight = if (viewRect.bottom >= listViewRect.bottom) {
                    listViewRect.bottom - viewRect.top
                } else {
                    viewRect.bottom - listViewRect.top
                }
                // Integer division truncates, so 199 visible pixels of 200 give 99 percent, which
                // fails a threshold of 100.
                val visibilityPercents = visibleHeight * 100 / viewHeight
                val finalVisibilityPercents = min(visibilityPercents, 100)
                finalVisibilityPercents >= offsetPercentage
            }
        }
    }
}
