/*
 * Presents one secondary airport as a data-bound list row that exposes its title and airport. A
 * click hands that same airport to the removal callback supplied by whoever builds the row.
 */
package com.pelratra.android.profile.airports

import androidx.databinding.BaseObservable
import app.travel.model.Airport
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class SecondaryAirportAdapterItem(
    val title: String,
    val airport: Airport,
    private val onRemoveSecondaryAirportClicked: (airport: Airport) -> Unit
) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(
            R.layout.secondary_airport_adapter_item,
            // data binding variable id
            58
        )

    /**
     * Always passes the airport given at construction.
     */
    fun onItemClicked() {
        onRemoveSecondaryAirportClicked(airport)
    }
}
