/*
 * Gson model for a result label with an optional icon; both are null when missing.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class SmartTag(
        @SerializedName("localizedLabel") val label: String? = null,
        @SerializedName("icon") val icon: SmartTagIcon? = null) {

    override fun toString(): String =
        "IrisHotelSearchResponseResultSmartTags(label=$label, icon=$icon)"
}
