/*
 * Works out the allowed date window and the default pick-up and drop-off times for a car search.
 * The window starts at the zoned date-time that TimeFormatter gives for the search location's time
 * zone id, read as a local date-time, and ends one year later. getCarSearchRequestDateTimes fills
 * any missing time with a default and then moves the pair back inside that window.
 * isLocationChanged compares two locations on three fields only.
 */
package com.pelratra.android.elvavo.params

import com.pelratra.android.elvavo.model.car.CarDateTimesData
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import app.datetime.TimeFormatter
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.min

object CarSearchDateUtils {

    /**
     * Default rental length, also used when the requested interval is shorter than one whole day.
     */
    private const val DEFAULT_RENTAL_LENGTH_DAYS = 3L
    /**
     * The latest allowed date is this many years after the earliest.
     */
    private const val DEFAULT_RENTAL_LENGTH_YEARS = 1L

    private val DEFAULT_TIME: LocalTime = LocalTime.NOON

    @JvmStatic
    @JvmOverloads
    fun getEarliestDateAllowed(carSearchLocation: CarSearchLocationParams? = null): LocalDateTime {
        // The zone is dropped, so later comparisons use the location's wall-clock time. With no
        // location, a null zone id is passed on.
        return getDatePivotReferenceDateTime(carSearchLocation).toLocalDateTime()
    }

    @JvmStatic
    fun getCarSearchRequestDateTimes(
            carSearchLocation: CarSearchLocationParams? = null,
            pickUpLocalDateTime: LocalDateTime? = null,
            dropOffLocalDateTime: LocalDateTime? = null
    ): CarDateTimesData {
        val pivotDateTime = getEarliestDateAllowed(carSearchLocation)
        val lastAllowedDateTime = getLatestDateAllowed(pivotDateTime)

        // The default pick-up is noon on the day after the pivot, so a pivot at 21:30 gives 12:00
        // the next day.
        var pickUp = pickUpLocalDateTime ?: pivotDateTime.plusDays(1).toLocalDate().atTime(DEFAULT_TIME)
        var dropOff = dropOffLocalDateTime ?: pickUp.plusDays(DEFAULT_RENTAL_LENGTH_DAYS)

        // DAYS.between counts whole days only, so partial days are dropped. Less than one whole day
        // falls back to the default rental length.
        val rentalDays = ChronoUnit.DAYS.between(pickUp, dropOff).toInt()
        val defaultLengthOfStay = if (rentalDays > 0) rentalDays else DEFAULT_RENTAL_LENGTH_DAYS.toInt()
        // Counts the whole days in one year from the pivot, so 365 or 366.
        val maxLengthOfStay = ChronoUnit.DAYS.between(pivotDateTime, lastAllowedDateTime).toInt()
        // Capping at the window length ensures that shifting pick-up back from the last allowed
        // time in the second branch never lands before the pivot.
        val lengthOfStay = min(defaultLengthOfStay, maxLengthOfStay)

        when {
            // The first matching branch wins. A reversed pair or a past pick-up restarts from the
            // default pick-up and keeps the computed length, so a 5-day request gives next-day
            // noon plus 5 days.
            dropOff.isBefore(pickUp) || pickUp.isBefore(pivotDateTime) -> {
                pickUp = pivotDateTime.plusDays(1).toLocalDate().atTime(DEFAULT_TIME)
                dropOff = pickUp.plusDays(lengthOfStay.toLong())
            }
            // A drop-off past the limit is pinned to the limit, and pick-up moves back by the same
            // length.
            dropOff.isAfter(lastAllowedDateTime) -> {
                pickUp = lastAllowedDateTime.minusDays(lengthOfStay.toLong())
                dropOff = lastAllowedDateTime
            }
        }

        // When neither branch matches, the inputs are returned unchanged.
        return CarDateTimesData(pickUp, dropOff)
    }

    @JvmStatic
    private fun getDatePivotReferenceDateTime(carSearchLocation: CarSearchLocationParams?): ZonedDateTime {
        val timeZoneId = carSearchLocation?.timeZoneId
        return TimeFormatter.getZonedDateTime(timeZoneId)
    }

    @JvmStatic
    fun getLatestDateAllowed(earliestDate: LocalDateTime): LocalDateTime = earliestDate.plusYears(DEFAULT_RENTAL_LENGTH_YEARS)

    /**
     * Two null values count as equal, and all other fields are ignored.
     */
    @JvmStatic
    fun isLocationChanged(original: CarSearchLocationParams?, current: CarSearchLocationParams?): Boolean =
            original?.airportCode != current?.airportCode
                    || original?.cityId != current?.cityId
                    || original?.address != current?.address
}
