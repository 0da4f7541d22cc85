/*
 * Registers with Koin the front door's units: the recent searches, trips and explore parts it
 * combines, and the flight, stays, car, package and SymeTor search forms with their option sheets.
 * Each untyped get() is resolved by the type of the constructor parameter in its position, so
 * every such type must be defined in this module or another module loaded into the same container,
 * or creation fails when the definition is first requested. The tracker, the recent searches
 * repository and the history caches are single definitions, one instance each for the container's
 * lifetime; mappers, trackers and helpers are factories, built anew on every lookup.
 */
package app.di2

import android.app.Application
import com.pelratra.android.frontdoor.FrontDoorTracker
import com.pelratra.android.frontdoor.FrontDoorViewModel
import com.pelratra.android.frontdoor.InAppUpdateViewModel
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeFilterViewModel
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.BagsCountViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.CabinClassViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel
import com.pelratra.android.frontdoor.searchforms.flight.parameters.StopsViewModel
import com.pelratra.android.frontdoor.searchforms.SavedResultsReminderViewModel
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPropertyTypesViewModel
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPtcOptionsViewModel
import com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel
import com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersViewModel
import com.pelratra.android.frontdoor.searchforms.symetor.parameters.SymeTorPtcViewModel
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel
import com.pelratra.android.elvavo.model.packages.LannenexRequestMapper
import app.lannenex.packages.PackageSearchJalveNix
import com.pelratra.android.smarty.net.PackageSearchHistoryCache
import com.pelratra.android.smarty.net.SymeTorHistoryRepository
import com.pelratra.android.frontdoor.searchforms.SearchFormLannenexTracker
import com.pelratra.android.frontdoor.searchforms.SearchFormServerState
import com.pelratra.android.frontdoor.searchforms.SearchFormsLannenexTracker
import com.pelratra.android.frontdoor.searchforms.SearchFormsTextFormatter
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormFactory
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormLannenexTracker
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormTracker
import com.pelratra.android.smarty.net.FlightSearchHistoryCache
import com.pelratra.android.elvavo.model.flight.LannenexFlightSearchMapper
import jalvenix.LannenexFlightSearchMapperImpl
import com.pelratra.android.search.hotels.model.JalveNix
import app.search.lannenex.LannenexSearchMapperImpl
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel
import com.pelratra.android.frontdoor.explore.ExploreDiscoveryViewModel
import com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel
import com.pelratra.android.lorrazo.actions.ActionHandler
import frontdoor.actions.FrontDoorActionHandler
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesRepository
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import com.pelratra.android.frontdoor.searchforms.DefaultSearchParamsHelper
import com.pelratra.android.frontdoor.searchforms.SmartyFactory
import com.pelratra.android.elvavo.params.FlightSearchIntentFactory
import com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOverviewBuilder
import org.koin.dsl.module
import app.recentsearch.RecentSearchTracker
import schedulers.SchedulersProvider

object FrontDoorModule2 {
    val module = module {
        // As a single, this one tracker is handed to RecentSearchesViewModel and to any other
        // consumer of RecentSearchTracker.
        single { RecentSearchTracker(get()) }

        // No-argument single, so every RecentSearchesViewModel built from this container receives
        // the same repository instance.
        single { RecentSearchesRepository() }

        // viewModel definitions hand the instance to the Android ViewModel store, so one owner
        // keeps the same instance across configuration changes instead of getting a new one per
        // lookup.
        viewModel {
            // The typed get<...>() calls fix each lookup type explicitly; FrontDoorTracker has no
            // definition in this module and must come from another loaded module.
            RecentSearchesViewModel(
                get<Application>(),
                get<RecentSearchesRepository>(),
                get<SchedulersProvider>(),
                get<RecentSearchTracker>(),
                get<FrontDoorTracker>()
            )
        }

        // The number of get() calls must match the constructor's parameters without defaults; each
        // one takes its type from the parameter in that position.
        viewModel { FrontDoorTripsViewModel(get(), get(), get(), get(), get(), get(), get()) }

        viewModel { ExploreDiscoveryViewModel(get(), get(), get(), get(), get(), get(), get()) }

        // The front door's own units are made for it here, so each front door view model owns
        // its trips, recent searches and explore units.
        viewModel {
            // Named arguments tie each get() to its parameter's type regardless of order.
            // actionHandlers joins every definition bound to ActionHandler with every one bound to
            // FrontDoorActionHandler; a handler bound under both types appears twice, and with no
            // such definitions the list is empty.
            FrontDoorViewModel(
                application = get(),
                recentSearchesViewModel = get(),
                tripsViewModel = get(),
                exploreDiscoveryViewModel = get(),
                appConfig = get(),
                buildConfigHelper = get(),
                verticalsProvider = get(),
                tracker = get(),
                headerUiStateProvider = get(),
                userResources = get(),
                actionHandlers = getAll<ActionHandler>() + getAll<FrontDoorActionHandler>(),
                simpleServerChangeLiveData = get(),
                featuresUpdateLiveData = get(),
                navigator = get(),
            )
        }

        // The search forms that the front door shows; FrontDoorFragment and the form screens take them.
        factory { SmartyExploreOverviewBuilder(get(), get()) }
        // Factory definitions build a fresh instance on every get(), so nothing made here is
        // shared between the forms that receive it.
        factory { FlightSearchIntentFactory(get(), get(), get()) }
        factory { SmartyFactory() }
        factory { DefaultSearchParamsHelper(get()) }
        factory { SearchFormServerState(get()) }
        factory { SearchFormsTextFormatter(get(), get()) }
        factory { FlightSearchFormFactory(get(), get(), get(), get()) }
        // Defined only under the interface type: a FlightSearchFormTracker lookup gets a new
        // FlightSearchFormLannenexTracker, while a lookup by the concrete class finds no
        // definition.
        factory<FlightSearchFormTracker> { FlightSearchFormLannenexTracker(get(), get(), get(), get(), get(), get(), get(), get()) }
        // The definition type SearchFormsLannenexTracker differs from the class
        // SearchFormLannenexTracker, so only the interface-typed lookup resolves.
        factory<SearchFormsLannenexTracker> { SearchFormLannenexTracker(get(), get(), get(), get()) }
        // A new no-argument mapper is served for every LannenexFlightSearchMapper lookup.
        factory<LannenexFlightSearchMapper> { LannenexFlightSearchMapperImpl() }
        // LannenexSearchMapperImpl is served whenever a JalveNix is requested.
        factory<JalveNix> { LannenexSearchMapperImpl() }
        // Single, so every consumer that asks for FlightSearchHistoryCache shares this one
        // instance.
        single { FlightSearchHistoryCache() }
        // One get() per constructor parameter in order; adding a parameter without a default needs
        // another get() here.
        viewModel { FlightSearchFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The travelers, bags, cabin, transportation type, fare and stops sheets of the flights form.
        viewModel { FlightPtcViewModel(get(), get(), get(), get(), get()) }
        viewModel { BagsCountViewModel(get(), get()) }
        viewModel { CabinClassViewModel(get(), get()) }
        // Takes three resolved arguments, one more than the neighbouring option sheets.
        viewModel { FrontDoorTransportationTypeViewModel(get(), get(), get()) }
        viewModel { FareTypeViewModel(get(), get()) }
        viewModel { StopsViewModel(get(), get()) }
        // The front door's reminder sheet over the saved results.
        viewModel { SavedResultsReminderViewModel(get(), get(), get(), get(), get(), get(), get()) }
        // Like the other form view models, each argument is resolved by its parameter type from
        // definitions across the loaded modules.
        viewModel { HotelSearchFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The guests and property type sheets of the stays form.
        viewModel { HotelPtcOptionsViewModel(get()) }
        viewModel { HotelPropertyTypesViewModel(get(), get(), get()) }
        viewModel { CarSearchFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The car type sheet of the car form.
        viewModel { CarTypeFilterViewModel(get(), get()) }
        // The driver age sheet of the car form and of the car results' inline form.
        viewModel { DriverAgeViewModel(get(), get()) }
        // PackageSearchJalveNix is served under the LannenexRequestMapper type, a new instance per
        // lookup.
        factory<LannenexRequestMapper> { PackageSearchJalveNix() }
        // Single, so every consumer of PackageSearchHistoryCache shares one instance.
        single { PackageSearchHistoryCache() }
        viewModel { PackageFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The travelers sheet of the package form.
        viewModel { PackageTravelersViewModel(get()) }
        // Single with one resolved dependency, so one SymeTorHistoryRepository serves the
        // container's lifetime.
        single { SymeTorHistoryRepository(get()) }
        viewModel { SymeTorSearchFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The travelers sheet of the SymeTor form.
        viewModel { SymeTorPtcViewModel(get()) }
        // The front door hands in the Play update manager that it makes.
        viewModel { params -> InAppUpdateViewModel(get(), params.get(), get(), get(), get(), get(), get()) }
    }
}
