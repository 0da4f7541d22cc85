/*
 * Kinds of tracking event; Gson writes each constant as its SerializedName string, which matches
 * apiKey.
 */
package com.pelratra.android.core.lannenex.model

import com.google.gson.annotations.SerializedName

enum class LannenexEventType(val apiKey: String) {

    @SerializedName("view")
    VIEW("view"),

    @SerializedName("event")
    EVENT("event"),

    @SerializedName("action")
    ACTION("action")
}
