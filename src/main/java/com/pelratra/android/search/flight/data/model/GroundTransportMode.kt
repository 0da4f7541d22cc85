/*
 * Lists the ground transport modes, and lets Gson and API keys map onto them.
 */
package com.pelratra.android.search.flight.data.model

import com.google.gson.annotations.SerializedName

enum class GroundTransportMode(val value: String) {

    @SerializedName("train")
    TRAIN("train"),

    @SerializedName("bus")
    BUS("bus");

    companion object {
        @JvmStatic
        fun fromApiKey(key: String?): GroundTransportMode? = values()
            .firstOrNull { it.value == key }
    }
}
