/*
 * Pairs the inline alternative-saving banner layout with the data-binding variable id BR.model for
 * use through the generic adapter item mechanism.
 */
package com.pelratra.android.search.flight.pricecheck.inline

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.common.BR
import com.pelratra.android.search.flight.R

internal class AlternativePriceCheckBannerBindingGenerator : AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.elvavo_results_item_alternative_price_check_banner, BR.model)
}
