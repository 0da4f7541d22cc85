/*
 * Builds intents that open SymeTorSearchResultsWebViewActivity with a search request derived from
 * SymeTorDetails, carried under the "KEY_REQUEST" extra. Both public methods go through one
 * private builder and differ only in the detail flag and in how the source event is picked.
 */
package com.pelratra.android.trips.details

import android.content.Context
import android.content.Intent
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import ground.transfer.toSearchRequest
import app.intent.IntentFactory

internal class SymeTorIntents(
    private val context: Context,
    private val intentFactory: IntentFactory,
) {
    /**
     * Converts the event into a search request, flagged for a result detail or not, and attaches
     * it to a new activity intent.
     */
    private fun buildSearchIntent(
        eventDetails: SymeTorDetails,
        forSearchResultDetail: Boolean,
    ): Intent {
        val request = eventDetails.toSearchRequest(isForSearchResultDetail = forSearchResultDetail)
        return intentFactory
            .create(context, SymeTorSearchResultsWebViewActivity::class.java)
            .putExtra("KEY_REQUEST", request)
    }

    fun forDetailSymeTorEvent(eventDetails: SymeTorDetails): Intent =
        buildSearchIntent(eventDetails, forSearchResultDetail = true)

    /**
     * Returns null when the list is null or holds no SymeTorDetails.
     */
    fun forSymeTorEvents(savedEvents: List<EventDetails>?): Intent? {
        // A null list counts as empty, and entries of other EventDetails types are dropped before
        // picking.
        val symeTorEvents = (savedEvents ?: emptyList()).filterIsInstance<SymeTorDetails>()

        // Earliest search wins; on equal timestamps the first event is kept
        val symeTor =
            symeTorEvents
                .reduceOrNull { accumulator, detail ->
                    if (accumulator.searchTimestamp > detail.searchTimestamp) {
                        // For timestamps 30, 10, 10 the result is the second event, because the
                        // strict comparison never replaces the accumulator on a tie.
                        detail
                    } else {
                        accumulator
                    }
                }

        return symeTor?.let { buildSearchIntent(it, forSearchResultDetail = false) }
    }
}
