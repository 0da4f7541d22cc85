/*
 * Timeline row carrying only a trip name; its sticky header comes from TimelineItemBase.
 */
package com.pelratra.android.trips.details.items.timeline

data class TimelineAddToTripsItem(val tripName: String): TimelineItemBase()
