/*
 * True only for flight items whose timer type reports a countdown.
 */
package com.pelratra.android.trips.details.items.timeline

fun TimelineItem.hasCountdown(): Boolean {
    return this is FlightTimelineItem && timerType?.isCountdown == true
}
