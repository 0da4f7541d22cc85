package freemium

import com.pelratra.android.trips.details.items.timeline.TimelineItemBase

/**
 * The timeline's freemium saving banner, counting down from the trip's last modification (epoch millis).
 */
data class FreemiumSavingItem(val modificationTimeStamp: Long) : TimelineItemBase()
