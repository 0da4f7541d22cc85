/*
 * Scans trip days for custom-event fragments and returns every trip event id seen more than once,
 * in the order in which each id was first repeated.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.trips.models.details.TripDay
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventFragment

class MultipleDayEventIdsFinder {

    /**
     * Keeps only CUSTOM_EVENT fragments in their original order, so fragments of other categories
     * never reach the id check.
     */
    private fun getCustomEventFragmentsOfDay(tripDay: TripDay): List<EventFragment> {
        val fragments = tripDay.fragments
        val filter = ArrayList<EventFragment>()
        for (f in fragments) {
            if (f.type == EventCategory.CUSTOM_EVENT) {
                filter.add(f)
            }
        }
        return filter
    }

    /**
     * Finds Ids that are involved in creation of multiple day events.
     */
    fun getMultipleDayEventsIds(dayList: List<TripDay>): Set<Int> {
        val r = LinkedHashSet<Int>()

        val size = dayList.size

        val eventDayMap = LinkedHashMap<Int, Int>()
        for (i in 0 until size) {
            val fragmentsOfDay = getCustomEventFragmentsOfDay(dayList[i])
            for (fragment in fragmentsOfDay) {
                val eventId = fragment.tripEventId
                val existingDayIndex = eventDayMap[eventId]
                // A second hit adds the id even when it falls on the same day. For example, event
                // 7 on days 0 and 2 is stored at day 0 and added at day 2. An empty day list gives
                // an empty set.
                if (existingDayIndex != null) {
                    r.add(eventId)
                } else {
                    eventDayMap[eventId] = i
                }
            }
        }
        return r
    }
}
