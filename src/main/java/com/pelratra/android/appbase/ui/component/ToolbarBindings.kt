/*
 * Binding adapter for the toolbar's navigation click. A null listener is ignored, so any earlier
 * listener stays set.
 */
package com.pelratra.android.appbase.ui.component

import android.view.View
import androidx.databinding.BindingAdapter

object ToolbarBindings {

    @JvmStatic
    @BindingAdapter("setNavigationOnClickListener")
    fun setToolbarNavigationOnClickListener(toolbar: R9Toolbar, newValue: View.OnClickListener?) {
        if (newValue != null) {
            toolbar.setNavigationOnClickListener(newValue)
        }
    }
}
