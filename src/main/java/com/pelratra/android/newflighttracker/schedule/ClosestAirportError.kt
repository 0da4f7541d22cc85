/*
 * Schedule state holding the failure from looking up the closest airport.
 */
package com.pelratra.android.newflighttracker.schedule

data class ClosestAirportError(val error: Throwable) : ScheduleState()
