/*
 * Declares a timeline item type that adds no data or behaviour beyond TimelineItemBase.
 */
package com.pelratra.android.trips.details.items.timeline

class EmptyTimelineItem : TimelineItemBase()
