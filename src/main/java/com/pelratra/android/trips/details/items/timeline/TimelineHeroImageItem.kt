/*
 * Timeline hero image entry: an encoded trip id and an optional destination URL.
 */
package com.pelratra.android.trips.details.items.timeline

data class TimelineHeroImageItem(
    val encodedTripId: String,
    val tripDestinationUrl: String?,
) : TimelineItem
