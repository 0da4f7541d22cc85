/*
 * Checks a request's dates and times against today and a horizon from the server config, returning
 * a localized message for the first rule broken, or null.
 */
package com.pelratra.android.search.cars.linking

import android.content.Context
import app.server.ServerConfigProvider
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import java.time.LocalDate
import placeholder.R

internal class CarsSearchRequestValidator(
    private val context: Context,
    private val serverMonitor: ServerConfigProvider,
) {
    private val calendarMaxDaysOut: Long
        get() = serverMonitor.serverConfig().calendarMaxDaysOutOrDefault

    fun validate(request: StreamingCarSearchRequest): String? {
        // Only the first matching rule is reported. Same-day trips need drop-off strictly after
        // pickup, so 10:00 to 10:00 fails.
        val errorMessage = when {
            request.pickupDate.isBefore(LocalDate.now()) -> R.StringIds.ERROR_MSG_PICK_UP_DATE_IN_PAST
            request.dropoffDate.isBefore(request.pickupDate) -> R.StringIds.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_DATE
            request.dropoffDate == request.pickupDate && !request.dropoffTime.isAfter(request.pickupTime) ->
                R.StringIds.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME
            // A drop-off date past the horizon also gets the pickup-too-far message.
            request.pickupDate.isAfter(LocalDate.now().plusDays(calendarMaxDaysOut)) ||
                request.dropoffDate.isAfter(LocalDate.now().plusDays(calendarMaxDaysOut)) ->
                R.StringIds.ERROR_MSG_PICKUP_DATE_TOO_FAR
            else -> null
        }
        return errorMessage?.let { context.getString(it) }
    }
}
