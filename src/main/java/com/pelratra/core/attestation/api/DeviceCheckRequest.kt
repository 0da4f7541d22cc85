/*
 * Request body that Gson writes under the annotated JSON names, so the device id is sent as udid.
 */
package com.pelratra.core.attestation.api

import com.google.gson.annotations.SerializedName

internal data class DeviceCheckRequest(
    @SerializedName("udid") private val deviceId: String,
    @SerializedName("securityToken") private val securityToken: String,
    @SerializedName("attestationProvider") private val attestationProvider: String,
)
