package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import android.view.View

/**
 * Told when its view is bound at a position and when that view is let go.
 */
interface BindingItemCallbacks {

    fun onBound(itemView: View, itemPosition: Int)

    fun onUnbound() {}
}
