/*
 * Pairs EmptyBannerItem with TripsMessageViewHolder by handing BindingDelegate the empty banner
 * layout from LayoutIds, the item class and the holder constructor.
 */
package brilero

import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.LayoutIds
import com.pelratra.android.trips.summaries.adapters.items.EmptyBannerItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripsMessageViewHolder

class EmptyBannerDelegate : BindingDelegate<EmptyBannerItem, TripsMessageViewHolder>(LayoutIds.Layout2.trips_adapter_empty_banner, EmptyBannerItem::class.java, ::TripsMessageViewHolder)
