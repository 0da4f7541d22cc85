/*
 * Gson model carrying an optional challenge string, null when not set.
 */
package com.pelratra.android.core.session

import com.google.gson.annotations.SerializedName

data class Attestation(
    @SerializedName("challenge") val challenge: String? = null
)
