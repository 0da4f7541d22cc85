/*
 * Defines an adapter item that supplies a binding generator and reports whether it is selected.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

interface SelectableItem : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator

    val isSelected: Boolean
}
