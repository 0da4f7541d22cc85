/*
 * Renders UnlockedPrivateDealsItem rows with the unlocked private deals layout, using
 * PlaceholderViewHolder's constructor as the view holder factory.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.results.list.flight.adapter.viewholders.PlaceholderViewHolder
import pricecheck.UnlockedPrivateDealsItem

class UnlockedPrivateDealsDelegate : LambdaItemDelegate<UnlockedPrivateDealsItem>(
	R.layout.elvavo_results_listitem_unlocked_private_deals,
	UnlockedPrivateDealsItem::class.java,
	::PlaceholderViewHolder,
)
