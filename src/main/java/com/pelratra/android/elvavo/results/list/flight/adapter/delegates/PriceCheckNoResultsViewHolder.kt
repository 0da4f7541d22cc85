package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

/**
 * Holder for the static price-check no-results row. It takes the item only to satisfy the
 * ItemViewHolder contract.
 */
class PriceCheckNoResultsViewHolder(itemView: View) : ItemViewHolder<PriceCheckNoResultsItem>(itemView) {

	// The layout is static, so there is nothing to bind.
	override fun bind(data: PriceCheckNoResultsItem) {
	}
}
