/*
 * Turns SEO flight links into a form-prefill result by feeding each path segment to
 * FlightSearchUrlParser and keeping only the first origin and destination found.
 */
package app.linking.handlers

import android.net.Uri
import app.flightsearch.url.FlightSearchRequest
import app.flightsearch.url.FlightSearchUrlParser
import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.linking.flight.UrlResult

class SeoFlightLinkParser(
    private val filler: FlightSearchUrlParser,
    buildConfigHelper: AppConfig
) : LinkParser<UrlResult> {

    private val seoPathPrefix = buildConfigHelper.deepLinkSeoFlightPrefix

    override fun parse(uri: Uri): UrlResult.PrepareForm {
        uri.requireValidUrl()
        val request = FlightSearchRequest()
        // Both readers see every segment, so a single segment may add to origins, destinations or
        // both.
        uri.pathSegments.forEach {
            filler.readDestinationAirportPath(request, it)
            filler.readAirports(request, it)
        }
        val origin = request.origins.firstOrNull()
        val destination = request.destinations.firstOrNull()
        // A missing destination is only logged, and PrepareForm is still returned with null; a
        // missing origin is not logged at all.
        if (destination == null) {
            //The destination was missing, but it shouldn't be!
            AppLog.errorWithExtras("Destination is missing") {
                addExtra("uri", uri.toString())
            }
        }
        return UrlResult.PrepareForm(origin, destination)
    }

    override fun preCheck(uri: Uri): Boolean =
        uri.path?.startsWith(seoPathPrefix) == true

}
