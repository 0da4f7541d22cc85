/*
 * Snaps a horizontal list so that the child whose decorated start is nearest the list's padded
 * start edge lines up with that edge. findSnapView picks that child from the currently attached
 * children, and calculateDistanceToFinalSnap returns its signed horizontal offset with no vertical
 * movement. Both use a cached horizontal OrientationHelper, which is rebuilt when a different
 * layout manager is passed in.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the child closest to the start of a horizontal list.
 */
class StartSnapHelper : LinearSnapHelper() {

    private var orientationHelper: OrientationHelper? = null

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val orientationHelper = getOrientationHelper(layoutManager)
        return findSnapView(layoutManager, orientationHelper)
    }

    private fun findSnapView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        var snapView: View? = null
        var minDistance = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            val childView = layoutManager.getChildAt(i)
            // The distance is absolute, so a child partly scrolled past the start competes with
            // one just after it; starts at -30 and 70 give 30 and 70, so the first child wins.
            val distance = Math.abs(helper.getDecoratedStart(childView) - helper.startAfterPadding)
            // Strict less-than keeps the earliest child on ties, and the result is null when no
            // children are attached.
            if (distance < minDistance) {
                minDistance = distance
                snapView = childView
            }
        }
        return snapView
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // Signed, so a child starting at -30 yields -30 and one starting at 70 yields 70.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        } else if (orientationHelper!!.layoutManager != layoutManager) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return orientationHelper!!
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Index 0 is the horizontal distance and index 1 the vertical one, which is always zero
        // here.
        return intArrayOf(distanceToStart(targetView, getOrientationHelper(layoutManager)), 0)
    }
}
