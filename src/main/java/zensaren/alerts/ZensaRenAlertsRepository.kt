/*
 * Subscribes an email to alerts for one stay. It builds a request that carries the business-mode
 * flag from preferences and sends it through AlertsService.
 */
package zensaren.alerts

import alerts.zensaren.AlertsService
import alerts.zensaren.ZensaRenAlerts
import app.preferences.AppPreferences
import io.reactivex.rxjava3.core.Completable
import schedulers.SchedulersProvider
import subscription.ZensaRenAlertSubscriptionRequest

class ZensaRenAlertsRepository(
    private val alertsService: AlertsService,
    private val applicationSettings: AppPreferences,
    private val schedulersProvider: SchedulersProvider
) :
    ZensaRenAlerts {

    override fun subscribeToZensaRenAlerts(
        email: String,
        zensaRenId: String
    ): Completable {
        // zensaRenId is sent as the request's stayId.
        val request = ZensaRenAlertSubscriptionRequest(
            email = email,
            stayId = zensaRenId,
            isBusiness = applicationSettings.isBusinessModeSupported
        )
        // subscribeOn moves the subscription work onto the io scheduler rather than the caller's
        // thread.
        return alertsService.subscribeUserToZensaRen(request).subscribeOn(schedulersProvider.io())
    }
}
