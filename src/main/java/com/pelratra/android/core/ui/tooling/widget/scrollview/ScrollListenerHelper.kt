/*
 * Data binding adapters that attach a NestedScrollView.OnScrollChangeListener from either the
 * onScrollListener or the onScrollChangeListener attribute. Both attributes behave identically.
 */
package com.pelratra.android.core.ui.tooling.widget.scrollview

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

object ScrollListenerHelper {

    @JvmStatic
	@BindingAdapter(value = ["onScrollListener"])
    fun setNestedScrollViewOnScrollListener(
        nestedScrollView: NestedScrollView,
        onScrollListener: NestedScrollView.OnScrollChangeListener?,
    ) {
        // A null binding value leaves any existing listener in place rather than clearing it.
        onScrollListener?.let {
            nestedScrollView.setOnScrollChangeListener(it)
        }
    }

    @JvmStatic
	@BindingAdapter(value = ["onScrollChangeListener"])
	fun setOnScrollChangeListener(
        nestedScrollview: NestedScrollView,
        onScrollChangeListener: NestedScrollView.OnScrollChangeListener?,
    ) {
        onScrollChangeListener?.let {
            nestedScrollview.setOnScrollChangeListener(it)
        }
    }
}
