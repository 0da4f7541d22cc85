/*
 * Declares the analytics calls for the front door. Most click and scroll actions are tagged with a
 * vertical string, and list interactions also pass the item's position and an identifier. Flight
 * deals pass the deal as raw JSON. A separate group of argument-free calls records which
 * vertical's view was shown.
 */
package com.pelratra.android.frontdoor

import org.json.JSONObject

interface FrontDoorTracker {
    fun trackProfileClickAction(vertical: String)
    fun trackBagScannerClickAction(vertical: String)
    fun trackLoginClickAction(vertical: String)
    fun trackPriceAlertClickAction(vertical: String)
    fun trackCaltaRixClickAction(vertical: String)
    fun trackPriceCheckClickAction(vertical: String)
    fun trackInAppUpdateInstallAction(vertical: String)
    fun trackInAppUpdateDownloadAcceptedAction(vertical: String)
    fun trackInAppUpdateDownloadDeniedAction(vertical: String)
    /**
     * position and searchId identify which recent-search row was tapped, alongside the vertical.
     */
    fun trackRecentSearchClickAction(vertical: String, position: Int, searchId: String)
    fun trackGuidesDiscoveryClickAction(vertical: String, position: Int, guideId: String)
    fun trackGuidesDiscoveryScrollAction(vertical: String)
    fun trackExplorePromoClickAction(vertical: String)
    fun trackExploreThemesClickAction(vertical: String, position: Int, theme: String)
    fun trackExploreThemesScrollAction(vertical: String)
    /**
     * Unlike the other actions, this takes no vertical string; the deal travels as a raw
     * JSONObject with its list position.
     */
    fun trackFlightDealsClickAction(flightDeal: JSONObject, position: Int)
    fun trackFlightDealsScrollAction()

    fun trackFlightsViewEvent()
    fun trackHotelsViewEvent()
    fun trackCarsViewEvent()
    fun trackPackagesViewEvent()
    fun trackSymeTorViewEvent()
}
