package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

/**
 * Binds the private deals login teaser (PrivateDealsItem) of the car results list.
 */
class CarResultsInfoDelegate : LambdaItemDelegate<PrivateDealsItem>(
    R.layout.elvavo_cars_results_listitem_privatedealsteaser,
    PrivateDealsItem::class.java,
    { PrivateDealsViewHolder(it) }
)
