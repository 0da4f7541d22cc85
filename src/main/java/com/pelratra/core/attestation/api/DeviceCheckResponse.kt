/*
 * Response body in which any field missing from the JSON stays null, and the uploader then treats
 * the check as failed.
 */
package com.pelratra.core.attestation.api

import com.google.gson.annotations.SerializedName

internal data class DeviceCheckResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("validUntilSeconds") val validUntilSeconds: Long? = null,
)
