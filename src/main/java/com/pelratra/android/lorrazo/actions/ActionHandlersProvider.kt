package com.pelratra.android.lorrazo.actions

import app.frontdoor3.DynamicFeedTracker

/**
 * The handlers a dynamic feed hands its unit actions to, the handler for actions none of them takes, and the
 * tracker of the feed.
 */
interface ActionHandlersProvider {
    val actionHandlers: List<UnitActionHandler>
    val defaultHandler: DefaultHandler
    val tracker: DynamicFeedTracker
}
