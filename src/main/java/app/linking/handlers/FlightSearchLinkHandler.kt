/*
 * Builds a streaming flight search result from a deep link path. Every path segment goes through
 * the same sequence of parser reads, and each read fills one shared mutable FlightSearchRequest.
 * The passenger-type reads run only when the preference allows them. If no dates were read, the
 * request falls back to the next Friday-to-Sunday trip; it is then prepared and validated before
 * being wrapped.
 */
package app.linking.handlers

import android.net.Uri
import app.flightsearch.url.FlightSearchRequest
import app.flightsearch.url.FlightSearchUrlParser
import app.flightsearch.url.isValidForRequest
import app.flightsearch.url.prepareForRequest
import app.preferences.AppPreferences
import app.trips.entry.EntryPoint
import com.pelratra.android.AppConfig
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.linking.flight.UrlResult
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class FlightSearchLinkHandler(
    private val filler: FlightSearchUrlParser,
    private val settings: AppPreferences,
    buildConfigHelper: AppConfig
): LinkParser<UrlResult> {
    /**
     * Read once at construction; preCheck compares the raw path against this value.
     */
    private val flightPathPrefix = buildConfigHelper.deepLinkFlightPrefix
    override fun parse(uri: Uri): UrlResult.Request? {
        uri.requireValidUrl()
        val request = FlightSearchRequest()
        // All segments pass through the readers in this fixed order, so later segments may add to
        // what earlier ones filled.
        uri.pathSegments.forEach {
            filler.readAirports(request, it)
            filler.readMultipleAirportsIfAvailable(request, it)
            filler.readDates(request, it)
            if (settings.isPtcAllowed) {
                filler.readAdults(request, it)
                filler.readStudents(request, it)
                filler.readSeniors(request, it)
                filler.readChildren(request, it)
            }
            filler.readCabinClass(request, it)
            filler.readResultId(request, it)
            filler.readRefundableSearch(request, it)
        }
        if (request.departureDates.isEmpty()) {
            val now = LocalDate.now()
            // next() is strictly after today. On a Wednesday, depart is the coming Friday and
            // return is the Sunday two days later; on a Friday, depart skips a full week.
            val depart = now.with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
            val returnDate = depart.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
            filler.setExactDepartureDates(request, depart, returnDate)
        }
        filler.setEncodedInitialFilterState(request, uri)
        // Prepared before the validity check, so the check sees the final request.
        request.prepareForRequest()
        // An invalid request yields null instead of a result.
        return if (request.isValidForRequest()) {
            UrlResult.Request(
                StreamingFlightSearchRequest(
                    request.buildPtcParams(),
                    request.cabinClass,
                    request.buildLegs(),
                    request.encodedInitialFilterState,
                    EntryPoint.FRONT_DOOR,
                    request.refundable
                ),
                request.resultId,
                true
            )
        } else null
    }

    override fun preCheck(uri: Uri): Boolean {
        val path = uri.path
        // Example: with prefix "/flights", the path "/flights/LON-PAR" passes with two segments,
        // but "/flights" alone fails the size check.
        return (path != null && path.startsWith(flightPathPrefix) && uri.pathSegments.size > 1)
    }
}
