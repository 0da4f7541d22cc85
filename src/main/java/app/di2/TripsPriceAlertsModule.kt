/*
 * Declares the Koin bindings for price alerts and save-for-later. One
 * PriceAlertsJobMutableLiveData singleton is the shared state: it is exposed read-only as
 * PriceAlertsJobLiveData and handed to the price alert list live data, the save-for-later
 * controller and PriceAlertPriceUpdater. The SaveForLaterControllerImpl singleton, bound as
 * TripsApi, is reused as PriceAlertsStatefulView and inside SaveForLaterSearchRepositoryImpl.
 * Types not defined here, such as Context or TripSummaryRoomDao, must be defined in another loaded
 * module, or the lookup that needs them throws.
 */
package app.di2

import android.content.Context
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.pricealerts.PriceAlertsStatefulView
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.pricealerts.PriceAlertsJobMutableLiveData
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertPriceUpdater
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertListViewModel
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListViewModel as PriceAlertListLiveData
import com.pelratra.android.pricealerts.newpricealerts.repository.TripPriceAlertsRepository
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.elvavo.results.ActionIconBadgeAvailability
import com.pelratra.android.elvavo.results.TextBadgeAvailability
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import com.pelratra.android.trips.details.TripRepository as TripDetailsRepository
import com.pelratra.android.trips.network.SaveForLaterControllerImpl
import com.pelratra.android.trips.network.SaveForLaterSearchRepositoryImpl
import com.pelratra.android.trips.network.TripsApi
import com.pelratra.android.trips.network.TripsApiService
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.core.coroutines.CoroutineDispatchers
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.AppPreferences
import saveforlater.SaveForLaterSearchRepository
import trips.api2.TripsSavedResultsRetrofitService

object TripsPriceAlertsModule {
    /**
     * Definitions run lazily. A single's lambda runs on its first lookup and its result is cached
     * for the Koin context's lifetime, while a factory runs on every lookup, so the order of
     * declarations here does not matter.
     */
    val module: Module = module {
            // This is the only instance of the mutable job live data. Every definition below that
            // asks for it gets this same object, so they all share one value holder.
            single {
                PriceAlertsJobMutableLiveData()
            }

            // This is not a separate live data. The helper below returns the mutable singleton
            // itself, so observers of this read-only type see what is posted to the mutable one.
            single<PriceAlertsJobLiveData> {
                val priceAlertPriceUpdateMutableLiveData = get<PriceAlertsJobMutableLiveData>()
                getPriceAlertPriceUpdateLiveData(priceAlertPriceUpdateMutableLiveData)
            }

            // The price alert list's live data, over the same shared job live data. One instance:
            // the list view model posts the alerts here and ProfileViewModel reads them.
            single {
                val priceUpdateLiveData = get<PriceAlertsJobMutableLiveData>()
                PriceAlertListLiveData(priceUpdateLiveData)
            }

            // There is one controller instance, resolvable both as SaveForLaterControllerImpl and,
            // through bind, as TripsApi. The TripsApi lookups below therefore return this same
            // object rather than building another.
            single {
                val context = get<Context>()
                // Despite their names, saveForLaterController here holds the shared job live data
                // and priceAlertPriceUpdate holds the trip summary DAO. Both go into the
                // constructor positionally, in its parameter order.
                val saveForLaterController = get<PriceAlertsJobMutableLiveData>()
                val priceAlertPriceUpdate = get<TripSummaryRoomDao>()
                val tripsNotLoggedInHandler = get<TripsNotLoggedInHandler>()
                val tripRepository = get<TripRepository>()
                val tripsPreferences = get<TripsPreferences2>()
                val tripsApi = get<TripsApiService>()
                val tripsSavedResultsRetrofitService = get<TripsSavedResultsRetrofitService>()
                val tripDetailsRepository = get<TripDetailsRepository>()
                val coroutineDispatchers = get<CoroutineDispatchers>()
                SaveForLaterControllerImpl(
                    context,
                    saveForLaterController,
                    priceAlertPriceUpdate,
                    tripsNotLoggedInHandler,
                    tripRepository,
                    tripsPreferences,
                    tripsApi,
                    tripsSavedResultsRetrofitService,
                    tripDetailsRepository,
                    coroutineDispatchers
                )
            } bind TripsApi::class

            // Resolves through TripsApi and casts; if the TripsApi binding ever resolves to
            // something that is not a PriceAlertsStatefulView, the cast throws
            // ClassCastException on first lookup.
            single<PriceAlertsStatefulView> {
                val saveForLaterController = get<TripsApi>()
                val priceAlertPriceUpdateStateManager = getPriceAlertPriceUpdateStateManager(saveForLaterController)
                priceAlertPriceUpdateStateManager
            }

            // Also resolvable as SaveForLaterSearchRepository, sharing the TripsApi controller singleton.
            single {
                // This gets the same controller singleton, so the search repository and the
                // PriceAlertsStatefulView binding act on one object.
                val saveForLaterController = get<TripsApi>()
                val tripsSavedResultsRetrofitService = get<TripsSavedResultsRetrofitService>()
                val tripsNotLoggedInHandler = get<TripsNotLoggedInHandler>()
                SaveForLaterSearchRepositoryImpl(
                    saveForLaterController,
                    tripsSavedResultsRetrofitService,
                    tripsNotLoggedInHandler
                )
            } bind SaveForLaterSearchRepository::class

            single {
                val appPreferences = get<AppPreferences>()
                // The whole AppPreferences instance is passed, and the local name is only an
                // alias. Both badge availability singletons therefore read the same preferences
                // object.
                val actionIconBadgeAvailability = appPreferences
                ActionIconBadgeAvailability(actionIconBadgeAvailability)
            }

            single {
                val appPreferences = get<AppPreferences>()
                val textBadgeAvailability = appPreferences
                TextBadgeAvailability(textBadgeAvailability)
            }

            // As a factory, this builds a new repository on each lookup. It takes the trip details
            // TripRepository, imported as TripDetailsRepository, not the database TripRepository
            // that the controller uses; the alias keeps the two same-named types apart.
            factory<com.pelratra.android.pricealerts.newpricealerts.repository.TripPriceAlertsRepository> {
                val priceAlertRepository = get<PriceAlertRepository>()
                val tripRepository = get<TripDetailsRepository>()
                val tripsSummariesRepository = get<TripSummariesRepository>()
                val currencyRepository = get<CurrencyRepository>()
                TripPriceAlertsRepository(
                    priceAlertRepository,
                    tripRepository,
                    tripsSummariesRepository,
                    currencyRepository
                )
            }

            // This singleton is built on the same shared job live data as the list live data and
            // the controller.
            single<PriceAlertPriceUpdater> {
                val priceAlertPriceUpdateLiveData = get<PriceAlertsJobMutableLiveData>()
                PriceAlertPriceUpdater(priceAlertPriceUpdateLiveData)
            }

            // Callers must supply LannenexActivityInfo as a parameter, for example with
            // parametersOf; the other arguments are resolved by their constructor parameter types,
            // so reordering the constructor needs no change here unless a type becomes ambiguous.
            factory { (info: LannenexActivityInfo) ->
                PriceAlertListViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    info,
                    get(),
                    get(),
                    get()
                )
            }
        }

    /**
     * Returns its argument unchanged, only typed as PriceAlertsJobLiveData, which is why the
     * read-only and mutable bindings are one instance.
     */
    private fun getPriceAlertPriceUpdateLiveData(
        priceAlertPriceUpdateMutableLiveData: PriceAlertsJobMutableLiveData
    ): PriceAlertsJobLiveData = priceAlertPriceUpdateMutableLiveData

    // The save-for-later controller also acts as the price update state manager.
    private fun getPriceAlertPriceUpdateStateManager(saveForLaterController: TripsApi): PriceAlertsStatefulView =
        saveForLaterController as PriceAlertsStatefulView
}
