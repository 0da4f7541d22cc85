/*
 * Renders cart checkout cards by data binding: the generator inflates
 * trip_details_cart_checkout_card, and the bind step sets the item on the layout's binding.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.TypedViewBindingAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem

class CartCheckoutCardDelegate : TypedViewBindingAdapter<TimelineCartCheckoutCardItem>(TimelineCartCheckoutCardItem::class.java) {

    override fun onBindViewHolder(holder: AnyItemViewHolder<*>, data: TimelineCartCheckoutCardItem) {
        // The safe call skips binding when the holder has no data binding; this variable id must
        // match the one passed to bindingGenerator below.
        holder.dataBinding?.setVariable(29, data)
    }

    override val bindingGenerator: AdapterItem.BindingGenerator
        get() = AdapterItem.BindingGenerator(LayoutIds.trip_details_cart_checkout_card, 29)
}
