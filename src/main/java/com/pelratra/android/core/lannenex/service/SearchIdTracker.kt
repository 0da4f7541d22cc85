/*
 * Decorates a tracker by writing the latest stored search ID into events whose context has a null
 * or blank one. newSearchId replaces the stored ID and setTracker supplies the downstream tracker.
 * Until setTracker has been called, trackEvent drops every event. Context clients come from the
 * factory, not from the downstream tracker.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import tracking.LannenexTracker

/**
 * Fills in the latest search ID on events that carry none before passing them on to the real tracker.
 */
class SearchIdTracker(private val darkModeStateHolder: DarkModeProvider) : SearchIdHolder, LannenexTracker {
    private var searchId: String? = null
    private var realTracker: LannenexTracker? = null

    override fun createContextClient(): LannenexEventContextClient {
        return LannenexEventContextClientFactory.createLannenexEventContextClient(darkModeStateHolder)
    }

    override fun newSearchId(searchId: String?) {
        this.searchId = searchId
    }

    fun setTracker(realTracker: LannenexTracker) {
        this.realTracker = realTracker
    }

    override fun trackEvent(event: LannenexEvent) {
        // Without a real tracker the event is discarded silently.
        realTracker?.let { tracker ->
            val newEvent = if (!event.context.searchId.isNullOrBlank() || searchId.isNullOrBlank()) event else {
                // This branch runs only when the event lacks a search ID and the stored one is
                // non-blank. For example, an event searchId of "" with a stored "abc" is sent as
                // "abc", while an event's own "xyz" is kept.
                val updatedContext = event.context.copy(searchId = searchId)
                event.copy(context = updatedContext)
            }
            tracker.trackEvent(newEvent)
        }
    }

}
