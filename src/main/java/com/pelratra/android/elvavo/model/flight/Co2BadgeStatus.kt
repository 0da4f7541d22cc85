package com.pelratra.android.elvavo.model.flight

import com.google.gson.annotations.SerializedName

/**
 * Enumeration that represents the positive, negative and neutral CO2 emission levels.
 */
enum class Co2BadgeStatus {
    /**
     * The server sends lowercase values, and each maps to the uppercase constant.
     */
    @SerializedName("positive")
    POSITIVE,

    @SerializedName("negative")
    NEGATIVE,

    @SerializedName("neutral")
    NEUTRAL
}
