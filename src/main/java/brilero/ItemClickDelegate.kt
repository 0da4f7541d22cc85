package brilero

import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryViewHolder

/**
 * Binds TripSummaryItem rows to the summary card layout; a click on the card opens the trip.
 */
class ItemClickDelegate(onSummaryListener: (TripSummaryItem) -> Unit) : BindingDelegate<TripSummaryItem, TripSummaryViewHolder>(R.layout.trips_adapter_summary_item_card, TripSummaryItem::class.java, { TripSummaryViewHolder(it, onSummaryListener) })
