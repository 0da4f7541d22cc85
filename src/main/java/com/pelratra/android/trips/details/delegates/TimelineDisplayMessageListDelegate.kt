/*
 * Maps TimelineDisplayMessageListItem entries to trip_timeline_display_message_list_item and
 * builds a TripDisplayMessagesViewHolder for each row; DisplayMessageItemDelegate handles single
 * TimelineDisplayMessageItem entries.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageListItem
import com.pelratra.android.trips.details.viewholders.TripDisplayMessagesViewHolder

class TimelineDisplayMessageListDelegate : BindingDelegate<TimelineDisplayMessageListItem, TripDisplayMessagesViewHolder>(
        LayoutIds.trip_timeline_display_message_list_item,
        TimelineDisplayMessageListItem::class.java,
        ::TripDisplayMessagesViewHolder
)
