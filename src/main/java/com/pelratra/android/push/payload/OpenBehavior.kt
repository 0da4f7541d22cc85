/*
 * Gson maps each of four JSON open-behavior strings to a constant, and
 * "attempt-deeplink-then-webview" becomes DEFAULT.
 */
package com.pelratra.android.push.payload

import com.google.gson.annotations.SerializedName

enum class OpenBehavior {

    @SerializedName("attempt-deeplink-then-webview")
    DEFAULT,
    @SerializedName("attempt-deeplink-then-browser")
    DEEP_LINK_THEN_BROWSER,
    @SerializedName("webview")
    WEB_VIEW,
    @SerializedName("browser")
    BROWSER
}
