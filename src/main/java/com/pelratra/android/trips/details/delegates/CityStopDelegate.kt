/*
 * Supplies the timeline's city-stop row: the adapter accepts TripCityStopItem data, inflates the
 * layout named by bindingGenerator, and hands the item to that layout's data binding.
 */
package com.pelratra.android.trips.details.delegates

import app.trips.timeline.TripCityStopItem
import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.TypedViewBindingAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * The city row that the timeline shows where the trip arrives in another city.
 */
class CityStopDelegate : TypedViewBindingAdapter<TripCityStopItem>(TripCityStopItem::class.java) {

    /**
     * Binds by setting the item as the layout's BR.model variable, the same variable that
     * bindingGenerator declares.
     */
    override fun onBindViewHolder(holder: AnyItemViewHolder<*>, data: TripCityStopItem) {
        // When the holder has no data binding, the safe call skips the bind and the row keeps its
        // previous content.
        holder.dataBinding?.setVariable(BR.model, data)
    }

    /**
     * The getter builds a new generator on each read, pairing the city-stop layout with the
     * BR.model variable.
     */
    override val bindingGenerator: AdapterItem.BindingGenerator
        get() = AdapterItem.BindingGenerator(R.layout.item_trips_details_city_stop, BR.model)
}
