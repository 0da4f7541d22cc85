/*
 * Maps PriceCheckNoResultsItem rows to the price check no-results layout, using the view holder's
 * constructor as the factory.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class PriceCheckNoResultsDelegate : LambdaItemDelegate<PriceCheckNoResultsItem>(
	R.layout.elvavo_results_listitem_pricecheck_no_results,
	PriceCheckNoResultsItem::class.java,
	::PriceCheckNoResultsViewHolder,
)
