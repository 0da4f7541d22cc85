/*
 * Carries one nullable string identifier, mapped by Gson and null by default.
 */
package com.pelratra.android.core.session

import com.google.gson.annotations.SerializedName

data class SessionAnalyticsContext(
    @SerializedName("obfuscatedUid") val obfuscatedUid: String? = null
)
