/*
 * JSON body for the V2 token update, mapping Kotlin properties to the server's field names through
 * Gson annotations.
 */
package com.pelratra.android.push

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; ids default to empty strings,
 * optional tokens to null, and the token type to FIREBASE_INSTANCE_ID.
 */
data class UpdatePushTokenV2Request(
    @SerializedName("udid")
    val userDeviceId: String = "",

    @SerializedName("deviceType")
    val deviceType: String = "",

    @SerializedName("secureHash")
    val secureHash: String = "",

    @SerializedName("appId")
    val applicationId: String = "",

    @SerializedName("appDist")
    val distributionType: String = "",

    @SerializedName("pushToken")
    val pushToken: String? = null,

    @SerializedName("liveActivityPushToStartToken")
    val liveActivityPushToStartToken: String? = null,

    @SerializedName("swrveUserId")
    val swrveUserId: String? = null,

    @SerializedName("swrveDeviceId")
    val swrveDeviceId: String? = null,

    @SerializedName("tokenType")
    val tokenType: PushTokenType = PushTokenType.FIREBASE_INSTANCE_ID
)
