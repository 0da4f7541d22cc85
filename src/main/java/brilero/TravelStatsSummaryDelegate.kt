/*
 * Pairs TripsStatsItem with TravelStatsSummaryViewHolder by handing BindingDelegate the travel
 * stats summary layout, the item class and the holder constructor.
 */
package brilero

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.adapters.items.TripsStatsItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TravelStatsSummaryViewHolder

class TravelStatsSummaryDelegate : BindingDelegate<TripsStatsItem, TravelStatsSummaryViewHolder>(AppResources.Layout.travel_stats_summary_view, TripsStatsItem::class.java, ::TravelStatsSummaryViewHolder)
