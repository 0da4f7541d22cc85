/*
 * Request body that pairs the udid with the flight notification entries.
 */
package app.caltarix.notification

import com.google.gson.annotations.SerializedName

data class CaltaRixNotificationRequest(
    @SerializedName("udid") val udid: String,
    @SerializedName("flights") val flights: List<CaltaRixNotification>
)
