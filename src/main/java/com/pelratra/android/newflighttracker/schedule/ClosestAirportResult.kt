/*
 * Schedule state holding the closest airport found through nearby airports.
 */
package com.pelratra.android.newflighttracker.schedule

import com.pelratra.android.smarty.model.AirportMetroResult

data class ClosestAirportResult(val airport: AirportMetroResult) : ScheduleState()
