/*
 * Maps the code strings in policy reasons to constants; Gson matches each SerializedName value,
 * not the constant name.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

enum class PolicyReasonCode {
    @SerializedName("budget")
    BUDGET,
    @SerializedName("daysInAdvance")
    DAYS_IN_ADVANCE,
    @SerializedName("cabinClass")
    CABIN_CLASS,
    /**
     * Unlike the others, this JSON value is uppercase, so "stars" would not match it.
     */
    @SerializedName("STARS")
    STARS,
    @SerializedName("fareType")
    FARE_TYPE,
    @SerializedName("vehicleType")
    VEHICLE_TYPE,
    @SerializedName("disabledResult")
    DISABLED_RESULT
}
