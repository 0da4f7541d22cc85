/*
 * Callback contract that receives a view's horizontal and vertical scroll offsets.
 */
package com.pelratra.android.core.ui.tooling.widget.scrollview

interface ScrollChangedListener {
    fun onScrollChanged(scrollX: Int, scrollY: Int)
}
