/*
 * Supplies the timeline's layover warning banner: the adapter accepts LayoverBannerUiModel data,
 * inflates the banner layout named by bindingGenerator, and passes the model to its data binding.
 */
package com.pelratra.android.trips.details.delegates

import app.trips.timeline.LayoverBannerUiModel
import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.TypedViewBindingAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * The warning banner that the timeline shows above a tight or broken connection's layover row.
 */
class LayoverBannerDelegate : TypedViewBindingAdapter<LayoverBannerUiModel>(LayoverBannerUiModel::class.java) {

    /**
     * Binds by setting the model as the layout's BR.model variable, the variable that
     * bindingGenerator names.
     */
    override fun onBindViewHolder(holder: AnyItemViewHolder<*>, data: LayoverBannerUiModel) {
        // When the holder has no data binding, the safe call skips the bind.
        holder.dataBinding?.setVariable(BR.model, data)
    }

    /**
     * Each read builds a new generator that pairs the banner layout with BR.model.
     */
    override val bindingGenerator: AdapterItem.BindingGenerator
        get() = AdapterItem.BindingGenerator(R.layout.item_trips_details_layover_banner, BR.model)
}
