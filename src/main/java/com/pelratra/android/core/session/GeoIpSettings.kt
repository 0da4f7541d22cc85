/*
 * Holds locale-matching settings read from JSON by Gson under the serialized names shown.
 */
package com.pelratra.android.core.session

import com.google.gson.annotations.SerializedName

data class GeoIpSettings(
    @SerializedName("bestMatchLocale") val bestMatchLocale: String = "",
    @SerializedName("isLocaleMatchingSupported") val isLocaleMatchingSupported: Boolean = false,
    @SerializedName("locale") val locale: String = ""
) {
    /**
     * The label spells the class name as GeoIPSettings, which differs from the Kotlin class name.
     */
    override fun toString(): String {
        return "GeoIPSettings(" +
            "bestMatchLocale=$bestMatchLocale, isLocaleMatchingSupported=$isLocaleMatchingSupported, locale=$locale" +
            ")"
    }
}
