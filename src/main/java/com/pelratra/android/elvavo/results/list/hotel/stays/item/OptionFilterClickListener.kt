/*
 * Handles clicks on a filter option. Each click asks the locator lambda for the option filter and
 * its hotel filter data, then toggles the option and calls the click action. If the option is
 * already selected, it is deselected at once. If it is not, the row's selected mask first scales
 * in over 150 ms, and the toggle and callback happen only when that animation ends. If either
 * value is null, the click does nothing.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData

internal class OptionFilterClickListener(private val optionFilterLocator: (Unit) -> Pair<OptionFilter?, HotelFilterData?>,
                                        val listener: OptionFilterClickAction) : View.OnClickListener {

    @SuppressLint("Recycle")
    override fun onClick(clickArea: View) {
        val pair = optionFilterLocator.invoke(Unit)
        val optionFilter = pair.first
        val filterData = pair.second

        if (optionFilter != null && filterData != null) {
            if (optionFilter.isSelected) {
                optionFilter.toggle()
                listener(clickArea.context, filterData)
            } else {
                // The clicked view must contain a view with id selectedMask.
                val mask = clickArea.findViewById<View>(R.id.selectedMask)

                mask.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(mask, View.SCALE_X, 0f, 1f).apply {
                    duration = ANIMATION_DURATION_MILLIS
                    addListener(object : AnimatorListenerAdapter() {
                        // A cancelled animator still reaches onAnimationEnd, so the toggle and
                        // callback also run after a cancel.
                        override fun onAnimationEnd(animation: Animator) {
                            optionFilter.toggle()
                            listener(clickArea.context, filterData)
                        }
                    })
                    start()
                }
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 150L
    }
}
