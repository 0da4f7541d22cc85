package com.pelratra.android.appbase.profile.travelers.datasource

import com.google.gson.annotations.SerializedName

/**
 * The program type of a loyalty program.
 */
enum class LoyaltyProgramType {
    /**
     * JSON uses the lowercase values, while parcels store the constant names.
     */
    @SerializedName("hotel")
    HOTEL,
    @SerializedName("car")
    CAR,
    @SerializedName("flight")
    FLIGHT
}
