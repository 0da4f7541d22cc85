/*
 * Gson model for WebAuthn settings, where absent fields keep empty strings.
 */
package com.pelratra.android.core.session

import com.google.gson.annotations.SerializedName

data class WebAuthnSettings(
    @SerializedName("rpId") val rpId: String = "",
    @SerializedName("challenge") val challenge: String = ""
)
