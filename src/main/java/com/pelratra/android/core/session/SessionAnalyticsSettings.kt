/*
 * Holds one Gson-mapped Firebase analytics flag, false by default.
 */
package com.pelratra.android.core.session

import com.google.gson.annotations.SerializedName

data class SessionAnalyticsSettings(
    @SerializedName("isFirebaseEnabled") val isFirebaseEnabled: Boolean = false,
)
