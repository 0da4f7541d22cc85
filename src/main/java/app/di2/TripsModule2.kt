/*
 * Declares the trips feature's dependency graph as one Koin module, wiring repositories,
 * controllers, Room DAOs, view models and presenters to the types callers request. Most entries
 * are singletons shared by every consumer. Use cases, navigators, intent builders, the list
 * controller, the presenter and the deep-link plugin are factories rebuilt on each lookup.
 * Singletons are lazy unless marked otherwise, so their constructors run on first request.
 * Constructor arguments are resolved by type through get(), so each parameter type of a registered
 * class must be provided here, in an included module or elsewhere in the container.
 */
package app.di2

import android.content.Context
import app.customtab.TravelStatsLauncher
import business.TripBusinessRepository
import business.TripBusinessRepositoryImpl
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.caltarix.controller.FindManuallyTrackedFlightWithDepartureWithinADayUseCaseImpl
import com.pelratra.android.inaccuracy.InaccuracyReportController
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripDetailsIntentFactoryImpl
import com.pelratra.android.trips.MimeNexLoader
import com.pelratra.android.trips.TripsIntentBuilder
import com.pelratra.android.trips.TripsIntentBuilderImpl
import com.pelratra.android.trips.boardingpass.BoardingPassControllerImpl
import com.pelratra.android.trips.boardingpass.BoardingPassService
import com.pelratra.android.trips.checkin.controllers.AssistedCheckInController
import com.pelratra.android.trips.common.AsyncStringProvider as FindManuallyTrackedFlightWithDepartureWithinADayUseCase
import com.pelratra.android.trips.common.TripsSharedPreferenceRepository
import com.pelratra.android.trips.common.TripsSharedPreferenceRepositoryImpl
import com.pelratra.android.trips.controllers.BookingReceiptsController
import com.pelratra.android.trips.controllers.BookingReceiptsControllerImpl
import com.pelratra.android.trips.summaries.TripSummariesRepository as TripSummaryController
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.controllers.EmailSyncSupportProvider
import com.pelratra.android.trips.database.room.daos.ConnectYourInboxChallengeOperations
import com.pelratra.android.trips.controllers.TripsAdapterItemsController
import com.pelratra.android.trips.controllers.TripsConnectYourInboxControllerImpl
import com.pelratra.android.trips.controllers.TripsAdapterItemsSource
import com.pelratra.android.trips.controllers.TripsListController
import com.pelratra.android.trips.controllers.TripsOverviewController
import com.pelratra.android.trips.summaries.TripsSummariesControllerImpl as TripsOverviewControllerImpl
import com.pelratra.android.trips.controllers.tripsearchrequest.DefaultTripSearchFormContextFactory
import com.pelratra.android.trips.controllers.tripsearchrequest.TripSearchFormContextFactory
import com.pelratra.android.trips.database.TripRepository
import com.pelratra.android.trips.database.room.TripsRoomDatabase
import com.pelratra.android.trips.database.room.delegates.TripDetailsRoomDelegate
import com.pelratra.android.trips.details.SuspendStringSupplier as GetActiveTripIdUseCase
import com.pelratra.android.trips.details.GetActiveTripIdUseCaseImpl
import com.pelratra.android.trips.details.TripDetailsModule
import com.pelratra.android.trips.details.eventbuilders.TripEventBuildersModule
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxDeepLinkActionHandlerPlugin
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxViewModel
import com.pelratra.android.trips.events.editing.TripsEventEditRepositoryImpl
import com.pelratra.android.trips.events.editing.TripEventEditor
import com.pelratra.android.trips.model.TravelStatsViewModel
import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import com.pelratra.android.trips.preferences.TripsPreferencesControllerImpl
import com.pelratra.android.trips.preferences.TripsPreferencesSyncApi
import com.pelratra.android.trips.preferences.TripsPreferencesRepositoryImpl
import com.pelratra.android.trips.pritenor.SearchSummaryFactory
import com.pelratra.android.trips.summaries.activities.CaltaRixNavigator
import com.pelratra.android.trips.summaries.activities.TravelStatsLauncher as TravelStatsLauncherImpl
import com.pelratra.android.trips.summaries.activities.TripSummariesViewModel as TripSummariesActivityViewModel
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesPresenter
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesRevampViewModel
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesView
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesViewModel
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripsAnimationConfig
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripsListType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import repository.UserTripStatRepository as TripsRepositoryApi
import trips.repository.TripsRepositoryImpl

/**
 * The module is held in an object property, so it is built once, when the object is first
 * accessed.
 */
object TripsModule2 {
    val module: Module = module {
        // Including these modules means loading this one also loads the trip details and event
        // builder definitions, so they need not be listed separately at startup.
        includes(TripDetailsModule.module)
        includes(TripEventBuildersModule.module)

        // Registered under the interface only, so a request for TravelStatsLauncherImpl by its own
        // type would not resolve.
        single<TravelStatsLauncher> { TravelStatsLauncherImpl() }
        single { SearchSummaryFactory(get(), get(), get()) }
        // One instance answers requests for both TripDetailsRoomDelegate and TripRepository.
        singleOf(::TripDetailsRoomDelegate) bind TripRepository::class
        single { MimeNexLoader() }
        singleOf(::TripsEventEditRepositoryImpl) bind TripEventEditor::class
        singleOf(::BoardingPassControllerImpl) bind BoardingPassService::class
        // factoryOf builds a fresh GetActiveTripIdUseCaseImpl on every lookup and binds it to
        // SuspendStringSupplier, imported here under the alias GetActiveTripIdUseCase.
        factoryOf(::GetActiveTripIdUseCaseImpl) bind GetActiveTripIdUseCase::class
        // The same controller instance answers TripsOverviewController, TripSummariesRepository
        // (aliased TripSummaryController) and TripsSummariesControllerImpl (aliased
        // TripsOverviewControllerImpl).
        singleOf(::TripsOverviewControllerImpl) binds arrayOf(TripsOverviewController::class, TripSummaryController::class)
        // Each TripsListController lookup builds a new TripsAdapterItemsController, resolving its
        // twelve arguments by type in constructor order. That instance is separate from the eager
        // singleton registered below, which answers TripsAdapterItemsController and
        // TripsAdapterItemsSource.
        factory<TripsListController> {
            TripsAdapterItemsController(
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
                get(),
                get(),
            )
        }
        singleOf(::TripsPreferencesRepositoryImpl) bind TripsPreferencesSyncApi::class
        // instantiated eagerly when Koin starts
        singleOf(::TripsAdapterItemsController) {
            bind<TripsAdapterItemsSource>()
            createdAtStart()
        }
        singleOf(::TripsPreferencesControllerImpl) bind TripsPreferencesApi::class
        // Binds the inbox controller to two interfaces, so code asking for
        // ConnectYourInboxController and code asking for EmailSyncSupportProvider share one
        // instance.
        singleOf(::TripsConnectYourInboxControllerImpl) binds arrayOf(ConnectYourInboxController::class, EmailSyncSupportProvider::class)
        single<TripDetailsIntentFactory> { TripDetailsIntentFactoryImpl() }
        single<TripSearchFormContextFactory> {
            // The five constructor arguments are resolved by type, and since the definition is a
            // singleton they are fetched only once.
            DefaultTripSearchFormContextFactory(get(), get(), get(), get(), get())
        }
        singleOf(::TripBusinessRepositoryImpl) bind TripBusinessRepository::class
        // Callers must supply the TripsListType as a parameter, for example through parametersOf,
        // when requesting this view model; the ten other arguments come from the container and
        // listType is passed last.
        viewModel { (listType: TripsListType) ->
            TripSummariesViewModel(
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
                listType,
            )
        }
        // viewModelOf resolves every constructor argument from the container, so these view models
        // take no runtime parameters.
        viewModelOf(::TripSummariesRevampViewModel)
        viewModelOf(::TravelStatsViewModel)
        viewModelOf(::TripSummariesActivityViewModel)
        factoryOf(::CaltaRixNavigator)
        factoryOf(::TripsIntentBuilderImpl) bind TripsIntentBuilder::class
        // Parameters are destructured by position, so the caller must pass activity, animation
        // config and selection callback in that order. A new presenter is built per lookup and
        // exposed only as TripSummariesView.
        factory<TripSummariesView> { (activity: BaseActivity, animationConfig: TripsAnimationConfig, onTripSelected: (Any) -> Unit) ->
            TripSummariesPresenter(activity, animationConfig, get(), get(), get(), onTripSelected)
        }
        viewModelOf(::UserTravelStatViewModel)
        singleOf(::TripsRepositoryImpl) bind TripsRepositoryApi::class
        // The Caltarix use case implementation is bound to AsyncStringProvider, imported here
        // under the alias FindManuallyTrackedFlightWithDepartureWithinADayUseCase.
        singleOf(::FindManuallyTrackedFlightWithDepartureWithinADayUseCaseImpl) bind FindManuallyTrackedFlightWithDepartureWithinADayUseCase::class
        viewModelOf(::TripsConnectYourInboxViewModel)
        // A new plugin is built on each resolution and exposed only as
        // DeepLinkActionHandler2.
        factoryOf(::TripsConnectYourInboxDeepLinkActionHandlerPlugin) bind DeepLinkActionHandler2::class

        // The database is created once from a dependency resolved by type. Each DAO below is
        // fetched from that same instance and registered under its return type.
        single { TripsRoomDatabase.getInstance(get()) }
        single { get<TripsRoomDatabase>().tripDetailsRoomDao() }
        single { get<TripsRoomDatabase>().tripSummaryRoomDao() }
        single { get<TripsRoomDatabase>().caltaRixDao() }
        single { get<TripsRoomDatabase>().boardingPassRoomDao() }
        single { get<TripsRoomDatabase>().bookingReceiptRoomDao() }
        // The challenge DAO is also resolvable as ConnectYourInboxChallengeOperations, returning
        // the same object.
        single { get<TripsRoomDatabase>().connectYourInboxChallengeDao() } bind ConnectYourInboxChallengeOperations::class

        singleOf(::BookingReceiptsControllerImpl) bind BookingReceiptsController::class
        // Requires a Context in the container. The file name string and MODE_PRIVATE decide which
        // preferences file is opened, so changing the string would open a different file without
        // the values stored before.
        single<TripsSharedPreferenceRepository> {
            TripsSharedPreferenceRepositoryImpl(
                get<Context>().getSharedPreferences(
                    "com.pelratra.android.trips.common.TripsSharedPreferenceRepository",
                    Context.MODE_PRIVATE,
                ),
                get(),
                get(),
            )
        }
        // Registered without bind, so these two controllers are resolvable only by their concrete
        // class.
        singleOf(::AssistedCheckInController)
        singleOf(::InaccuracyReportController)
    }
}
