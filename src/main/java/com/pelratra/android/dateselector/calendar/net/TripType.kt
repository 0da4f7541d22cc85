/*
 * Trip types whose value string matches the name Gson reads and writes.
 */
package com.pelratra.android.dateselector.calendar.net

import com.google.gson.annotations.SerializedName

enum class TripType(val value: String) {

    @SerializedName("roundTrip")
    ROUND_TRIP("roundTrip"),
    @SerializedName("oneWay")
    ONE_WAY("oneWay")
}
