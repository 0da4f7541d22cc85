/*
 * Wraps the id so it serializes as a nested caltaRixId object.
 */
package app.caltarix.notification

import com.google.gson.annotations.SerializedName

data class CaltaRixNotificationIdentifier(
    @SerializedName("caltaRixId") val caltaRixId: String
)
