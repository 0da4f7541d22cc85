/*
 * Opens car, flight or stay results from a deep-link URI. Each method parses the URI into a
 * request, creates a random search id, and starts a coroutine that records the search as
 * user-initiated under that id. It then starts the results activity with the same id, so tracking
 * and the results screen can be correlated. The tracking coroutine is not awaited, so the activity
 * may start before tracking runs.
 */
package com.pelratra.android.elvavo.results

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.linking.flight.FlightUriHandler
import com.pelratra.android.linking.CarSearchUriParser
import com.pelratra.android.linking.HotelDeepLinkParser
import com.pelratra.android.linking.flight.FlightSearchUrlSessionResult
import com.pelratra.android.linking.flight.UrlResult
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import com.pelratra.android.elvavo.results.list.car.CarSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.SearchResultsLauncher
import java.util.UUID

class SearchResultsLauncherImpl(
    private val flightSearchUrlHandler: FlightUriHandler,
    private val carSearchPerformanceTracker: CarSearchPerformanceTracker,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
    private val coroutineScope: CoroutineScope,
    private val hotelSearchController: HotelSearchService,
) : SearchResultsLauncher {

    override fun openCarSearchResults(context: Context, uri: Uri) {
        // Parsing runs first, so a URI that fails to parse throws before any tracking is started.
        val request = CarSearchUriParser(uri).buildRequest()
        val searchId = UUID.randomUUID()
        // Exceptions in the tracking call go to the handleException() context element rather than
        // to the caller, so they cannot stop the launch.
        coroutineScope.launch(handleException()) {
            carSearchPerformanceTracker.trackSearchInitiated(searchId, SearchAction.USER)
        }
        val searchResultsIntent = CarSearchResultsActivity.newIntent(request, context, null, searchId)
        // If a results activity already exists in the task, CLEAR_TOP finishes the activities
        // above it and SINGLE_TOP hands this intent to that instance instead of creating a new
        // one.
        searchResultsIntent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )

        context.startActivity(searchResultsIntent)
    }

    override fun openFlightSearchResults(context: Context, uri: Uri) {
        // The as? cast is nullable, but a non-null result of another type still throws
        // ClassCastException. A null result, or a urlResult that is not UrlResult.Request, reaches
        // error() and throws IllegalStateException.
        val result = flightSearchUrlHandler.buildResult(uri) as FlightSearchUrlSessionResult?
        val request = when (val urlResult = result?.urlResult) {
            is UrlResult.Request -> urlResult.request
            else -> error("Check failed.")
        }
        val searchId = UUID.randomUUID()
        coroutineScope.launch(handleException()) {
            flightSearchPerformanceTracker.trackSearchInitiated(searchId, SearchAction.USER)
        }
        context.startActivity(
            StreamingFlightResultsIntents.createInterstitialIntentToClearStack(
                context,
                request,
                searchId,
            ),
        )
    }

    override fun openStaySearchResults(context: Context, uri: Uri) {

        // Runs before the new search is tracked or its activity is started.
        hotelSearchController.idleIfNotPerformingInstasearch()

        val trackingSearchId = UUID.randomUUID()
        coroutineScope.launch(handleException()) {
            staySearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
        }

        // The request is parsed inside apply, after tracking has already been launched, unlike the
        // car and flight paths.
        val intent = Intent(context, StaySearchResultsActivity::class.java).apply {
            val stayRequest = HotelDeepLinkParser.parseUri(uri).buildRequest()
            // These extras use string-literal keys, so the receiving activity must read exactly
            // the same strings. The UUID is passed as a Serializable extra.
            putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", stayRequest)
            putExtra("PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL", true)
            putExtra("HotelSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID", trackingSearchId)
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }
}
