/*
 * Describes one hotel price display mode that Gson parses from JSON, with a display name, a lookup
 * key and a flag that marks the default mode.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

data class HotelPriceMode(
    @SerializedName("displayName") val displayName: String = "",
    @SerializedName("isDefault") val isDefaultPriceMode: Boolean = false,
    @SerializedName("key") val modeKey: String = ""
) {
    override fun toString(): String {
        return "RemoteServerConfigHotelPriceMode(displayName=$displayName, " +
                "isDefaultPriceMode=$isDefaultPriceMode, " +
                "modeKey=$modeKey)"
    }
}
