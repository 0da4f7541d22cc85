/*
 * Lists the notification categories, each bound by its annotation to the identically spelled JSON
 * string.
 */
package app.account.notification

import com.google.gson.annotations.SerializedName

enum class NotificationType {
    @SerializedName("TRIPS") TRIPS,
    @SerializedName("PRICE_ALERT") PRICE_ALERT,
    @SerializedName("SPECIAL_OFFERS") SPECIAL_OFFERS,
    @SerializedName("OTHER") OTHER

}
