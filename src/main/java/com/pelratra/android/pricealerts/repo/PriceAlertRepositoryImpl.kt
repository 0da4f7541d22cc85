/*
 * Implements PriceAlertRepository on top of PriceAlertsApi and adds the selected currency and
 * device id to list fetches. Each remove, create, edit and renew call starts a background list
 * refresh through PriceAlertsFetcher once it succeeds, so observers of the shared list see the
 * change. editPriceAlertSingle is the only write that skips this refresh, and a failed call never
 * triggers one.
 */
package com.pelratra.android.pricealerts.repo

import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertsFetcher
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertEditRequest
import com.pelratra.android.pricealerts.model.PriceAlertRenewRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.koin.java.KoinJavaComponent
import app.preferences.AppPreferences

class PriceAlertRepositoryImpl(
    private val applicationSettings: AppPreferences,
    private val currencyRepository: CurrencyRepository,
    private val priceAlertsFetchService: PriceAlertsFetcher
) : PriceAlertRepository {
    /**
     * A getter, so the API is looked up from Koin on every access rather than held in a field.
     */
    private val priceAlertsRetrofitService: PriceAlertsApi get() = KoinJavaComponent.get(PriceAlertsApi::class.java)

    override fun fetchPriceAlerts(hermesXP: String?) {
        priceAlertsFetchService.fetchPriceAlerts()
    }

    override fun fetchPriceAlertsSingle(hermesXP: String?): Single<List<PriceAlert>> {
        // Currency and device id are read when this method is called, not when the returned Single
        // is subscribed.
        val selectedCurrencyCode = currencyRepository.selectedCurrencyCode
        val deviceId = applicationSettings.deviceId
        return priceAlertsRetrofitService
            .fetchPriceAlertsList(selectedCurrencyCode, deviceId, hermesXP)
            .map { it.toList() }
    }

    override fun removePriceAlert(alertId: String): Completable {
        return priceAlertsRetrofitService.removePriceAlert(alertId).doOnComplete { fetchPriceAlerts() }
    }

    override fun createPriceAlert(request: PriceAlertCreationRequest): Single<String> {
        // doAfterSuccess starts the refresh only after the id has reached the subscriber.
        return priceAlertsRetrofitService.createPriceAlert(request).map { it.id }.doAfterSuccess { fetchPriceAlerts() }
    }

    override fun editPriceAlert(request: PriceAlertEditRequest): Completable {
        return priceAlertsRetrofitService.editPriceAlert(request).ignoreElement().doOnComplete { fetchPriceAlerts() }
    }

    override fun editPriceAlertSingle(request: PriceAlertEditRequest): Single<PriceAlert> {
        return priceAlertsRetrofitService.editPriceAlert(request)
    }

    override fun renewPriceAlert(request: PriceAlertRenewRequest): Completable {
        return priceAlertsRetrofitService
            .renewPriceAlert(request.alertId, request.currencyCode)
            .ignoreElement()
            .doOnComplete { fetchPriceAlerts() }
    }
}
