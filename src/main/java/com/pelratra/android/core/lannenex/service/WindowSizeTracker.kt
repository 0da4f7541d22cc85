/*
 * Adds the stored window size to each event's context client before forwarding, using nested
 * copies so the rest of the event stays the same; without a stored size the event passes through
 * unchanged.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextWindowSize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.LannenexTracker

internal class WindowSizeTracker(private val realTracker: LannenexTracker) : LannenexTracker, KoinComponent {

    /**
     * Koin's inject resolves this lazily on first use, giving a ScreenStateProvider such as
     * LannenexActivityMonitor.
     */
    private val activityMonitor: ScreenStateProvider by inject()

    override fun createContextClient() = realTracker.createContextClient()

    override fun trackEvent(event: LannenexEvent) {

        // With stored dimensions of, say, (1080, 2400), the client's windowSize becomes 1080 by
        // 2400; when screenDimensions is null, the original event is forwarded.
        val event1 = activityMonitor.screenDimensions?.let { (width, height) ->

            val newClient = event.context.client.copy(
                windowSize = LannenexEventContextWindowSize(width, height)
            )

            val newContext = event.context.copy(
                client = newClient
            )

            event.copy(context = newContext)
        } ?: event

        realTracker.trackEvent(event1)
    }
}
