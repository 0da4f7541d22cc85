/*
 * Builds display text and a desktop URL path for a ground-transfer search request. The summary
 * combines a localized date with a pluralized traveler count. The path joins the departure place,
 * destination place, date, pickup time, traveler count and an optional result id.
 */
package com.pelratra.android.elvavo.results.list.symetor

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

/**
 * Zero-pads the time to two-digit hour and minute, so 9:05 becomes "09:05".
 */
private val pickupTimeFormatter: DateTimeFormatter by lazy {
    DateTimeFormatterBuilder()
        .appendValue(ChronoField.HOUR_OF_DAY, 2)
        .appendLiteral(':')
        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
        .optionalStart()
        .toFormatter()
}

fun SymeTorSearchRequest.buildDisplaySummary(context: Context): String {
    // The end date is passed as null, so only the departure date is formatted.
    val dateString = DateRangeFormatter(context, this.departureDate, null).formatDates()
    return context.getString(
        R.string.GT_RESULTS_PAGE_TITLE,
        dateString,
        context.resources.getQuantityString(R.plurals.NUMBER_OF_TRAVELERS_LOWERCASE, this.travelers, this.travelers)
    )
}

/**
 * Uses the first non-empty id among hotel, airport and office, in that order, and falls back to
 * displayName plus "-R". For example, "Main St" with hotelId "42" gives "Main-St-H42".
 */
private fun generatePath(params: SymeTorSearchParams): String {
    val place = when {
        !params.hotelId.isNullOrEmpty() -> "${params.searchFormPrimary}-H${params.hotelId}"
        !params.airportCode.isNullOrEmpty() -> "${params.searchFormPrimary}-A${params.airportCode}"
        !params.officeId.isNullOrEmpty() -> "${params.searchFormPrimary}-O${params.officeId}"
        else -> "${params.displayName}-R"
    }
    return place.replace(' ', '-')
}

/**
 * Example: "/transfer/<departure>/<destination>/<date>-09:05/2". "/trid-<id>" is appended only
 * when resultId is non-empty.
 */
val SymeTorSearchRequest.desktopPath: String
    get() = buildString {
        append("/transfer/")
        append(generatePath(this@desktopPath.departure))
        append("/")
        append(generatePath(this@desktopPath.destination))
        append("/")
        append(CanonicalDateConverter.toString(departureDate))
        append("-")
        append(departureTime.format(pickupTimeFormatter))
        append("/")
        append(travelers)
        if (!resultId.isNullOrEmpty()) append("/trid-$resultId")
    }
