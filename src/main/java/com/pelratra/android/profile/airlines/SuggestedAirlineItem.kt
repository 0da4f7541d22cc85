package com.pelratra.android.profile.airlines

import androidx.databinding.BaseObservable
import app.travel.model.Airline
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * A suggested airline; tapping it passes the airline to the host, which adds it to the preferred
 * ones.
 */
class SuggestedAirlineItem(
    val airline: Airline,
    private val onSuggestedAirlineClicked: (Airline) -> Unit,
) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
        R.layout.suggested_airline_adapter_item,
        // data-binding variable id of this item
        58,
    )

    fun onItemClicked() = onSuggestedAirlineClicked(airline)
}
