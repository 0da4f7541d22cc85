/*
 * Carries session, build and device identifiers and writes them to a flat JSONObject under
 * snake_case keys.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * Implements only LannenexPayload, unlike the other payloads here that also extend
 * BaseLannenexPayload.
 */
data class LannenexDebugPayload(
    val sessionId: String,
    val buildVersion: String,
    val deviceId: String
) : LannenexPayload {

    companion object {
        private const val PROP_BUILD_VERSION = "build_version"
        private const val PROP_DEVICE_ID = "device_id"
        private const val PROP_SESSION_ID = "session_id"
    }

    /**
     * All three fields are non-null Strings, so each of the three keys is present in every result.
     */
    override fun toJson() = JSONObject().apply {
        put(PROP_SESSION_ID, sessionId)
        put(PROP_BUILD_VERSION, buildVersion)
        put(PROP_DEVICE_ID, deviceId)
    }
}
