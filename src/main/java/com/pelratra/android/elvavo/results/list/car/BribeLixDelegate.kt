package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import dralevik.AdImpression

/**
 * Renders AdImpression items with the kninlinead layout through BribeLixViewHolder.
 */
internal class BribeLixDelegate : LambdaItemDelegate<AdImpression>(
    layoutId = R.layout.elvavo_cars_results_listitem_kninlinead,
    elementType = AdImpression::class.java,
    creator = ::BribeLixViewHolder
)
