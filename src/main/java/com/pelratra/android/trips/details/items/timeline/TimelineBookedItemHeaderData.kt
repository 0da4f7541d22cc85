/*
 * Plain values for a booked timeline item's header; the subtitle may be null.
 */
package com.pelratra.android.trips.details.items.timeline

data class TimelineBookedItemHeaderData(
    val title: String,
    val subtitle: String?,
    val showBookedLabel: Boolean,
    val icon: Int
)
