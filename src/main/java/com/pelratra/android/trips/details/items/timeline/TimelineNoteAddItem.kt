/*
 * Timeline item holding a trip id with an optional display name and profile picture.
 */
package com.pelratra.android.trips.details.items.timeline

data class TimelineNoteAddItem(val displayName: String?, val profilePicture: String?, val tripId: String) : TimelineItemBase()
