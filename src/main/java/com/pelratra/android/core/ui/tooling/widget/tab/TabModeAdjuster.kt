package com.pelratra.android.core.ui.tooling.widget.tab

import com.google.android.material.tabs.TabLayout
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener

/**
 * Adjust the [TabLayout] mode & gravity for the given view, based on the view's width and the required width for each item.
 * If the item width is bigger than the view width / number of items, we set the [TabLayout.MODE_SCROLLABLE]
 * otherwise [TabLayout.MODE_FIXED] with a [TabLayout.GRAVITY_FILL] gravity.
 */
class TabModeAdjuster(tabLayout: TabLayout, private val largestWidthNeeded: Int) : ViewLayoutListener<TabLayout>(tabLayout) {

    override fun onLayout() {
        val listenedView = listenedView!!
        // Integer division, so tabCount must be nonzero. Example: width 1080 with 4 tabs gives
        // 270, which is fixed only if 270 exceeds largestWidthNeeded; equal goes scrollable.
        if ((listenedView.width / listenedView.tabCount) > largestWidthNeeded) {
            listenedView.tabMode = TabLayout.MODE_FIXED
            listenedView.tabGravity = TabLayout.GRAVITY_FILL
        } else {
            listenedView.tabMode = TabLayout.MODE_SCROLLABLE
            listenedView.tabGravity = TabLayout.GRAVITY_CENTER
        }
    }
}
