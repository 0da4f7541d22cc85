/*
 * Wraps one suggested HotelChain as an observable list row bound to the
 * suggested_hotel_chain_adapter_item layout, and hands that chain to the supplied callback from
 * onItemClicked.
 */
package com.pelratra.android.profile.hotelchains

import androidx.databinding.BaseObservable
import app.travel.model.HotelChain
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class SuggestedHotelChainAdapterItem(
    val hotelChain: HotelChain,
    private val onAddNewPreferredHotelChainClicked: (HotelChain) -> Unit,
) : BaseObservable(), AdapterItem {

    // 58 is the generated data binding variable id for this item
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.layout.suggested_hotel_chain_adapter_item, 58)

    /**
     * Passes this row's own chain to the callback.
     */
    fun onItemClicked() = onAddNewPreferredHotelChainClicked(hotelChain)
}
