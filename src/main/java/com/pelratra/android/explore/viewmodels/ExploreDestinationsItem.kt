/*
 * A list row holding a string key and a mutable adapter of further items, so it can carry a list
 * of its own; its binding generator names the layout the hosting adapter inflates.
 */
package com.pelratra.android.explore.viewmodels

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter

class ExploreDestinationsItem(
    val key: String,
    val adapter: DefaultMutableAnyAdapter<AdapterItem>
) : BaseObservable(), AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.explore_destinations_adapter_item, 58)
    }
}
