/*
 * Common base for date selector screens, built on a data-binding observable that also receives
 * departure and return date updates as Long values. It holds a range-selection callback and a
 * parent view model, and sends done clicks to that view model.
 */
package com.pelratra.android.dateselector

import android.view.View
import androidx.databinding.BaseObservable

abstract class DateSelectorBaseFragment : BaseObservable(), DateUpdateListener {

    var dateSelectionCallback: DateRangeSelectionListener? = null
    var parentViewModel: DateSelectorViewModel? = null
    /**
     * onResume and refreshLayout are empty hooks that subclasses may override; onPause is empty
     * and cannot be overridden.
     */
    open fun onResume() {}
    fun onPause() {}
    open fun refreshLayout() {}

    abstract override fun onDepartureUpdated(date: Long)

    abstract override fun onReturnUpdated(date: Long)

    // Expects parentViewModel to be set before the done button is clicked.
    fun getOnDoneClickListener(): View.OnClickListener = View.OnClickListener { parentViewModel!!.onDoneClicked() }
}
