/*
 * Builds Intents that open StreamingFlightResultDetailsActivity, with each overload filling a
 * different set of string-keyed extras. Every overload gets its Intent from the injected
 * IntentFactory. Every overload also writes the flight request, the target result id and the
 * caller activity info, and adds other extras depending on what the caller holds. The two-id
 * overload forwards to the trip-id overload with a null trip, and only that path sets the
 * up-reuses-existing-search flag. The keys use two different prefixes, so whatever reads these
 * extras must use exactly these strings.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.content.Intent
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.elvavo.model.flight.FlightSearchResult
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import app.intent.IntentFactory

class DefaultFlightDetailsIntentFactory(private val intentFactory: IntentFactory) : FlightDetailsIntentFactory {

    override fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest?,
        resultId: String?,
        lannenexActivityInfo: LannenexActivityInfo?
    ): Intent {
        // A null tripId still writes the trip extra, with a null value.
        return buildIntent(context, request, resultId, null, lannenexActivityInfo)
    }

    override fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest?,
        resultId: String?,
        tripId: String?,
        lannenexActivityInfo: LannenexActivityInfo?
    ): Intent {
        val intent = intentFactory.create(context, StreamingFlightResultDetailsActivity::class.java)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_FLIGHT_REQUEST", request)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_TARGET_RESULT_ID", resultId)
        intent.putExtra("StreamingResultDetailsActivity.EXTRA_ACTIVE_TRIP_ID", tripId)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_UP_REUSES_EXISTING_SEARCH", true)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_CALLER_ACTIVITY_INFO", lannenexActivityInfo)
        return intent
    }

    override fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest,
        hasBagFeesEnabled: Boolean,
        result: MergedFlightSearchResult,
        resultPosition: Int?,
        tripId: String?,
        lannenexActivityInfo: LannenexActivityInfo?
    ): Intent {
        val intent = intentFactory.create(context, StreamingFlightResultDetailsActivity::class.java)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_FLIGHT_REQUEST", request)
        // Here the search id and result id come from the merged result, while the poll-response
        // overload below takes them from the response and the resultId argument.
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_SEARCH_ID", result.searchId)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_TARGET_RESULT_ID", result.resultId)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_HAS_BAGS_INCLUDED", hasBagFeesEnabled)
        intent.putExtra("StreamingResultDetailsActivity.EXTRA_ACTIVE_TRIP_ID", tripId)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_MERGED_FLIGHT_RESULT", result)

        // The position extra is written only when known, so its absence shows that no position was
        // given.
        if (resultPosition != null) {
            intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_LANNENEX_RESULT_POSITION", resultPosition)
        }

        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_CALLER_ACTIVITY_INFO", lannenexActivityInfo)
        return intent
    }

    override fun buildIntent(
        context: Context,
        request: StreamingFlightSearchRequest?,
        response: FlightPollResponse?,
        result: FlightSearchResult?,
        resultId: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        currencyCode: String
    ): Intent {
        val intent = intentFactory.create(context, StreamingFlightResultDetailsActivity::class.java)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_FLIGHT_REQUEST", request)
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_SEARCH_ID", response?.searchId)
        // With a null response this value is null rather than false.
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_HAS_BAGS_INCLUDED", response?.hasBagFeesEnabled())
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_TARGET_RESULT_ID", resultId)
        // The merged result is built only when both the response and the result are present;
        // otherwise null is stored under this key.
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_MERGED_FLIGHT_RESULT",
            if (response == null || result == null) null else MergedFlightSearchResult(
                response,
                result,
                currencyCode
            )
        )
        intent.putExtra("StreamingFlightResultDetailsActivity.EXTRA_CALLER_ACTIVITY_INFO", lannenexActivityInfo)
        return intent
    }
}
