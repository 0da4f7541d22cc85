/*
 * Describes one country parsed from JSON by Gson: its name, its code, its calling code, and
 * whether SMS is the default for it.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

class CountryInfo(
        @SerializedName("countryName") val countryName: String = "",
        @SerializedName("countryCode") val countryCode: String = "",
        @SerializedName("callingCode") val callingCode: String = "",
        @SerializedName("isSmsDefault") val isSMSDefault: Boolean = false
)
