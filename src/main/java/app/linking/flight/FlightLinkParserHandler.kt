/*
 * Routes a flight deep link to the first matching parser and wraps its result with tracking data
 * from the link. parse lets the first accepting resolver rewrite the URI, then picks the first
 * parser that accepts the rewritten URI. List order therefore sets priority.
 */
package app.linking.flight

import android.net.Uri
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.common.linking.LinkResolver
import com.pelratra.android.core.session.DeeplinkSessionData
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.linking.flight.FlightSearchUrlSessionResult
import com.pelratra.android.linking.flight.UrlResult

class FlightLinkParserHandler(
    private val parsers: List<LinkParser<UrlResult>>,
    private val resolvers: List<LinkResolver> = emptyList()
) {

    /**
     * Built on the first canHandle call, then reused.
     */
    private val allUrlPreCheckers by lazy {
        (parsers + resolvers)
    }

    fun canHandle(uri: Uri): Boolean {
        // A checker counts only if it is eligible and its preCheck accepts the URI; empty lists
        // yield false.
        return allUrlPreCheckers.any { it.isHandlingEligible() && it.preCheck(uri) }
    }

    fun parse(uri: Uri): FlightSearchUrlSessionResult {
        // Unlike canHandle, selection here uses preCheck alone; with no resolver match the URI
        // passes through unchanged.
        val linkResolver = resolvers.firstOrNull { it.preCheck(uri) }
        val resolvedUri = linkResolver?.resolve(uri) ?: uri
        val linkParser = parsers.firstOrNull { it.preCheck(resolvedUri) }
        if (linkParser == null) {
            AppLog.errorWithExtras(message = "Can't find parser for URI") {
                addExtra("resolvedUri", resolvedUri.toString())
            }
            // No parser matched, so the resolved URI is logged and an empty default result is
            // returned rather than throwing.
            return FlightSearchUrlSessionResult()
        }

        val urlResult = linkParser.parse(resolvedUri)

        // Tracking parameters and deeplinkUrl come from the original URI, so rewriting by a
        // resolver does not drop them.
        val sessionData = DeeplinkSessionData(
            affiliate = uri.getQueryParameter("a"),
            placement = uri.getQueryParameter("p"),
            gclid = uri.getQueryParameter("gclid"),
            wbraid = uri.getQueryParameter("wbraid"),
            gbraid = uri.getQueryParameter("gbraid"),
            msclkid = uri.getQueryParameter("msclkid"),
            yclid = uri.getQueryParameter("yclid"),
            fbclid = uri.getQueryParameter("fbclid"),
            vmcid = uri.getQueryParameter("vmcid"),
            napm = uri.getQueryParameter("napm"),
            deeplinkUrl = uri.toString(),
        )

        return FlightSearchUrlSessionResult(urlResult, sessionData)
    }

}
