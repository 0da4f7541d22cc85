/*
 * Turns a flight deep-link URI into the Intent to launch. constructIntent asks the handler chosen
 * by type to parse the URI, then branches on the UrlResult: a request is validated and then either
 * opens the search form with an error or is persisted and sent to results or details; a form
 * result has its airports resolved; empty and explore-map results map straight to intents. The
 * request and form paths block the calling thread on an Rx chain run on the computation scheduler,
 * bounded by RESOLVING_TIMEOUT. Chain errors, unparsed URIs and thrown exceptions fall back to the
 * front-door search form.
 */
package com.pelratra.android.linking.flight

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.flightsearch.url.FlightDeepLinkIntentsFactory
import app.linking.flight.FlightPathUriHandler
import app.linking.flight.FlightRequestUriHandler
import app.linking.flight.FlightUriHandler
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.explore.ExploreIntentBuilder
import com.pelratra.android.linking.DeepLinkHandler2
import com.pelratra.android.linking.SearchRequestPersister
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider

class FlightLinkIntentFactory(
    context: Context,
    private val type: FlightLinkType = FlightLinkType.DEFAULT,
    private val exploreMapIntentBuilder: ExploreIntentBuilder,
) : DeepLinkHandler2(context), KoinComponent {

    /**
     * Same as calling the primary constructor with FlightLinkType.DEFAULT.
     */
    constructor(context: Context, exploreMapIntentBuilder: ExploreIntentBuilder) : this(context, FlightLinkType.DEFAULT, exploreMapIntentBuilder)

    /**
     * These fields use Koin's lazy inject, so each is resolved on first access. A missing
     * definition only fails when the path that uses it runs, and constructIntent's catch then
     * turns that failure into the default intent.
     */
    private val flightsSearchUrlHandler: FlightUriHandler by inject()
    private val cheapflightsUrlHandler: FlightPathUriHandler by inject()
    private val drarivelUrlHandler: FlightRequestUriHandler by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val deepLinkLocationResolver: SearchRequestPersister by inject()
    private val flightSearchUrlResolver: FlightSearchAirportResolver by inject()
    private val flightDetailsIntentFactory: FlightDetailsIntentFactory by inject()
    private val flightSearchDeepLinkIntentsFactory: FlightDeepLinkIntentsFactory by inject()

    private fun buildDefaultIntent(): Intent = flightSearchDeepLinkIntentsFactory.newIntentToFrontDoorFlightSearchForm(applicationContext)

    private fun buildExploreMapIntent(exploreMap: UrlResult.ExploreMap): Intent =
        exploreMapIntentBuilder.buildIntent(applicationContext, exploreMap.params)

    /**
     * Without a destination, this logs the URI and opens the plain form. Otherwise it resolves the
     * known airports before building the origin/destination form.
     */
    private fun buildFormIntent(result: UrlResult.PrepareForm, uri: Uri): Intent {
        val origin = result.origin
        val destination = result.destination
        return if (destination == null) {
            AppLog.errorWithExtras(message = "Can't find destination URI") {
                addExtra("destinationUri", uri.toString())
            }
            buildDefaultIntent()
        } else {
            // The list holds the destination and, if present, the origin, so it has one or two
            // entries. The returned map is keyed by airport code, and any code missing from it
            // keeps its parsed value. The timeout sits after onErrorReturn, so a timeout is not
            // replaced here: blockingGet throws and constructIntent's catch returns the default
            // intent.
            flightSearchUrlResolver.resolveAirports(listOfNotNull(origin, destination))
                .subscribeOn(schedulersProvider.computation())
                .map { updateAirports ->
                    flightSearchDeepLinkIntentsFactory.newIntentToFrontDoorFlightSearchFormOriginDestination(
                        applicationContext,
                        origin?.let { updateAirports[it.airportCode] ?: it },
                        updateAirports[destination.airportCode] ?: destination
                    )
                }
                .onErrorReturn { buildDefaultIntent() }
                .timeout(RESOLVING_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .blockingGet()
        }
    }

    private fun buildRequestIntent(result: UrlResult.Request): Intent {
        val request = result.request
        val error = validateRequest(request)
        // The form opens when validation fails or startSearch is false. The error string is empty
        // when validation passed. setResetFlightParams(false) runs only when no search was
        // requested, not on a validation failure alone.
        return if (error != null || !result.startSearch) {
            if (!result.startSearch) {
                SearchParamsStorage.setResetFlightParams(applicationContext, false)
            }
            // validation failed or no search was requested: open the form with the request and any error
            flightSearchDeepLinkIntentsFactory.newIntentToFrontDoorFlightSearchFormWithError(applicationContext, request, error ?: "")
        } else {
            // ok, start the search
            deepLinkLocationResolver.updateAndPersistFlightsRequest(request)
                .subscribeOn(schedulersProvider.computation())
                .map { updatedRequest ->
                    val resultId = result.resultId
                    // A non-null resultId opens that result's details screen. Otherwise the
                    // streaming results list opens with circular-reveal extras added.
                    if (resultId != null) {
                        // result ID had been passed, open specific details screen
                        flightDetailsIntentFactory.buildIntent(applicationContext, updatedRequest, resultId, null)
                    } else {
                        StreamingFlightResultsIntents
                            .createBaseIntent(applicationContext, updatedRequest, null)
                            .apply { StreamingFlightResultsIntents.addCircularRevealExtras(this) }
                    }
                }
                .onErrorReturn { buildDefaultIntent() }
                .timeout(RESOLVING_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .blockingGet()
        }
    }

    /**
     * Picks the URI handler for the current link type.
     */
    private fun findUrlHandler(): FlightUriHandler {
        // The when is exhaustive, so adding a FlightLinkType needs a branch here. handles uses an
        // else branch and would still compile.
        return when (type) {
            FlightLinkType.DEFAULT -> flightsSearchUrlHandler
            FlightLinkType.CHEAPFLIGHTS -> cheapflightsUrlHandler
            FlightLinkType.DRARIVEL -> drarivelUrlHandler
        }
    }

    /**
     * Returns the message for the first failing check, or null when every leg passes or there are
     * no legs. Departure today passes because isBefore is strict. For example, legs departing on
     * the 10th and then the 8th fail the ordering check on the second leg.
     */
    private fun validateRequest(request: StreamingFlightSearchRequest): String? {
        // per leg: origin differs from destination, departure not in the past and not before the previous leg's
        var previousLeg: StreamingFlightSearchRequestLeg? = null
        for (leg in request.legs) {
            if (leg.origin.airportCode == leg.destination.airportCode) {
                return applicationContext.getString(AppResources.StringResources.FLIGHT_VALIDATION_SAME_LOCATIONS)
            }
            if (leg.departureDate.isBefore(LocalDate.now())) {
                return applicationContext.getString(AppResources.StringResources.FLIGHT_VALIDATION_DEPARTURE_DATE_IN_PAST)
            }
            if (previousLeg != null && leg.departureDate.isBefore(previousLeg.departureDate)) {
                return applicationContext.getString(AppResources.StringResources.FLIGHT_VALIDATION_RETURN_BEFORE_DEPARTURE)
            }
            previousLeg = leg
        }
        return null
    }

    /**
     * Every path returns an array with exactly one intent.
     */
    override fun constructIntent(uri: Uri): Array<Intent> {
        return try {
            arrayOf(
                when (val result = findUrlHandler().buildResult(uri)?.urlResult) {
                    is UrlResult.Request -> buildRequestIntent(result)
                    is UrlResult.PrepareForm -> buildFormIntent(result, uri)
                    is UrlResult.Empty -> buildDefaultIntent()
                    is UrlResult.ExploreMap -> buildExploreMapIntent(result)
                    // Reached when the handler returns null or a result whose urlResult is null.
                    null -> {
                        AppLog.errorWithExtras(message = "Can't handle URI") {
                            addExtra("uri", uri.toString())
                        }
                        buildDefaultIntent()
                    }
                }
            )
        } catch (t: Throwable) {
            // Catches anything thrown by parsing or by the blocking chains, including the timeout
            // exception from blockingGet.
            AppLog.errorWithExtras(message = "Failed to handle URI for the Flight form", throwable = t) {
                addExtra("uri", uri.toString())
            }
            arrayOf(buildDefaultIntent())
        }
    }

    override fun handles(uri: Uri): Boolean {
        return when (type) {
            // Only the DEFAULT type rejects survey URIs before asking its handler. The other types
            // defer entirely to their handler.
            FlightLinkType.DEFAULT -> !isSurvey(uri) && findUrlHandler().canHandle(uri)
            else -> findUrlHandler().canHandle(uri)
        }
    }

    companion object {
        /**
         * In milliseconds, so each blocking resolution waits at most 10 seconds.
         */
        private const val RESOLVING_TIMEOUT = 10_000
    }
}
