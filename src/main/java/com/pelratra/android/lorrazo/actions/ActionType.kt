/*
 * Lists the action kinds. Each constant has one string key, used both as its Gson name and for
 * lookup by key.
 */
package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName

enum class ActionType(val id: String) {
    @SerializedName("openLink")
    OPEN_LINK("openLink"),

    @SerializedName("log")
    LOG("log"),

    @SerializedName("copy")
    COPY("copy"),

    @SerializedName("showNotification")
    SHOW_NOTIFICATION("showNotification"),

    @SerializedName("showImageGallery")
    SHOW_IMAGE_GALLERY("showImageGallery");

    companion object {
        @JvmStatic
        fun fromApiKey(key: String): ActionType? {
            // Scans every constant for an exact, case-sensitive id match; an unknown key gives
            // null.
            return values().find { it.id == key }
        }
    }
}
