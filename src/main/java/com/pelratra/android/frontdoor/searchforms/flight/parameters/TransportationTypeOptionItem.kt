/*
 * Describes one transportation-type option in a RecyclerView adapter. It exposes its selection,
 * enabled state and title for binding to the option layout, and it forwards clicks to the action
 * the caller supplies.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class TransportationTypeOptionItem(
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val title: CharSequence?,
    private val onClickAction: (View) -> Unit
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.front_door_flight_transportation_type_option, 29)

    fun onItemClicked(view: View) {
        onClickAction.invoke(view)
    }
}
