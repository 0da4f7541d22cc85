/*
 * Regions that an alert can cover, each stored by Gson as a short lowercase code, not its constant
 * name.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName

enum class PriceAlertRegion {
    /**
     * Gson matches these codes exactly when reading, and a code with no match here is read as
     * null.
     */
    @SerializedName("world")
    WORLD_CITIES,
    @SerializedName("us")
    UNITED_STATES,
    @SerializedName("europe")
    EUROPE,
    @SerializedName("caribbean")
    CARIBBEAN,
    @SerializedName("mexico")
    MEXICO_CENTRAL_AMERICA,
    @SerializedName("southamerica")
    SOUTH_AMERICA,
    @SerializedName("asia")
    ASIA,
    @SerializedName("africa")
    AFRICA,
    @SerializedName("australia")
    AUSTRALIA_OCEANIA,
    @SerializedName("canada")
    CANADA,
    @SerializedName("middleeast")
    MIDDLE_EAST
}
