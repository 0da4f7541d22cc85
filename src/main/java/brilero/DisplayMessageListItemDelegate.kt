/*
 * Pairs DisplayMessageListItem with TripsGeneralMessagesViewHolder by handing BindingDelegate the
 * display message list layout, the item class and a reference to the holder constructor.
 */
package brilero

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.adapters.items.DisplayMessageListItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripsGeneralMessagesViewHolder

class DisplayMessageListItemDelegate : BindingDelegate<DisplayMessageListItem, TripsGeneralMessagesViewHolder>(AppResources.Layout.trips_display_message_list_item, DisplayMessageListItem::class.java, ::TripsGeneralMessagesViewHolder)
