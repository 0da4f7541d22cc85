/*
 * Registers the freemium banner row type: each FreemiumBannerItem in the list inflates the saving
 * inline banner layout into a FreemiumBannerViewHolder.
 */
package com.pelratra.android.search.common.freemiumbanner

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.common.R

internal class FreemiumBannerDelegate : LambdaItemDelegate<FreemiumBannerItem>(
    layoutId = R.layout.elvavo_results_item_saving_inline_banner,
    elementType = FreemiumBannerItem::class.java,
    creator = ::FreemiumBannerViewHolder,
)
