/*
 * Single Gson-mapped status; isCancelEvent checks for CANCEL.
 */
package com.pelratra.android.trips.models.details.events

import com.google.gson.annotations.SerializedName

enum class EventStatus {

    @SerializedName("CANCEL")
    CANCEL;

    fun isCancelEvent(): Boolean = this == CANCEL

}
