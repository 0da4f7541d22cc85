/*
 * Checks whether trackedView's vertical span overlaps the scroll view's drawing rectangle, which
 * is shifted by the current scroll offset. Touching edges count as overlap.
 */
package com.pelratra.android.core.ui.tooling.widget.scrollview

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

fun NestedScrollView.isViewPartiallyVisible(trackedView: View): Boolean {
    val scrollBounds = Rect()
    this@isViewPartiallyVisible.getDrawingRect(scrollBounds)

    val top: Float = trackedView.y
    val bottom = top + trackedView.measuredHeight
    return scrollBounds.top <= bottom && scrollBounds.bottom >= top
}
