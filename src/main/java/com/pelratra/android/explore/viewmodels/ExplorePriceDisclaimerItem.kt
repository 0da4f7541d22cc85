/*
 * A row with no data that only shows the price disclaimer layout, so every instance is
 * interchangeable with any other.
 */
package com.pelratra.android.explore.viewmodels

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class ExplorePriceDisclaimerItem : BaseObservable(), AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.explore_price_disclaimer_adapter_item, 58)
    }
}
