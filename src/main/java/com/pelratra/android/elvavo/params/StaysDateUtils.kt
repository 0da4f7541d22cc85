package com.pelratra.android.elvavo.params

import app.datetime.TimeFormatter
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import java.time.LocalDate

/**
 * Stay dates between today, in the location's time zone, and one year after it; the stays
 * counterpart of [CarSearchDateUtils].
 */
object StaysDateUtils {

    private const val DEFAULT_LENGTH_OF_STAY_DAYS = 1L
    private const val MAX_YEARS_AHEAD = 1L

    /**
     * Today where the location is; without a location or its time zone, today on the device.
     */
    @JvmStatic
    @JvmOverloads
    fun getEarliestDateAllowed(location: StaysSearchRequestLocation? = null): LocalDate =
        TimeFormatter.getZonedDateTime(location?.timeZoneId).toLocalDate()

    @JvmStatic
    fun getLatestDateAllowed(earliestDate: LocalDate): LocalDate = earliestDate.plusYears(MAX_YEARS_AHEAD)

    /**
     * One night after check-in.
     */
    @JvmStatic
    fun getDefaultCheckoutDate(checkInDate: LocalDate): LocalDate = checkInDate.plusDays(DEFAULT_LENGTH_OF_STAY_DAYS)

    /**
     * Two null locations are unchanged.
     */
    @JvmStatic
    fun isLocationChanged(original: StaysSearchRequestLocation?, current: StaysSearchRequestLocation?): Boolean =
        original != current
}
