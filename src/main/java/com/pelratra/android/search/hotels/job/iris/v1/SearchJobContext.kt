/*
 * Bundles the services that search jobs reach through their context argument, such as the state
 * updater, filter processor, network status and search tracker. It implements ExecutorContext,
 * taking its scheduler from the given provider.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import android.content.Context
import app.network.NetworkStatus
import app.pricing.PriceOptionsConfig
import app.preferences.AppPreferences
import saveforlater.SaveForLaterSearchRepository
import schedulers.SchedulersProvider
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.executor.ExecutorContext
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.lannenex.service.SearchIdHolder
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import hotels.search.HotelFilterProcessor
import hotels.search.HotelSearchStateUpdater
import hotels.search.StaysFilterReapplier
import io.reactivex.rxjava3.core.Scheduler

/**
 * HotelSearchJob uses dataMapping and filterAndSortingEvaluator to merge filters into requests and
 * to pick a default sort. ThrowableSearchJob uses networkStateManager for its offline check and
 * dataMapping to map errors.
 */
class SearchJobContext(
    override val schedulersProvider: SchedulersProvider,
    val applicationSettings: AppPreferences,
    val buildConfigHelper: BuildConfigHelper,
    val dataMapping: HotelSearchStateUpdater,
    val lannenexSearchIdHolder: SearchIdHolder,
    val storeToReapplyController: StaysFilterReapplier,
    val applicationContext: Context,
    val loginController: LoginManager,
    val saveForLaterSearchRepository: SaveForLaterSearchRepository,
    val filterAndSortingEvaluator: HotelFilterProcessor,
    val priceAlertsRepository: PriceAlertRepository,
    val networkStateManager: NetworkStatus,
    val appConfig: AppConfig,
    val countryConfig: PriceOptionsConfig,
    val currencyRepository: CurrencyRepository,
    val tracker: HotelSearchTracker
) : ExecutorContext {

    /**
     * Jobs run on the provider's IO scheduler. This initializer reads it once, when the context is
     * constructed.
     */
    override val jobScheduler: Scheduler = schedulersProvider.io()
}
