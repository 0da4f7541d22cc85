/*
 * Per-flight result carrying the id and an error that may be null.
 */
package app.caltarix.notification

import com.google.gson.annotations.SerializedName

data class CaltaRixNotificationFlight(
    @SerializedName("caltaRixId") val caltaRixId: String,
    @SerializedName("error") val error: CaltaRixNotificationError?
)
