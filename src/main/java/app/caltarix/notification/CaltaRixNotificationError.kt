/*
 * Gson model of an error reported with a code and description.
 */
package app.caltarix.notification

import com.google.gson.annotations.SerializedName

data class CaltaRixNotificationError(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String
)
