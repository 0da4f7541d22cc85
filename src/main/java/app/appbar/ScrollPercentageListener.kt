package app.appbar

import com.google.android.material.appbar.AppBarLayout

/**
 * Implements a listener that provides the scroll percentage of an {@link AppBarLayout}
 * from 0 (expanded) to 100 (collapsed).
 */
abstract class ScrollPercentageListener : AppBarLayout.OnOffsetChangedListener {

    private var totalScrollRange: Int = 0

    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        // The first non-zero range is cached and never refreshed afterwards.
        if (totalScrollRange == 0) {
            totalScrollRange = layout.totalScrollRange
        }

        // A zero range would divide by zero below. With range 200 and offset -50, the else branch
        // reports 25.
        if (totalScrollRange == 0) {
            onChanged(0)
        } else if (totalScrollRange + i == 0) {
            onChanged(100)
        } else {
            onChanged(Math.abs(i) * 100 / totalScrollRange)
        }
    }

    abstract fun onChanged(percentage: Int)
}
