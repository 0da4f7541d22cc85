/*
 * Models a device session info response mapped from JSON by Gson through each SerializedName key:
 * experiment names, optional geo-IP settings, loosely typed config overrides and analytics
 * settings.
 */
package com.pelratra.android.core.session

import com.google.gson.annotations.SerializedName

data class DeviceSessionInfoResponse(
    @SerializedName("experiments")
    val experiments: List<String> = emptyList(),
    @SerializedName("geoIPSettings")
    val geoIPSettings: GeoIpSettings? = null,
    @SerializedName("configOverrides")
    val configOverrides: Map<String, Any?> = emptyMap(),
    @SerializedName("analyticsSettings")
    val analyticsSettings: SessionAnalyticsSettings = SessionAnalyticsSettings(),
)
