/*
 * Registers a list-item delegate that renders HiddenResultsBanner elements with the cars
 * filter-hint layout, wrapping each inflated row in a HiddenResultsBannerViewHolder.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

internal class CarsFilterHintDelegate : LambdaItemDelegate<HiddenResultsBanner>(
    layoutId = R.layout.elvavo_cars_results_listitem_filterhint,
    elementType = HiddenResultsBanner::class.java,
    creator = { HiddenResultsBannerViewHolder(it) },
)
