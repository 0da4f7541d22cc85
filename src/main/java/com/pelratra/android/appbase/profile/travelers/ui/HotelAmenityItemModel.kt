/*
 * Wraps one HotelAmenity as a selectable recycler row bound through the model variable, showing
 * the amenity's description as its title.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BindingVariables
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class HotelAmenityItemModel(
    override val isSelected: Boolean,
    val model: HotelAmenity,
    private val clickAction: (HotelAmenity) -> Unit
) : SelectableItem {

    val title = model.description

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        AppResources.LayoutIds.travelers_pwc_hotel_amenity_item,
        BindingVariables.model
    )

    /**
     * The clicked view is ignored; the action receives the wrapped amenity, so the caller knows
     * which row was tapped.
     */
    fun onItemClick(view: View) = clickAction(model)
}
