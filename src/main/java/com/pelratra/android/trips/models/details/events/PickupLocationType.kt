/*
 * Lists the kinds of pickup location that Gson maps from JSON strings equal to the constant names,
 * and picks a drawable for each kind.
 */
package com.pelratra.android.trips.models.details.events

import com.google.gson.annotations.SerializedName
import com.pelratra.android.tripsbase.R

enum class PickupLocationType {

    @SerializedName("IN_TERMINAL")
    IN_TERMINAL,

    @SerializedName("AT_AIRPORT")
    AT_AIRPORT,

    @SerializedName("NEAR_AIRPORT")
    NEAR_AIRPORT,

    @SerializedName("NON_AIRPORT")
    NON_AIRPORT,

    @SerializedName("SHUTTLE")
    SHUTTLE,

    @SerializedName("AIRPORT_SHUTTLE")
    AIRPORT_SHUTTLE,

    @SerializedName("OFF_AIRPORT_SHUTTLE")
    OFF_AIRPORT_SHUTTLE,

    @SerializedName("RENTAL_CENTER")
    RENTAL_CENTER,

    @SerializedName("CALL_FOR_PICKUP")
    CALL_FOR_PICKUP,

    @SerializedName("CHECK_FOR_DETAILS")
    CHECK_FOR_DETAILS;

    /**
     * Only NON_AIRPORT gets the location marker; every other kind, including SHUTTLE and
     * RENTAL_CENTER, gets the flight icon.
     */
    fun getIconResourceId(): Int {
        return if (this == NON_AIRPORT) R.drawable.ic_location_marker
        else R.drawable.ic_flight
    }
}
