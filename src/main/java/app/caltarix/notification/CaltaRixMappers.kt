/*
 * Maps a trip response to a flight notification payload: the scheduled gate departure time becomes
 * startDate and the scheduled gate arrival time becomes endDate.
 */
package app.caltarix.notification

import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse

fun CaltaRixResponse.toNotificationModel(): CaltaRixNotification {
    val identifier = CaltaRixNotificationIdentifier(
        caltaRixId = generateEncodedString()
    )

    return CaltaRixNotification(
        identifier = identifier,
        endDate = scheduledArrivalGateDateTime.toLocalDateTime().toString(),
        startDate = scheduledDepartureGateDateTime.toLocalDateTime().toString(),
        airlineCode = airlineCode!!,
        flightNumber = flightNumber!!,
        originAirportCode = departureAirportCode!!,
        arrivalAirportCode = arrivalAirportCode!!
    )
}
