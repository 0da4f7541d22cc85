/*
 * Pairs DisplayMessageItem with TripsLinkViewHolder for a recycler list by handing BindingDelegate
 * the display message layout, the item class and the holder constructor.
 */
package brilero

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.adapters.items.DisplayMessageItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripsLinkViewHolder

class DisplayMessageItemDelegate : BindingDelegate<DisplayMessageItem, TripsLinkViewHolder>(AppResources.Layout.trips_adapter_display_message_item, DisplayMessageItem::class.java, ::TripsLinkViewHolder)
