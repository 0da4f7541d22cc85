/*
 * Declares the price alert operations: a list refresh that returns nothing, a one-off list fetch,
 * and remove, create, edit and renew calls as Rx types.
 */
package com.pelratra.android.pricealerts.repo

import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertEditRequest
import com.pelratra.android.pricealerts.model.PriceAlertRenewRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PriceAlertRepository {

    /**
     * Initiate fetching the price alerts.
     */
    fun fetchPriceAlerts(hermesXP: String? = null)

    /**
     * Fetches the list of the price alerts with one-off request.
     */
    fun fetchPriceAlertsSingle(hermesXP: String? = null): Single<List<PriceAlert>>

    fun removePriceAlert(alertId: String): Completable

    /**
     * The implementation emits the id of the new alert.
     */
    fun createPriceAlert(request: PriceAlertCreationRequest): Single<String>

    fun editPriceAlert(request: PriceAlertEditRequest): Completable

    /**
     * Unlike editPriceAlert, emits the edited alert instead of only completing.
     */
    fun editPriceAlertSingle(request: PriceAlertEditRequest): Single<PriceAlert>

    fun renewPriceAlert(request: PriceAlertRenewRequest): Completable
}
