/*
 * A title row showing a country, a preformatted destination count and a flag for the see-all text,
 * which sends clicks to the constructor's callback.
 */
package com.pelratra.android.explore.viewmodels

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class ExploreDestinationsTitleItem(
    val country: String,
    val destinationsCountText: String,
    val seeAllTextVisibility: Boolean,
    private val onSeeAllTextClicked: (country: String) -> Unit
) : BaseObservable(), AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.explore_destinations_title_adapter_item, 58)
    }

    /**
     * Passes the stored country, so one shared callback can tell which title row was tapped.
     */
    fun onItemClicked() = onSeeAllTextClicked.invoke(country)
}
