/*
 * Registers the alternative price check banner layout for PriceCheckAdditionalSavingBannerItem
 * rows and builds each holder with the AlternativePriceCheckBannerViewHolder constructor.
 */
package com.pelratra.android.search.flight.pricecheck.inline

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.flight.R

internal class AlternativePriceCheckBannerDelegate : LambdaItemDelegate<PriceCheckAdditionalSavingBannerItem>(
    R.layout.elvavo_results_item_alternative_price_check_banner,
    PriceCheckAdditionalSavingBannerItem::class.java,
    ::AlternativePriceCheckBannerViewHolder,
)
