/*
 * Wraps a whole list of trip display messages as one timeline item.
 */
package com.pelratra.android.trips.details.items.timeline

import com.pelratra.android.trips.models.summaries.TripDisplayMessage

data class TimelineDisplayMessageListItem (
    val messages: List<TripDisplayMessage>
): TimelineItemBase()
