/*
 * Supplies the timeline's layover row: the adapter accepts LayoverUiModel data, inflates the
 * layover layout named by bindingGenerator, and passes the model to its data binding.
 */
package com.pelratra.android.trips.details.delegates

import app.trips.timeline.LayoverUiModel
import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.TypedViewBindingAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * The layover row that the timeline shows between two flights of a leg.
 */
class LayoverDelegate : TypedViewBindingAdapter<LayoverUiModel>(LayoverUiModel::class.java) {

    /**
     * Binds by setting the model as the layout's BR.model variable.
     */
    override fun onBindViewHolder(holder: AnyItemViewHolder<*>, data: LayoverUiModel) {
        // When the holder has no data binding, the safe call skips the bind.
        holder.dataBinding?.setVariable(BR.model, data)
    }

    /**
     * Each read builds a new generator that pairs the layover layout with BR.model.
     */
    override val bindingGenerator: AdapterItem.BindingGenerator
        get() = AdapterItem.BindingGenerator(R.layout.item_trips_details_layover, BR.model)
}
