/*
 * Registers the price check banner layout for PriceCheckBannerItem rows and uses the
 * PriceCheckBannerViewHolder constructor to wrap each inflated view.
 */
package com.pelratra.android.search.flight.pricecheck.header

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.flight.R

internal class PriceCheckBannerDelegate : LambdaItemDelegate<PriceCheckBannerItem>(
    R.layout.elvavo_results_item_price_check_banner,
    PriceCheckBannerItem::class.java,
    ::PriceCheckBannerViewHolder,
)
