/*
 * Pairs TripsSummaryItem with TripSummaryViewHolder2 by handing BindingDelegate the wishlist item
 * layout from LayoutIds, the item class and the holder constructor.
 */
package brilero

import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.LayoutIds
import com.pelratra.android.trips.summaries.adapters.items.TripsSummaryItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryViewHolder2

class WishlistItemDelegate : BindingDelegate<TripsSummaryItem, TripSummaryViewHolder2>(LayoutIds.Layout2.trips_adapter_wishlist_item, TripsSummaryItem::class.java, ::TripSummaryViewHolder2)
