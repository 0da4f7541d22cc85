/*
 * Search status with a completion flag on Started and Done, and a flagless Updated.
 */
package com.pelratra.android.elvavo.results.list.flight

sealed interface FlightSearchStatus {
    data class Started(val isSearchCompleted: Boolean) : FlightSearchStatus
    data class Done(val isSearchCompleted: Boolean) : FlightSearchStatus
    data object Updated : FlightSearchStatus
}
