/*
 * @Parcelize generates Parcelable code for a trip's id, share URL, name and dates text.
 */
package com.pelratra.android.trips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripsDetailsRequest(
    val tripId: String,
    val shareUrl: String,
    val tripName: String,
    val tripDates: String
) : Parcelable
