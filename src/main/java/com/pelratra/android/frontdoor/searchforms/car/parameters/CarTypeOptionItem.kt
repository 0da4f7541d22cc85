/*
 * Adapter row for one car type option, holding its display text, visibility values and selection
 * state, and passing taps to a callback supplied by whoever builds the list.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class CarTypeOptionItem(
    val isSelected: Boolean,
    val title: CharSequence,
    val results: CharSequence,
    val price: CharSequence,
    val resultsVisibility: Int,
    val priceVisibility: Int,
    private val onClickAction: (View) -> Unit
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(AppResources.LayoutIds.front_door_car_type_option, 29)

    /**
     * Forwards the tap to the action given at construction, so the list's owner decides what
     * selecting an option does.
     */
    fun onItemClicked(view: View) {
        onClickAction(view)
    }
}
