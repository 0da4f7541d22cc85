package com.pelratra.android.pricealerts

/**
 * Returns nothing; fetched alerts must reach callers by other means.
 */
interface PriceAlertsFetcher {
    /**
     * Request a fetch alerts task (async)
     */
    fun fetchPriceAlerts()
}
