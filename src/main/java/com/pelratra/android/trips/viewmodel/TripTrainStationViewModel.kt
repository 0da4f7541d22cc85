/*
 * Holds optional station title and time text for display.
 */
package com.pelratra.android.trips.viewmodel

data class TripTrainStationViewModel(
    val stationTitle: CharSequence?,
    val time: CharSequence?
)
