/*
 * Pairs the price check banner layout with the data-binding variable id BR.model, so the generic
 * adapter can show this banner without a dedicated view holder.
 */
package com.pelratra.android.search.flight.pricecheck.header

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.common.BR
import com.pelratra.android.search.flight.R

internal class PriceCheckBannerBindingGenerator : AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.elvavo_results_item_price_check_banner, BR.model)
}
