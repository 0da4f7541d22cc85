/*
 * Gson-mapped display modes, read from the JSON strings "static" and "toaster".
 */
package app.notification

import com.google.gson.annotations.SerializedName

enum class NotificationPresentation {
    @SerializedName("static")
    STATIC,

    @SerializedName("toaster")
    TOASTER
}
