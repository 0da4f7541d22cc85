/*
 * Turns a deep-link URI into a ground-transfer search request through shared mutable fields that
 * each step reads and overwrites. parseUri resets the fields to defaults, then fills them from
 * positional path segments and the "trid" query parameter. complementParsingWithDataFromTheServer
 * can then replace departure and destination with copies enriched by the hotel or airport
 * services. buildRequest yields a request only once isValid holds, and validate checks the
 * departure date range, so parseUri must run before the other calls.
 */
package com.pelratra.android.linking

import android.content.Context
import android.net.Uri
import com.pelratra.android.R
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.searchlocation.StayOverviewService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import schedulers.SchedulersProvider
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import java.util.regex.Pattern

class SymeTorSearchRequestBuilder(
    private val rx3SchedulersProvider: SchedulersProvider,
    private val stayOverviewService: StayOverviewService,
    private val airportDetailsService: AirportDetailsService,
) {

    companion object {

        private const val LOCATION_GROUP_DISPLAY_NAME = 1
        private const val LOCATION_GROUP_LOCATION_ID = 2

        private const val DATE_TIME_GROUP_DATE = 1
        private const val DATE_TIME_GROUP_TIME = 2

        private const val DEFAULT_TRAVELER_COUNT = 1

        private const val RESULT_ID_PARAMETER = "trid"

        /**
         * "\x2D" is a hyphen, so an airport segment reads like "Orly-AORY": the name is "Orly" and
         * the code is "ORY". Because (.+) is greedy, "A-B-AXYZ" gives the name "A-B".
         */
        private val VALID_AIRPORT_PATTERN: Pattern = "(.+)\\x2DA([A-Z]{3,})".toPattern()
        private val VALID_OFFICE_PATTERN: Pattern = "(.+)\\x2DO([0-9]+)".toPattern()
        private val VALID_ADDRESS_PATTERN: Pattern = "(.+)\\x2DR".toPattern()
        private val VALID_HOTEL_PATTERN: Pattern = "(.+)\\x2DH([0-9]+)".toPattern()
        /**
         * Matches "yyyy-MM-dd" optionally followed by "-HH:mm". The digit ranges only loosely
         * bound months, days and hours, and the real parsing is left to CanonicalDateConverter.
         */
        private val VALID_DATE_TIME_PATTERN: Pattern = "([1-2][0-9]{3}-[0-1][0-9]-[0-3][0-9])(?:\\x2D([0-2][0-9]\\x3A[0-5][0-9]))?".toPattern()
        private val VALID_TRAVELERS_PATTERN: Pattern = "[0-9]+".toPattern()
    }

    private var departure: SymeTorSearchParams? = null
    private var destination: SymeTorSearchParams? = null
    private var departureDate: LocalDate? = null
    private var departureTime: LocalTime? = null
    private var travelers: Int? = null
    private var resultId: String? = null

    /**
     * The lookup is a Maybe. An empty result keeps c through defaultIfEmpty, and an error is
     * logged and also yields c, so the returned Single never fails. Missing service fields fall
     * back to the parsed values, except the primary form text, which becomes empty.
     */
    private fun complementFromAirportCode(c: SymeTorSearchParams): Single<SymeTorSearchParams> {
        return rxMaybe { airportDetailsService.getAirportDetails(c.airportCode!!) }
            .subscribeOn(rx3SchedulersProvider.io())
            .observeOn(rx3SchedulersProvider.io())
            .map { (airportCode, cityName, airportName) ->
                c.copy(
                    searchFormPrimary = airportName ?: "",
                    displayName = airportCode ?: c.airportCode!!,
                    searchFormSecondary = cityName ?: airportName,
                    airportCode = airportCode ?: c.airportCode,
                )
            }
            .defaultIfEmpty(c)
            .onErrorResumeNext { error ->
                AppLog.errorWithExtras(message = "Failure complementing airport from airport code", throwable = error) {
                    addExtra("airportCode", c.airportCode)
                }
                Single.just(c)
            }
    }

    /**
     * Works like the airport version but expects a result every time. Any failure is logged, and
     * the unenriched parameters are returned so the caller's chain keeps going.
     */
    private fun complementFromHotelId(c: SymeTorSearchParams): Single<SymeTorSearchParams> {
        return rxSingle { stayOverviewService.getStayOverview(c.hotelId!!) }
            .subscribeOn(rx3SchedulersProvider.io())
            .observeOn(rx3SchedulersProvider.io())
            .map { (name, cityName) ->
                c.copy(
                    searchFormPrimary = name ?: "",
                    displayName = name ?: "",
                    searchFormSecondary = cityName
                )
            }
            .onErrorResumeNext { error ->
                AppLog.errorWithExtras(message = "Failure complementing hotel info from hotel Id", throwable = error) {
                    addExtra("hotelId", c.hotelId)
                }
                Single.just(c)
            }
    }

    /**
     * Returns null unless the whole segment matches. A missing time defaults to noon. The date can
     * still be null if the converter returns null, and parseUri then stores that null, which makes
     * isValid false.
     */
    private fun readDateTime(pathSegment: String): Pair<LocalDate?, LocalTime>? {
        val matcher = VALID_DATE_TIME_PATTERN.matcher(pathSegment)
        return if (matcher.matches()) {
            val date = matcher.group(DATE_TIME_GROUP_DATE)
            val time = matcher.group(DATE_TIME_GROUP_TIME)?.takeIf { !it.isBlank() }
            Pair(CanonicalDateConverter.fromString(date), time?.let { CanonicalDateConverter.fromTimeString(it) } ?: LocalTime.NOON)
        } else {
            null
        }
    }

    /**
     * The patterns are tried in a fixed order (airport, office, hotel, address), and the first
     * full match wins. Only one identifier field is set on the result, and null means the segment
     * was not recognised.
     */
    private fun readLocation(pathSegment: String): SymeTorSearchParams? {
        val matcher = VALID_AIRPORT_PATTERN.matcher(pathSegment)
        if (matcher.matches()) {
            val airportName = matcher.group(LOCATION_GROUP_DISPLAY_NAME)
            val airportCode = matcher.group(LOCATION_GROUP_LOCATION_ID)
            return SymeTorSearchParams(searchFormPrimary = airportName ?: "", displayName = airportName ?: "", airportCode = airportCode)
        }
        val matcher2 = VALID_OFFICE_PATTERN.matcher(pathSegment)
        if (matcher2.matches()) {
            val officeName = matcher2.group(LOCATION_GROUP_DISPLAY_NAME)
            val officeCode = matcher2.group(LOCATION_GROUP_LOCATION_ID)
            return SymeTorSearchParams(searchFormPrimary = officeName ?: "", displayName = officeName ?: "", officeId = officeCode)
        }
        val matcher3 = VALID_HOTEL_PATTERN.matcher(pathSegment)
        if (matcher3.matches()) {
            val hotelName = matcher3.group(LOCATION_GROUP_DISPLAY_NAME)
            val hotelId = matcher3.group(LOCATION_GROUP_LOCATION_ID)
            return SymeTorSearchParams(searchFormPrimary = hotelName ?: "", displayName = hotelName ?: "", hotelId = hotelId)
        }
        val matcher4 = VALID_ADDRESS_PATTERN.matcher(pathSegment)
        if (matcher4.matches()) {
            val streetAddress = matcher4.group(LOCATION_GROUP_DISPLAY_NAME)
            return SymeTorSearchParams(searchFormPrimary = streetAddress ?: "", displayName = streetAddress ?: "", address = streetAddress)
        }
        return null
    }

    /**
     * Only all-digit segments are accepted, so "0" gives 0 and "-1" gives null. A digit string too
     * long for an Int throws NumberFormatException, which is logged and turned into null.
     */
    private fun readTravelers(pathSegment: String): Int? {
        var count: Int? = null
        if (VALID_TRAVELERS_PATTERN.matcher(pathSegment).matches()) {
            try {
                count = pathSegment.toInt()
            } catch (e: NumberFormatException) {
                AppLog.errorWithExtras(message = "Deep link travelers parsing impossible error", throwable = e) {
                    addExtra("pathSegment", pathSegment)
                }
            }
        }
        return count
    }

    /**
     * isValid checks every field that is unwrapped with !! here, while resultId stays optional.
     */
    fun buildRequest(): SymeTorSearchRequest? {
        return if (isValid()) {
            SymeTorSearchRequest(
                departure = departure!!,
                destination = destination!!,
                departureDate = departureDate!!,
                departureTime = departureTime!!,
                travelers = travelers!!,
                resultId = resultId,
            )
        } else {
            null
        }
    }

    /**
     * The fields are copied into locals so the when branches can smart-cast them. A hotel id takes
     * precedence over an airport code. Nothing runs until the caller subscribes. andThen finishes
     * the departure lookup before the destination one starts, and each lookup writes its field
     * from the io scheduler.
     */
    fun complementParsingWithDataFromTheServer(): Completable {
        val departure = this.departure
        val destination = this.destination
        val departureFlow = when {
            departure?.hotelId != null -> complementFromHotelId(departure).doOnSuccess { this.departure = it }.ignoreElement()
            departure?.airportCode != null -> complementFromAirportCode(departure).doOnSuccess { this.departure = it }.ignoreElement()
            else -> Completable.complete()
        }
        val destinationFlow = when {
            destination?.hotelId != null -> complementFromHotelId(destination).doOnSuccess { this.destination = it }.ignoreElement()
            destination?.airportCode != null -> complementFromAirportCode(destination).doOnSuccess { this.destination = it }.ignoreElement()
            else -> Completable.complete()
        }
        return departureFlow.andThen(destinationFlow)
    }

    /**
     * After parseUri the date, time and travelers already have defaults, so in practice this fails
     * when a location segment is missing or unrecognised, or when the date converter returned
     * null.
     */
    fun isValid(): Boolean {
        return departureDate != null && departureTime != null && departure != null && destination != null && travelers != null
    }

    /**
     * Each call starts from defaults, so nothing carries over from a previous URI.
     * TemporalAdjusters.next picks the first Friday strictly after today, meaning that on a Friday
     * the default is a week later.
     */
    fun parseUri(uri: Uri) {
        departure = null
        destination = null
        departureDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        departureTime = LocalTime.NOON
        travelers = DEFAULT_TRAVELER_COUNT
        resultId = null

        // Segment 0 is skipped. Segments 1 to 4 are departure, destination, date-time and
        // travelers, so a path like "/x/Orly-AORY/Inn-H12" sets both locations and keeps the
        // default date, time and travelers.
        val pathSegments = uri.pathSegments
        if (pathSegments.size > 1) {
            if (pathSegments.size >= 2) {
                departure = readLocation(pathSegments[1])
            }
            if (pathSegments.size >= 3) {
                destination = readLocation(pathSegments[2])
            }
            if (pathSegments.size >= 4) {
                // An unparseable date segment leaves the default Friday at noon in place rather
                // than clearing it.
                val dateTime: Pair<LocalDate?, LocalTime>? = readDateTime(pathSegments[3])
                if (dateTime != null) {
                    departureDate = dateTime.first
                    departureTime = dateTime.second
                }
            }
            if (pathSegments.size >= 5) {
                val travelers = readTravelers(pathSegments[4])
                if (travelers != null) {
                    this.travelers = travelers
                }
            }
            // The result id is read only when the path has more than one segment.
            resultId = uri.getQueryParameter(RESULT_ID_PARAMETER)
        }
    }

    /**
     * Returns a localised error for a date before today or after one year from today, and returns
     * null otherwise. Today itself and the exact one-year date pass, and a null date also passes.
     */
    fun validate(context: Context): String? {
        return when {
            departureDate?.isBefore(LocalDate.now()) ?: false ->
                context.getString(R.string.ERROR_MSG_DEPARTURE_DATE_IN_PAST)
            departureDate?.isAfter(LocalDate.now().plusYears(1)) ?: false ->
                context.getString(R.string.ERROR_MSG_DEPARTURE_DATE_TOO_FAR)
            else ->
                null
        }
    }

}
