/*
 * Rewrites each event so that a non-blank viewUri on its reference moves into its location info,
 * then forwards it to the wrapped tracker. Context clients are also created by the wrapped
 * tracker.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.core.lannenex.model.LannenexLocationInfo
import org.koin.core.component.KoinComponent
import tracking.LannenexTracker

/**
 * Moves the viewUri of an event's reference into its location info before passing the event on to the real tracker.
 */
class ViewUriTracker(private val realTracker: LannenexTracker) : LannenexTracker, KoinComponent {
    override fun trackEvent(event: LannenexEvent) {
        val viewUri = event.context.reference.viewUri
        // A null or blank viewUri leaves the event unchanged.
        val updatedEvent = if (viewUri.isNullOrBlank()) event else {
            // Clearing the reference's viewUri leaves the value only under location.
            val updatedEventReference = event.context.reference.copy(viewUri = null)
            // An existing location keeps its other fields and gets its first property set to
            // viewUri; with no location, a new one is built with no referrer.
            val updatedLocationInfo = event.context.location?.copy(viewUri) ?: LannenexLocationInfo(viewUri, referrer = null)
            val updatedContext = event.context.copy(reference = updatedEventReference, location = updatedLocationInfo)
            event.copy(context = updatedContext)
        }
        realTracker.trackEvent(updatedEvent)
    }

    override fun createContextClient(): LannenexEventContextClient {
        return realTracker.createContextClient()
    }
}
