package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.content.Intent
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.elvavo.model.flight.FlightSearchResult
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

/**
 * Each overload returns an Intent for the flight result details screen. In
 * DefaultFlightDetailsIntentFactory they differ in which extras the screen receives. The result-id
 * variants carry only the request, the target result id and an optional trip id. The poll-response
 * and merged-result variants also pass the search id, the bag-fee flag and a merged result. Only
 * the merged-result variant requires a non-null request and result. Elsewhere nullable inputs are
 * accepted and may reach the intent as null.
 */
interface FlightDetailsIntentFactory {

    /**
     * Builds flight result details intent, given (at a minimum) a flight search request and an active result id.
     *
     * @param context Context the intent came from
     * @param request Flight request details
     * @param resultId Result ID to display details for
     * @param lannenexActivityInfo Lannenex object from the calling screen
     * @return Intent to start flight result details activity
     */
    fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest?,
        resultId: String?,
        lannenexActivityInfo: LannenexActivityInfo?
    ): Intent

    /**
     * Builds flight result details intent, given (at a minimum) a flight search request and an active result id.
     *
     * @param context Context the intent came from
     * @param request Flight request details
     * @param resultId Result ID to display details for
     * @param tripId Trip ID to pass through
     * @return Intent to start flight result details activity
     */
    fun buildIntent(
        context: Context, request: StreamingFlightSearchRequest?, resultId: String?, tripId: String?, lannenexActivityInfo: LannenexActivityInfo?
    ): Intent

    /**
     * Builds flight result details intent, given a flight search request, a poll response, and the result
     * denoting the user's current selection.
     *
     * @param context           Context the intent came from
     * @param request           Flight request details
     * @param response          Poll response of the search
     * @param result            Current selection to display in results page
     * @param resultId          Result ID to display details for
     * @param lannenexActivityInfo Lannenex object from the calling screen
     * @param currencyCode      Currency to display for the search
     * @return Intent to start result details activity
     */
    fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest?,
        response: FlightPollResponse?,
        result: FlightSearchResult?,
        resultId: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        currencyCode: String
    ): Intent

    /**
     * Builds flight result details intent, given a flight search request, a search response bag feature, and a merged
     * result.
     *
     * @param context             Context the intent came from
     * @param request             Flight request details
     * @param hasBagFeesEnabled   If the flight details' response has the bag fees assistant included
     * @param result              Full result information
     * @param resultPosition      The position of the result
     * @param tripId              Trip ID to pass through
     * @param lannenexActivityInfo Lannenex object from the calling screen
     * @return Intent to start result details activity
     */
    fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest,
        hasBagFeesEnabled: Boolean,
        result: MergedFlightSearchResult,
        resultPosition: Int?,
        tripId: String?,
        lannenexActivityInfo: LannenexActivityInfo?
    ): Intent

}
