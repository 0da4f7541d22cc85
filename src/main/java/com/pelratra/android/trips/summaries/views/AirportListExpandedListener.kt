/*
 * Single-method callback that reports whether the airport list is expanded.
 */
package com.pelratra.android.trips.summaries.views

fun interface AirportListExpandedListener {

    fun updateAirportListExpandedState(expanded: Boolean)
}
