/*
 * Turns each vertical offset an AppBarLayout reports into one of three states and passes it to the
 * subclass on every call, repeats included.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    enum class AppBarState {
        EXPANDED, COLLAPSED, IDLE;

        fun isCollapsed(): Boolean = this == COLLAPSED
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            // Checked first, so with a zero scroll range an offset of 0 is EXPANDED, not
            // COLLAPSED.
            verticalOffset == 0 -> onStateChanged(appBarLayout, AppBarState.EXPANDED)
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> onStateChanged(appBarLayout, AppBarState.COLLAPSED)
            else -> onStateChanged(appBarLayout, AppBarState.IDLE)
        }
    }

    abstract fun onStateChanged(layout: AppBarLayout, state: AppBarState)
}
