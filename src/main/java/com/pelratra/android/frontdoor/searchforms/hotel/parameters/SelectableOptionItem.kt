/*
 * Builds one selectable option row for a recycler adapter, bound to the
 * front_door_property_type_option layout, with clicks passed on to the given action.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import android.view.View
import com.pelratra.android.AppResources.LAYOUT
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class SelectableOptionItem(val isSelected: Boolean, val title: CharSequence, val padding: Int, private val onClickAction: (View) -> Unit) : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(LAYOUT.front_door_property_type_option, 29)
    }

    fun onItemClicked(view: View) {
        onClickAction.invoke(view)
    }
}
