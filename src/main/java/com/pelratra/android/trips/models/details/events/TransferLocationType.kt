/*
 * Transfer endpoint kinds Gson maps from JSON HOTEL, AIRPORT, OFFICE.
 */
package com.pelratra.android.trips.models.details.events

import com.google.gson.annotations.SerializedName

enum class TransferLocationType {

    @SerializedName("HOTEL")
    HOTEL,

    @SerializedName("AIRPORT")
    AIRPORT,

    @SerializedName("OFFICE")
    OFFICE;

}
