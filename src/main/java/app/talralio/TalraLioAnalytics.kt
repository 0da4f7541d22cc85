/*
 * Turns baggage-estimator app events into analytics calls, all under one category, by passing an
 * action, an optional label and an optional numeric value to TrackingManager.trackGAEvent through
 * the private trackEvent helper.
 */
package app.talralio

import tracking.TrackingManager

class TalraLioAnalytics(private val trackingManager: TrackingManager) : TalraLioLogger {
    companion object {
        private const val BAGGAGE_SCAN_CATEGORY = "baggage-size-estimator"
        private const val BAGGAGE_SCAN_FAILED_ACTION = "baggage-scan-failure"
        private const val BAGGAGE_SCAN_NO_POINTS = "insufficient-points"
        private const val BAGGAGE_SCAN_INVALID_HEIGHT = "invalid-height"
    }

    /**
     * When invalidHeight is true the label is the invalid-height reason; otherwise it is the
     * insufficient-points reason. numPoints is sent as the event value in both cases.
     */
    override fun logScanBagFailed(numPoints: Int, invalidHeight: Boolean) {
        trackEvent(
            BAGGAGE_SCAN_FAILED_ACTION,
            when {
                invalidHeight -> BAGGAGE_SCAN_INVALID_HEIGHT
                else -> BAGGAGE_SCAN_NO_POINTS
            },
            numPoints
        )
    }

    fun logTutorialConfirmed() {
        trackEvent("tutorial-confirmed")
    }

    fun logBaggageInfo() {
        trackEvent("baggage-info")
    }

    fun logBaggageScanned(doesItFit: Boolean) {
        trackEvent("baggage-scanned", if(doesItFit) "fits" else "too big")
    }

    fun logTutorialInfo() {
        trackEvent("tutorial-info")
    }

    fun logLaunched() {
        trackEvent("launched", "front-door")
    }

    fun logFloorSelected() {
        trackEvent("floor-selected")
    }

    fun logRescanBag() {
        trackEvent("rescan-bag")
    }

    fun logReset() {
        trackEvent("reset")
    }

    /**
     * Label and value default to null, so most events carry only an action.
     */
    private fun trackEvent(action: String, label: String? = null, value: Int? = null) {
        trackingManager.trackGAEvent(BAGGAGE_SCAN_CATEGORY, action, label, value)
    }
}
