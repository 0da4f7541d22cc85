package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates item views for view holders.
 */
object ItemViewFactory {

    /**
     * Inflates layoutRes with the parent's layout params, not yet attached to the parent.
     */
    fun buildItemView(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
