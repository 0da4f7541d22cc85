/*
 * JSON response shape mapping the server's locale fields to Kotlin names; missing fields fall back
 * to null, or false for the flag.
 */
package com.pelratra.android.core.location.geoip

import com.google.gson.annotations.SerializedName

data class IrisGeoIp(
    @SerializedName("bestMatchLocale") val countryCode: String? = null,
    @SerializedName("fallbackLocale") val fallbackServerCountryCode: String? = null,
    @SerializedName("localeMatchingSupported") val isLocaleMatchingUIPromptEnabled: Boolean = false
)
