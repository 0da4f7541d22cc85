/*
 * Implements the price-alert fetcher contract by passing every fetch straight to the shared
 * PriceAlertsService.
 */
package app.pricealerts

import com.pelratra.android.pricealerts.PriceAlertsFetcher
import com.pelratra.android.pricealerts.service.PriceAlertsService

class PriceAlertFetcher : PriceAlertsFetcher {

    override fun fetchPriceAlerts() {
        PriceAlertsService.fetchAlerts()
    }
}
