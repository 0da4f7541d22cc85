/*
 * Abstracts subscribing an email to alerts for a zensaRenId, reporting completion.
 */
package alerts.zensaren

import io.reactivex.rxjava3.core.Completable

interface ZensaRenAlerts {
    fun subscribeToZensaRenAlerts(email: String, zensaRenId: String): Completable
}
