/*
 * Base option filter for cars that requires a tracking label and makes the horizontal filters root
 * visible when one is given.
 */
package com.pelratra.android.elvavo.results.filters.car

import android.view.View
import com.pelratra.android.elvavo.results.filters.OptionFilterFragment

abstract class CarsOptionFilterFragment : OptionFilterFragment() {

    abstract override fun getTrackingLabel(): String

    override fun setupHorizontalFilters(root: View?) {
        root?.visibility = View.VISIBLE
    }
}
