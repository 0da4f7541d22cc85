/*
 * Holds the display data for one transit leg and, at construction, derives the arrival label and
 * whether the red icon shows. The baggage, operator and platform visibility flags default to
 * whether the matching text is non-empty, unless a caller passes them. The arrival label comes
 * from a Koin-injected StringResources. When both times are set and fall on different days, the
 * label is wrapped in a red-eye template together with the arrival weekday.
 */
package com.pelratra.android.trips.viewmodel

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.util.StringResources
import app.datetime.DateRangeUtils
import app.datetime.TimeFormats
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripEventDetails2(
    context: Context,
    title: CharSequence?,
    val departureCity: CharSequence?,
    val departureStation: CharSequence?,
    val seats: CharSequence?,
    val arrivalCity: CharSequence?,
    val arrivalStation: CharSequence?,
    val departureTime: Long?,
    val arrivalTime: Long?,
    val arrivalTimeText: CharSequence?,
    val departureTimeText: CharSequence?,
    val confirmationCode: CharSequence?,
    val operator: CharSequence?,
    val duration: CharSequence?,
    val siteUrl: String?,
    val tripName: String?,
    val manageBookingViewModel: ManageBookingViewModel?,
    val baggage: CharSequence? = null,
    val baggageVisible: Boolean? = !baggage.isNullOrEmpty(),
    val operatedByVisible: Boolean = !operator.isNullOrEmpty(),
    val arrivalPlatform: CharSequence? = null,
    val arrivalPlatformVisible: Boolean = !arrivalPlatform.isNullOrEmpty(),
    val departurePlatform: CharSequence? = null,
    val departurePlatformVisible: Boolean = !departurePlatform.isNullOrEmpty()
) : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens inside init via
     * obtainArrivalText, so a StringResources binding must be registered before this class is
     * constructed.
     */
    val i18NUtils: StringResources by inject()

    val title: CharSequence?

    val arrivalText: Any

    val redIconVisible: Boolean

    // True when arrival falls on a different day than departure.
    private val isSameDay: Boolean
        get() = arrivalTime != null && departureTime != null && !DateRangeUtils.sameDay(arrivalTime, departureTime)

    init {
        this.title = title
        // True only when both times are non-null and fall on different days; with either time
        // missing the icon stays hidden.
        this.redIconVisible = isSameDay
        this.arrivalText = obtainArrivalText(context)
    }

    /**
     * Returns the result of getString rather than a typed value. For example, departure Monday
     * 23:00 and arrival Tuesday 06:00 give the red-eye template filled with the plain arrive label
     * and Tuesday's weekday text; same-day legs get the plain label.
     */
    private fun obtainArrivalText(context: Context): Any {
        val arrivalText = i18NUtils.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_FLIGHT)

        if (isSameDay) {
            // isSameDay already requires arrivalTime to be set, so in this branch nextDay is the
            // weekday text for the arrival time.
            val nextDay = if (arrivalTime != null) TimeFormats.weekday(context, arrivalTime) else null
            return i18NUtils.getString(R.string.TRIPS_TRANSIT_EVENT_RED_EYE_LABEL_UPPERCASE, arrivalText, nextDay)
        }

        return arrivalText
    }
}
