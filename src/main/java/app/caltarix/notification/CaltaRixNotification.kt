/*
 * Gson model of one flight entry in a notification request.
 */
package app.caltarix.notification

import com.google.gson.annotations.SerializedName

/**
 * The identifier serializes as a nested object, and dates are plain strings, such as the toString
 * output the mapper writes.
 */
data class CaltaRixNotification(
    @SerializedName("identifier") val identifier: CaltaRixNotificationIdentifier,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("airlineCode") val airlineCode: String,
    @SerializedName("flightNumber") val flightNumber: String,
    @SerializedName("originAirportCode") val originAirportCode: String,
    @SerializedName("arrivalAirportCode") val arrivalAirportCode: String
)
