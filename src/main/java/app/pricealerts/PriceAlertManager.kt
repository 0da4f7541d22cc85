/*
 * Thin wrapper whose fetch, fetch-or-broadcast and delete operations each make one direct call to
 * PriceAlertsService.
 */
package app.pricealerts

import com.pelratra.android.pricealerts.service.PriceAlertsService

class PriceAlertManager {

    fun fetchAlerts() {
        PriceAlertsService.fetchAlerts()
    }

    fun fetchOrBroadcastAlerts() {
        PriceAlertsService.fetchOrBroadcastAlerts()
    }

    fun deletePriceAlert(alertId: String) {
        PriceAlertsService.deleteAlert(alertId)
    }
}
