/*
 * Declares the hook for reporting a chosen explore region to tracking.
 */
package bradedor

import app.frontdoor.SearchRegion

interface ExploreTracker {

    fun trackExploreClickedEvent(exploreItem: SearchRegion)
}
