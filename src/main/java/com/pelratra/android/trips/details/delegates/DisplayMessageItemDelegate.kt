/*
 * Maps TimelineDisplayMessageItem entries to the timeline_adapter_display_message_item layout and
 * builds each row's holder through the TripDisplayMessageViewHolder constructor reference;
 * TimelineDisplayMessageListDelegate handles the list form.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageItem
import com.pelratra.android.trips.details.viewholders.TripDisplayMessageViewHolder

class DisplayMessageItemDelegate : BindingDelegate<TimelineDisplayMessageItem, TripDisplayMessageViewHolder>(
        LayoutIds.timeline_adapter_display_message_item,
        TimelineDisplayMessageItem::class.java,
        ::TripDisplayMessageViewHolder
)
