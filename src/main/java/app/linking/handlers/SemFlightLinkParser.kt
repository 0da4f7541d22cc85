/*
 * Builds a streaming flight search from SEM deep links: FlightSearchUrlParser reads origin and
 * destination from the uri, dates are fixed relative to today, and a lone leg is mirrored into a
 * round trip. The filled FlightSearchRequest becomes a single-adult economy request, or a null
 * result when origins and destinations do not pair up.
 */
package app.linking.handlers

import android.net.Uri
import app.flightsearch.url.FlightSearchRequest
import app.flightsearch.url.FlightSearchUrlParser
import app.trips.entry.EntryPoint
import com.pelratra.android.AppConfig
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.linking.flight.UrlResult
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import java.time.LocalDate

private const val RETURN_DAYS_DIFF_DEFAULT: Long = 7
private const val OUTBOUND_DAYS_DIFF_DEFAULT: Long = 7

class SemFlightLinkParser(
    private val filler: FlightSearchUrlParser,
    buildConfigHelper: AppConfig,
) : LinkParser<UrlResult> {

    private val semPathPrefix = buildConfigHelper.deepLinkSemFlightPrefix

    override fun parse(uri: Uri): UrlResult.Request? {
        uri.requireValidUrl()
        val request = FlightSearchRequest()
        val fixedUri = reparseUri(uri)

        // Outbound is today plus 7 days and return is 7 days after that, so a link opened on day D
        // searches D+7 to D+14.
        val startDate = LocalDate.now().plusDays(OUTBOUND_DAYS_DIFF_DEFAULT)
        val endDate = startDate.plusDays(RETURN_DAYS_DIFF_DEFAULT)

        filler.readOriginAttribute(request, fixedUri)
        filler.readDestinationAttribute(request, fixedUri)
        filler.setExactDepartureDates(request, startDate, endDate)

        prepareForRequest(request)

        // Passenger count, cabin and entry point are fixed here, whatever the link contains.
        val result = if (isValidForRequest(request)) {
            UrlResult.Request(
                StreamingFlightSearchRequest(
                    PTCParams.singleAdult(),
                    CabinClassType.ECONOMY,
                    request.buildLegs(),
                    request.encodedInitialFilterState,
                    EntryPoint.FRONT_DOOR,
                    request.refundable
                ),
                request.resultId,
                false
            )
        } else {
            null
        }
        return result
    }

    /**
     * One origin with no destination fails here, since prepareForRequest only handles the
     * one-to-one case.
     */
    private fun isValidForRequest(request: FlightSearchRequest) =
        request.origins.isNotEmpty() && request.origins.size == request.destinations.size

    // A single one-way leg is turned into a round trip
    private fun prepareForRequest(request: FlightSearchRequest) {
        if (request.origins.size == 1 && request.destinations.size == 1) {
            // With origins [A] and destinations [B], destinations becomes [B, A] and origins [A,
            // B], giving legs A to B and B to A.
            request.destinations.add(request.origins[0])
            request.origins.add(request.destinations[0])
        }
    }

    private fun reparseUri(uri: Uri) = Uri.parse(uri.toString())

    override fun preCheck(uri: Uri): Boolean =
        reparseUri(uri).path?.startsWith(semPathPrefix) == true

}
