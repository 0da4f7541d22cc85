/*
 * Element kinds; Gson reads JSON "notificationButton" as NOTIFICATION_BUTTON.
 */
package app.renrino

import com.google.gson.annotations.SerializedName

enum class ElementType2 {
    @SerializedName("notificationButton")
    NOTIFICATION_BUTTON,
}
