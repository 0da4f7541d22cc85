/*
 * Describes a price-option adapter item. It exposes its state both as one combined uiState and as
 * separate flows for items, selection, chosen mode and visibility. It takes input through methods
 * for price modes, the selected index and visibility, and through a click listener for list items.
 */
package com.pelratra.android.search.details.stays.ui.model

import android.widget.AdapterView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StayDetailsPriceOptionsViewModel: AdapterItem {

    val uiState: StateFlow<StayDetailsPriceOptionsUiState>
    val items: StateFlow<List<Int>>
    val selectedItemIndex: Flow<Int>
    val selectedPriceOption: Flow<HotelPriceDisplayMode?>
    val selectedItemListener: AdapterView.OnItemClickListener

    val isVisible: Flow<Boolean>

    override fun getBindingGenerator(): AdapterItem.BindingGenerator fun setSelectedPriceOptionIndex(index: Int?)
    fun onUpdatePriceOptions(index: Int?)
    fun updateVisibility(isVisible: Boolean)
    fun updateAvailablePriceModes(priceModes: List<HotelPriceDisplayMode>?)
}
