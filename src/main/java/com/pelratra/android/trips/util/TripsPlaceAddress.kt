package com.pelratra.android.trips.util

import android.os.Parcelable
import com.pelratra.android.trips.models.details.events.Place
import kotlinx.parcelize.Parcelize

/**
 * The place that the taxi view takes the user to, with the company (agency or airline code) that the event is with.
 */
@Parcelize
data class TripsPlaceAddress(val place: Place, val companyCode: String?) : Parcelable
