/*
 * Presents one suggested airport as a data-bound list row that shows only its title; the airport
 * stays private and reaches the outside solely through the click callback.
 */
package com.pelratra.android.profile.airports

import androidx.databinding.BaseObservable
import app.travel.model.Airport
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class SuggestedAirportAdapterItem(
    val title: String,
    private val airport: Airport,
    private val onSuggestedAirportClicked: (airport: Airport) -> Unit
) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(
            R.layout.suggested_airport_adapter_item,
            // data binding variable id
            58
        )

    /**
     * The callback decides what picking a suggestion means; this row keeps no selected state.
     */
    fun onItemClicked() {
        onSuggestedAirportClicked(airport)
    }
}
