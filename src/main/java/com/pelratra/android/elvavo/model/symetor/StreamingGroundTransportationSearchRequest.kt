/*
 * Describes a ground transfer search and turns it into a localized title and a desktop web URL.
 * The two private path builders each pick an endpoint segment from a hotel id, a destination code
 * or a display name, and the pickup-time formatter supplies the time part. generateDesktopUrl
 * joins these segments, while buildDisplaySummary draws only on string resources.
 */
package com.pelratra.android.elvavo.model.symetor

import android.content.Context
import android.os.Parcelable
import com.drarivel.mobile.R
import com.pelratra.android.appbase.DateRangeFormatter as ElvaVoDateRangeFormatter
import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

@kotlinx.android.parcel.Parcelize
data class StreamingGroundTransportationSearchRequest(
    val departure: SymeTorSearchParams,
    val destination: SymeTorSearchParams,
    val departureDate: LocalDate,
    val departureTime: LocalTime,
    val travelers: Int,
    val resultId: String? = null,
) : Parcelable {

    /**
     * Hotel id wins over destination code: with searchFormPrimary "X" and hotel id "12" this gives
     * "X-H12"; with only code "AB" it gives "X-AB". A blank hotel id is skipped, but a blank code
     * is still used.
     */
    private fun generateDeparturePath(): String {
        return when {
            !departure.getHotelId().isNullOrBlank() -> departure.searchFormPrimary + "-H" + departure.getHotelId()
            !departure.destinationCode.isNullOrEmpty() -> departure.searchFormPrimary + "-" + departure.destinationCode
            else -> departure.displayName
        }
    }

    /**
     * Uses the same priority as the departure path, applied to the destination.
     */
    private fun generateDestinationPath(): String {
        return when {
            !destination.getHotelId().isNullOrBlank() -> destination.searchFormPrimary + "-H" + destination.getHotelId()
            !destination.destinationCode.isNullOrEmpty() -> destination.searchFormPrimary + "-" + destination.destinationCode
            else -> destination.displayName
        }
    }

    /**
     * Builds a zero-padded 24-hour HH:mm formatter, so 9:05 becomes "09:05"; seconds are never
     * written.
     */
    private fun generatePickUpTimePath(): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .optionalStart()
            .toFormatter()
    }

    /**
     * Fills the title with the departure date alone as the date range and a plural-aware traveler
     * count.
     */
    fun buildDisplaySummary(context: Context): String {
        return context.getString(
            R.string.GT_RESULTS_PAGE_TITLE,
            ElvaVoDateRangeFormatter(context, departureDate, null).formatDates(),
            context.resources.getQuantityString(
                R.plurals.NUMBER_OF_TRAVELERS_LOWERCASE,
                travelers,
                travelers
            )
        )
    }

    fun generateDesktopUrl(domain: String): String {
        return buildString {
            append("https://")
            append(domain)
            append("/transfer/")
            append(generateDeparturePath())
            append("/")
            append(generateDestinationPath())
            append("/")
            // The date and the time share one segment, joined by a hyphen, for example the date
            // followed by "-14:30".
            append(CanonicalDateConverter.toString(departureDate).toString())
            append("-")
            append(departureTime.format(generatePickUpTimePath()))
            append("/")
            append(travelers)
            // Appends the result id segment only when an id is present.
            if (resultId.isNullOrEmpty().not()) {
                append("/trid-$resultId")
            }
        }
    }
}
