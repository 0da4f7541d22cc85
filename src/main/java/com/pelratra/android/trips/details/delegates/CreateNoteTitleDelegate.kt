/*
 * Shows the fixed create-note title layout for EmptyTimelineItem entries, passing only a layout
 * and an item class with no view holder factory.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.trips.details.items.timeline.EmptyTimelineItem

class CreateNoteTitleDelegate : LayoutOnlyDelegate<EmptyTimelineItem>(
        LayoutIds.trip_details_create_note_title_layout,
        EmptyTimelineItem::class.java
)
