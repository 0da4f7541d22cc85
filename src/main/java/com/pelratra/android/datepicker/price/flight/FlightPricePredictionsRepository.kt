/*
 * Fetches flight price predictions on the IO dispatcher for the current calendar selection. It
 * decides which of departure date and trip length to send, calls the prediction service with the
 * search's airports and non-stop flag, awaits the Rx result, and maps a successful response to the
 * domain model. An unsuccessful response or one carrying an error makes the call throw.
 */
package com.pelratra.android.datepicker.price.flight

import app.calendar.PricePredictions
import calendar.dates.SelectionStep
import calendar.dates.requireValue
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.endDate
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.common.calendar.domain.isSingleSelection
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.price.PricePredictionsSource
import com.pelratra.android.datepicker.requireDestination
import com.pelratra.android.datepicker.requireOrigin
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class FlightPricePredictionsRepository (
    private val searchParams: SearchParameters.Flight,
    private val apiService: FlightPricePredictionService,
    private val dispatchers: CoroutineDispatchers
) : PricePredictionsSource {

    /**
     * Construction fails with IllegalArgumentException when the search lacks an origin or
     * destination, so the require calls in getPredictions rely on this check.
     */
    init {
        requireNotNull(searchParams.origin) {
            "Origin must not be null"
        }

        requireNotNull(searchParams.destination) {
            "Destination must not be null"
        }
    }

    override suspend fun getPredictions(date: CalendarDate): PricePredictions =
        withContext(dispatchers.io) {
            val range = !date.isSingleSelection

            // At most one of the departure date and the trip length is sent to the API
            var startDate: LocalDate? = null
            var days: Int? = null

            // The type check also smart-casts the date so its active step can be read.
            if (range && date is CalendarDate.Range  && date.activeType == SelectionStep.END) {
                // Picking the return date: send the chosen departure date
                startDate = date.startDate.requireValue()
            } else if (range) {
                // Otherwise, for a range, send the number of days between start and end
                days = date.startDate.requireValue().until(date.endDate.requireValue(), ChronoUnit.DAYS).toInt()
            } else {
                // Single date: the start date is not sent
                startDate = date.startDate.requireValue()
            }

            val origin = searchParams.requireOrigin()
            val destination = searchParams.requireDestination()
            // The departure date is dropped for single selections, so only the return-step branch
            // ever sends one.
            val depDate = startDate?.formatForBackEnd()?.takeUnless { !range }
            // The trip length is sent only for ranges.
            val duration = days?.takeIf { range }

            // The third argument is true for a single date and false for a range.
            val response = apiService.getPredictions(
                origin.airportCode,
                destination.airportCode,
                !range,
                searchParams.isNonStopOnly,
                duration,
                depDate
            ).await()
            // A non-success flag or a present error raises IllegalStateException with the whole
            // response in the message.
            response
                .takeIf { it.isSuccess && it.error == null }
                ?.toDomain()
                ?: error("Unsuccessful response from the API: $response")
        }
}
