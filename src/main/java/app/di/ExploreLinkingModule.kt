/*
 * Registers the Explore feature's Koin definitions: deep-link handlers and parsers, map and data
 * helpers, the Explore screens' view models and the map controllers. The data source and
 * repository are singletons shared across the container, while builders, launchers, deep-link
 * classes and controllers are built anew on each request. Every constructor argument comes from
 * get(), so each of those types must be defined in some loaded module. The legend view model and
 * both controllers also need a value passed with parametersOf.
 */
package app.di

import app.explore.search.ExploreBottomSheetTracker
import com.pelratra.android.appbase.tracking.impl.ExploreBottomSheetTrackerImpl
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.explore.ExploreCardViewModel
import com.pelratra.android.explore.ExploreIntentBuilder
import com.pelratra.android.explore.ExploreMapLauncher
import com.pelratra.android.explore.ExploreMapLauncher2
import com.pelratra.android.explore.ExploreMarker
import com.pelratra.android.explore.OriginDetailController
import com.pelratra.android.explore.covid.ExploreMapLegendViewModel
import com.pelratra.android.explore.details.CovidInfoViewModel
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel
import com.pelratra.android.explore.details.ExploreDetailsViewModel
import com.pelratra.android.explore.details.PriceTrendBarChart
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel
import com.pelratra.android.explore.details.WeatherGraphSheet
import com.pelratra.android.explore.map.ExploreMapController
import com.pelratra.android.explore.net.ExploreDataRepository
import com.pelratra.android.explore.net.ExploreDataSource
import com.pelratra.android.explore.net.ExploreMapBoundsMapper
import com.pelratra.android.explore.net.ExploreResultsProvider
import com.pelratra.android.explore.net.ExploreResultsProviderImpl
import com.pelratra.android.explore.repository.ExploreRepository
import com.pelratra.android.explore.repository.ExploreRepositoryImpl
import com.pelratra.android.explore.linking.ExploreDeepLinkActionHandler
import com.pelratra.android.explore.linking.ExploreDeepLinkParserPlugin
import com.pelratra.android.explore.linking.FlightsRoutesDeepLinkParserPlugin
import com.pelratra.android.explore.viewmodels.ExploreCountryDestinationsViewModel
import com.pelratra.android.explore.viewmodels.ExploreListViewModel
import com.pelratra.android.explore.viewmodels.ExploreViewModel
import explore.filters.ExploreFiltersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Built once, when this file's top-level values are first initialised; getExploreLinkingModule
 * hands out this same object, so the definitions are never rebuilt.
 */
private val module = module {
    factory { ExploreIntentBuilder(get()) }
    factory { ExploreMapBoundsMapper() }
    // Declared under the interface type, so callers resolving ExploreMapLauncher get an
    // ExploreMapLauncher2; no definition here answers a lookup by ExploreMapLauncher2 itself.
    factory<ExploreMapLauncher> { ExploreMapLauncher2(get(), get()) }
    // One ExploreDataRepository is reused by every caller of ExploreDataSource for the container's
    // lifetime.
    single<ExploreDataSource> { ExploreDataRepository(get(), get()) }
    // Koin creates the singleton lazily, on first request, resolving its four dependencies by type
    // at that moment rather than when the module loads.
    single<ExploreRepository> { ExploreRepositoryImpl(get(), get(), get(), get()) }
    // bind adds DeepLinkActionHandler2 as a second type, so code resolving handlers by that
    // interface finds this one; each request still builds a fresh instance.
    factory {
        ExploreDeepLinkActionHandler(
            get(),
            get(),
            get(),
            get()
        )
    } bind (DeepLinkActionHandler2::class)
    // This plugin and the routes plugin below both bind DeepLinkParserPlugin, so
    // getAll<DeepLinkParserPlugin>() returns one instance of each.
    factory {
        ExploreDeepLinkParserPlugin(
            get(),
            get(),
            get()
        )
    } bind (DeepLinkParserPlugin::class)
    factory {
        FlightsRoutesDeepLinkParserPlugin(
            get(),
            get(),
            get(),
            get()
        )
    } bind (DeepLinkParserPlugin::class)

    // The Explore screen (ExploreMapFragment, its child fragments, the country destinations screen
    // and the map legend sheet).
    factory<ExploreBottomSheetTracker> { ExploreBottomSheetTrackerImpl(get(), get()) }
    factory<ExploreResultsProvider> { ExploreResultsProviderImpl(get()) }
    // viewModel ties each instance to the requesting ViewModelStoreOwner, so it survives
    // configuration changes and is shared by callers that use the same owner.
    viewModel {
        ExploreViewModel(
            app = get(),
            networkStateManager = get(),
            featuresUpdateLiveData = get(),
            navigationViewModelDelegate = get(),
            flightsRequestConversion = get(),
            lannenexSearchFormTracker = get(),
            currencyRepository = get(),
            lannenexWishlistTracker = get(),
            lannenexExploreTracker = get(),
            flightSearchPerformanceTracker = get(),
        )
    }
    viewModel {
        ExploreCardViewModel(
            app = get(),
            appConfig = get(),
            schedulersProvider = get(),
            buildConfigHelper = get(),
            wishlistRepository = get(),
            lannenexWishlistTracker = get(),
            resizeServlet = get(),
        )
    }
    viewModel { ExploreCityGalleryViewModel(get()) }
    viewModel { CovidInfoViewModel(get()) }
    // PriceTrendBarChart and ScheduleAvailabilityBarChart are registered with viewModel, so they
    // get the same owner-scoped lifetime as the other view models here.
    viewModel { PriceTrendBarChart(app = get(), schedulersProvider = get()) }
    viewModel { WeatherGraphSheet(get()) }
    viewModel { ExploreDetailsViewModel(get()) }
    viewModel { ScheduleAvailabilityBarChart(app = get(), schedulersProvider = get()) }
    viewModel { UpcomingDeparturesViewModel(get()) }
    viewModel { ExploreDetailsHotelsViewModel(app = get(), staySearchPerformanceTracker = get()) }
    viewModel { ExploreDetailsPriceAlertViewModel(get()) }
    viewModel { ExploreFiltersViewModel(get()) }
    viewModel {
        ExploreListViewModel(
            app = get(),
            disposables = get(),
            schedulersProvider = get(),
            appConfig = get(),
            resizeServlet = get(),
            wishlistRepository = get(),
            lannenexWishlistTracker = get(),
            flightSearchPerformanceTracker = get(),
        )
    }
    // The screens pass themselves with parametersOf(this); this view model takes no screen.
    viewModel {
        ExploreCountryDestinationsViewModel(
            app = get(),
            resizeServlet = get(),
            flightSearchPerformanceTracker = get(),
        )
    }
    // casesRange is the first value the caller passes with parametersOf; requesting this view
    // model without parameters makes params.get() fail.
    viewModel { params -> ExploreMapLegendViewModel(app = get(), casesRange = params.get()) }
    // Both controllers are built for the ExploreMapFragment that asks for them (parametersOf(this)).
    factory { params -> ExploreMapController(params.get()) }
    // Like the map controller, a new OriginDetailController is made per request, taking its single
    // argument from the caller's parameters rather than from the container.
    factory { params -> OriginDetailController(params.get()) }
}

/**
 * Returns the same module object on every call; the body does not read the ExploreMarker receiver.
 */
internal fun ExploreMarker.getExploreLinkingModule(): Module = module
