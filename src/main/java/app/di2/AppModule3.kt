/*
 * Builds a Koin module that tells the dependency container how to build the app's services and
 * view models, and which interface types each object answers for. Most entries are singletons
 * built the first time they are requested; the factory entries build a new object on every lookup.
 * Several interfaces are served by one shared object: the settings implementation also acts as the
 * settings reader, and one filter-reapply cache is used by the reapplier, the filter-change
 * detector and search-execution listeners. The private functions at the end pick a brand theme
 * from build flags and present an existing reapply object under a second interface. Types that are
 * requested here but not defined here must come from other modules loaded into the same container
 * before these entries are first resolved.
 */
package app.di2

import android.app.Application
import android.content.Context
import appinfo.ApplicationInfoProvider
import appinfo.ApplicationInfoProviderImpl
import app.preferences.AppPreferences
import app.preferences.RtlSupport
import app.talralio.ArAvailabilityChecker
import app.talralio.TalraLioViewModel
import text.bidi.AndroidBidiFormatter
import text.bidi.BidiFormatterWrapper
import text.bidi.ResourceStringProvider
import com.pelratra.android.AppConfig
import com.pelratra.android.AppStartupTracker
import com.pelratra.android.TalraLioToolAvailability
import com.pelratra.android.CountryBrandTheme
import com.pelratra.android.DefaultBrandTheme
import com.pelratra.android.FontBrandTheme
import com.pelratra.android.SansSerifBrandTheme
import com.pelratra.android.SearchRatingTracker
import com.pelratra.android.appbase.BrandConfig
import com.pelratra.android.appbase.DeepLinkNavigator
import com.pelratra.android.appbase.SessionBrowserNavigator
import com.pelratra.android.appbase.WebViewNavigator
import com.pelratra.android.common.DefaultMapStyleApplier
import com.pelratra.android.common.AppConfig as FeatureConfig
import com.pelratra.android.common.BaseAppConfig
import com.pelratra.android.common.MapStyleApplier
import com.pelratra.android.common.data.legal.MivaTroSettings
import com.pelratra.android.common.data.legal.MivaTroStorage
import com.pelratra.android.common.data.legal.MivaTroStore
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.legal.LegalRepositoryImpl
import com.pelratra.android.common.data.legal.OmnibusDirectiveBannerStore
import com.pelratra.android.common.data.legal.SharedPreferencesOmnibusDirectiveStore
import com.pelratra.android.common.settings.AppSettingsImpl
import com.pelratra.android.common.settings.ApplicationSettingsRepository
import com.pelratra.android.common.settings.RtlLocaleChecker
import com.pelratra.android.common.view.ActivityTraceLogger
import com.pelratra.android.core.AppConfigImpl
import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.features.FeaturesApi
import com.pelratra.android.core.io.MultipartFileReader
import com.pelratra.android.core.rx.DefaultSchedulersProvider
import com.pelratra.android.core.session.ConfigOverridesListener
import com.pelratra.android.core.session.DeeplinkSessionExtractor
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.EmailValidator
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.util.UrlUtilsImpl
import com.pelratra.android.errors.BrandErrorDialogFactory
import com.pelratra.android.errors.ErrorDialogFactory
import com.pelratra.android.frontdoor.searchforms.flight.FromStoredValuesProvider
import com.pelratra.android.linking.DeepLinkIntentProviderImpl
import com.pelratra.android.linking.DeepLinkLocationResolverImpl
import com.pelratra.android.linking.DeeplinkSessionExtractorImpl as DefaultDeeplinkSessionExtractor
import com.pelratra.android.linking.DeferredDeepLinkLauncher
import com.pelratra.android.linking.LegacyDeepLinkAttributionHelper
import com.pelratra.android.linking.SearchRequestPersister
import com.pelratra.android.navigation.DeepLinkBuilder
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.navigation.MainActivityIntentBuilder2
import com.pelratra.android.navigation.MainViewModel
import com.pelratra.android.preferences.DebugResultsFilterRepository
import com.pelratra.android.preferences.LogoutConfirmer
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import com.pelratra.android.preferences.UserPreferences
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.search.common.SearchLauncher
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.service.StaysFilterLabels
import com.pelratra.android.session.SessionConfigHandler
import com.pelratra.android.elvavo.filterchangedetection.FilterChangeDetector
import com.pelratra.android.elvavo.filterchangedetection.FilterChangeProcessor as FilterChangeProcessing
import com.pelratra.android.elvavo.filterchangedetection.FilterUpdateListener
import com.pelratra.android.elvavo.filterreapply.FilterChangeProcessor
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController
import com.pelratra.android.elvavo.filterreapply.FilterReapplyRepository
import com.pelratra.android.elvavo.filterreapply.FilterSelectionsCache
import com.pelratra.android.elvavo.filterreapply.StoredFilterReapplier
import com.pelratra.android.elvavo.filterselection.FilterSelectionBroadcaster
import com.pelratra.android.elvavo.filterselection.FilterSelectionChangesRepository
import com.pelratra.android.elvavo.filterselection.FilterSelectionSearchStateProcessor
import com.pelratra.android.elvavo.filterselection.LocalFilterSelectionBroadcaster
import com.pelratra.android.elvavo.filterselection.SwitchingFilterSelectionRepository
import com.pelratra.android.elvavo.filtertracking.StreamingFilterChangeTracker
import com.pelratra.android.elvavo.params.AirportCodeProvider
import com.pelratra.android.elvavo.params.DefaultSymeTorSearchParamsStore
import com.pelratra.android.elvavo.params.SymeTorSearchParamsStore
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.results.SearchResultsLauncherImpl
import com.pelratra.android.elvavo.results.filters.car.CarFSQueryBuilder
import com.pelratra.android.elvavo.results.filters.car.FSQueryParamProvider
import com.pelratra.android.elvavo.results.list.car.CarResultViewBinder
import com.pelratra.android.elvavo.results.list.car.CarResultsListItemBinder
import com.pelratra.android.elvavo.results.list.car.CarSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.common.CaptchaVerificationLauncher
import com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingFilterMessageFormatter
import com.pelratra.android.featureannouncement.AnnouncementViewModel
import iris.ColorResolver
import iris.ColorResolverImpl
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.HotelResultsTracker
import com.pelratra.android.elvavo.results.list.hotel.SearchHeaderFactory
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaysPriceAlertActions
import com.pelratra.android.elvavo.results.list.hotel.StaysPriceAlertManager
import com.pelratra.android.elvavo.service.ElvaVoService
import com.pelratra.android.userprompts.ScreenTimeTracker as DefaultScreenTimeRepository
import com.pelratra.android.userprompts.UserPromptPreferences
import com.pelratra.android.userprompts.UserPrompts
import com.pelratra.android.web.SessionBrowserLauncher
import com.pelratra.android.web.WebViewConfigFactory
import com.pelratra.android.web.WebViewDeepLinkLauncher
import com.pelratra.android.web.WebViewDeepLinkOpener
import com.pelratra.core.coroutines.CoroutineDispatchers
import ui.drawable.DrawableStyleBuilder
import feature.ServiceFeature
import app.linking.flight.FlightUriHandler
import kotlinx.coroutines.CoroutineScope
import app.logging.LogController
import logout.LogoutConfirmation
import app.intent.DefaultIntentFactory
import app.intent.IntentFactory
import multipart.FileMultipartProvider
import navigation.SearchResultsLauncher
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.platform.PciHostUrlProvider
import app.platform.UrlLauncher
import pricealert.InlinePriceAlertTracker
import app.pricing.DefaultPriceOptionsConfig
import app.pricing.PriceOptionsConfig
import app.ptc.PtcRangeResolver
import app.logging.modules.RemoteLoggingControllers
import app.user.UserResourcesProviderImpl as DefaultUserResourcesProvider
import schedulers.SchedulersProvider
import app.screentime2.ScreenTimeTracker
import search.filters.SearchExecutionListener
import search.filters.SearchLabelGenerator
import app.explore.search.SearchFilterTracker
import app.server.ServerConfigProvider
import app.serverconfig.ServerSelector
import settings.PlayStoreLinkProvider
import settings.StoreLinkProvider
import hotels.search.StaysFilterReapplier
import app.tracking4.UserConditionTracker
import app.screentime.ScreenTimeTracker as ScreenTimeRepository
import app.screentime.UserPromptTracking
import user.resources.UserResources
import user.resources.UserResourcesProvider
import app.lannenex.ComponentIdProvider
import app.web.PciUrlValidator
import app.web.WebViewLauncher

/**
 * A Kotlin object, so the module value below is created once, when the object is first accessed,
 * and every caller gets that same module.
 */
object AppModule3 {

    /**
     * Declaring definitions creates no instances; each lambda runs only when its type is first
     * requested (singles) or on every request (factories and view models).
     */
    val module = module {

        // A single: the container keeps this one instance for its lifetime, and every
        // get<ElvaVoService>() returns it.
        single<ElvaVoService> {
            ElvaVoService()
        }

        // This AppConfig is com.pelratra.android.AppConfig. It is a different type from
        // FeatureConfig below, which is an alias of the common AppConfig.
        single<AppConfig> {
            AppConfigImpl()
        }

        single<SchedulersProvider> {
            DefaultSchedulersProvider()
        }

        // singleOf with a constructor reference fills each constructor parameter by calling get()
        // for that parameter's type. If any of those types has no definition, resolution fails
        // when the tracker is first requested.
        singleOf(::AppStartupTracker)

        // One AppSettingsImpl instance answers for AppPreferences and MivaTroSettings, and
        // through line 192 also for SettingsReader. State written through one of these types is
        // seen through the others.
        singleOf(::AppSettingsImpl) binds arrayOf(
            AppPreferences::class,
            MivaTroSettings::class
        )

        // Registered under its own class too: StreamingFlightSearchResultsActivity takes it by class.
        single {
            // The SettingsEditor binding points at this same instance, so a lookup by either type
            // returns one object.
            ApplicationSettingsRepository()
        } bind SettingsEditor::class

        single<SearchRatingTracker> {
            // UserConditionTracker is not defined in this module, so another loaded module has to
            // supply it before the tracker is first requested.
            SearchRatingTracker(get<UserConditionTracker>())
        }

        // Returns the AppPreferences singleton rather than building a new object. SettingsReader
        // therefore resolves to the same AppSettingsImpl instance, and this compiles only because
        // AppPreferences is a SettingsReader.
        single<SettingsReader> {
            get<AppPreferences>()
        }

        // Returns the SettingsEditor binding, which is the ApplicationSettingsRepository instance.
        // Writes through SettingsWriter and through SettingsEditor reach the same object.
        single<SettingsWriter> {
            get<SettingsEditor>()
        }

        single<RtlSupport> {
            RtlLocaleChecker(get<AppConfig>())
        }

        single<IntentFactory> {
            DefaultIntentFactory()
        }

        // A factory, so each get() creates a fresh CompositeDisposable. An owner that clears or
        // disposes its copy does not affect other holders.
        factory<io.reactivex.rxjava3.disposables.CompositeDisposable> {
            io.reactivex.rxjava3.disposables.CompositeDisposable()
        }

        // This is app.screentime2.ScreenTimeTracker, a different class from the
        // ScreenTimeRepository alias below. The two singletons are separate objects.
        singleOf(::ScreenTimeTracker)

        singleOf(::ActivityTraceLogger)

        // ScreenTimeRepository and DefaultScreenTimeRepository are import aliases of two different
        // ScreenTimeTracker classes, so this registers one implementation under the other's
        // interface.
        single<ScreenTimeRepository> {
            DefaultScreenTimeRepository()
        }

        single<StoreLinkProvider> {
            PlayStoreLinkProvider()
        }

        single<EmailValidator> {
            EmailValidator()
        }

        // SessionConfigHandler and ConfigOverridesListener lookups both return this one handler
        // instance.
        singleOf(::SessionConfigHandler) bind ConfigOverridesListener::class

        single<UserPreferences> {
            UserPreferences(get<Context>())
        }

        single<DebugResultsFilterRepository> {
            DebugResultsFilterRepository(get<AppPreferences>())
        }

        // The theme is chosen from the build flags only once, on first resolution, and then stays
        // fixed for the lifetime of the container.
        single<BrandConfig> {
            getAppDependencies(get<Context>(), get<AppConfig>())
        }

        singleOf(::ArAvailabilityChecker)

        // The same availability object is returned when BrandConfig.TalraLioProvider is requested.
        singleOf(::TalraLioToolAvailability) bind BrandConfig.TalraLioProvider::class

        // viewModelOf builds the view model through its constructor, filling the parameters from
        // the container. Instances are kept per ViewModel owner rather than shared app-wide.
        viewModelOf(::TalraLioViewModel)

        // This one cache instance is injected into StoredFilterReapplier and into the
        // FilterChangeProcessor inside the detector, and it is also returned as
        // SearchExecutionListener. Stored filter selections are therefore shared by all of these.
        single<FilterReapplyRepository> {
            FilterSelectionsCache(
                applicationContext = get<Context>(),
                schedulersProvider = get<SchedulersProvider>(),
            )
        }

        singleOf(::FromStoredValuesProvider)

        // StringResources is a factory, so the reapplier gets its own ResourceStringProvider. The
        // repository it receives is the shared cache defined above.
        single<FilterReapplyController> {
            StoredFilterReapplier(
                repository = get<FilterReapplyRepository>(),
                staysLabelGenerator = get<StaysFilterLabels>(),
                carsLabelGenerator = get<SearchLabelGenerator>(),
                currencyRepository = get<CurrencyRepository>(),
                i18NUtils = get<StringResources>(),
            )
        }

        singleOf(::SearchHeaderFactory)

        singleOf(::HotelResultsTracker)

        // The CompositeDisposable is a factory product taken once, when this singleton is built.
        // The manager then keeps that disposable for the container's lifetime.
        single<StaysPriceAlertActions> {
            StaysPriceAlertManager(
                schedulersProvider = get<SchedulersProvider>(),
                hotelSearchController = get<HotelSearchService>(),
                compositeDisposable = get<io.reactivex.rxjava3.disposables.CompositeDisposable>(),
                lannenexInlinePriceAlertTracker = get<InlinePriceAlertTracker>(),
                priceAlertsRepository = get<PriceAlertRepository>()
            )
        }

        // Returns the existing FilterReapplyController instead of creating a new object. The stays
        // reapplier and the general controller are therefore one instance.
        single<StaysFilterReapplier> {
            getStaysStoreToReapplyController(
                get<FilterReapplyController>()
            )
        }

        // Returns the shared FilterReapplyRepository cache, so executed-search events reach the
        // same object that stores filter selections.
        single<SearchExecutionListener> {
            getStoreToReapplyFiltersSearchExecutedRepository(
                get<FilterReapplyRepository>()
            )
        }

        single<FilterSelectionChangesRepository> {
            // Takes AppPreferences, so it reads through the shared AppSettingsImpl instance.
            SwitchingFilterSelectionRepository(applicationSettings = get<AppPreferences>())
        }

        // The three processors are built inline and are not registered in the container. They
        // exist only inside this detector, and other code cannot get them by type.
        single<FilterUpdateListener> {
            // This is the FilterSelectionChangesRepository singleton, so the state processor
            // writes to the same repository that other consumers of that type read.
            val selectionChangesRepository = get<FilterSelectionChangesRepository>()
            val searchStateProcessor = FilterSelectionSearchStateProcessor(
                filterSelectionChangesRepository = selectionChangesRepository
            )
            // Uses the shared AppPreferences instance, so it sees the same settings as the rest of
            // the app.
            val streamingFilterChangeTracker = StreamingFilterChangeTracker(
                tracker = get<SearchFilterTracker>(),
                applicationSettings = get<AppPreferences>()
            )
            // This is the same cache instance the controller below was built with, so the
            // processor and the controller work on one store.
            val reapplyRepository = get<FilterReapplyRepository>()
            // This FilterChangeProcessor is the filterreapply class. The filterchangedetection
            // type of the same name is imported as FilterChangeProcessing and is used only as the
            // list's element type.
            val filterChangeProcessor = FilterChangeProcessor(
                repository = reapplyRepository,
                schedulersProvider = get<SchedulersProvider>(),
                controller = get<FilterReapplyController>()
            )

            // The explicit FilterChangeProcessing type argument requires all three objects to
            // implement that interface. The detector receives them in this order: state processor,
            // tracker, reapply processor.
            val processors = listOf<FilterChangeProcessing>(
                searchStateProcessor,
                streamingFilterChangeTracker,
                filterChangeProcessor
            )

            // LoginManager is not defined in this module, so it has to come from another loaded
            // module.
            FilterChangeDetector(
                processors = processors,
                loginController = get<LoginManager>()
            )
        }

        single<FilterSelectionBroadcaster> {
            LocalFilterSelectionBroadcaster(applicationContext = get<Context>())
        }

        single<WebViewNavigator> {
            WebViewDeepLinkOpener()
        }

        // SessionBrowserNavigator lookups return this same launcher instance.
        singleOf(::SessionBrowserLauncher) bind SessionBrowserNavigator::class

        single<DrawableStyleBuilder> {
            DrawableStyleBuilder()
        }

        single<ApplicationInfoProvider> {
            // Requires the Application itself, not just any Context, so the container must have an
            // Application registered.
            ApplicationInfoProviderImpl(get<Application>())
        }

        singleOf(::ServiceFeature)

        // Returns the ServiceFeature singleton, so FeaturesApi and ServiceFeature are the same
        // object.
        single<FeaturesApi> {
            get<ServiceFeature>()
        }

        single<FeatureConfig> {
            // The as cast is checked at runtime: if configInstance is not a FeatureConfig, the
            // first resolution throws ClassCastException. BaseAppConfig resolves to this same cast
            // object.
            get<ServiceFeature>().configInstance as FeatureConfig
        } bind BaseAppConfig::class

        single<SymeTorSearchParamsStore> {
            DefaultSymeTorSearchParamsStore(
                componentIdProvider = get<ComponentIdProvider>(),
                application = get<Application>()
            )
        }

        single<SearchRequestPersister> {
            // SearchRequestPersister is backed by DeepLinkLocationResolverImpl. It receives the
            // SymeTorSearchParamsStore singleton defined just above.
            DeepLinkLocationResolverImpl(
                applicationContext = get<Context>(),
                schedulersProvider = get<SchedulersProvider>(),
                staysSearchParamsManager = get<ElvaVoRequestHandler>(),
                symeTorParamsManager = get<SymeTorSearchParamsStore>()
            )
        }

        // ErrorDialogFactory lookups return this one BrandErrorDialogFactory.
        singleOf(::BrandErrorDialogFactory) bind ErrorDialogFactory::class

        single<UserPromptTracking> {
            UserPromptPreferences(
                get<Context>().getSharedPreferences(
                    "com.pelratra.android.preferences.USER_PROMPT_TRACKING",
                    Context.MODE_PRIVATE
                )
            )
        }

        single<UserPrompts> {
            UserPrompts()
        }

        // A factory, so each ResourceStringProvider below gets its own formatter.
        factory<BidiFormatterWrapper> {
            AndroidBidiFormatter()
        }

        // A new provider is built on every lookup. Each one shares the RtlSupport singleton but
        // holds its own bidi formatter.
        factory<StringResources> {
            ResourceStringProvider(
                configurationSettings = get<RtlSupport>(),
                bidiFormatterWrapper = get<BidiFormatterWrapper>(),
                context = get<Context>(),
            )
        }

        single<UrlHelper> {
            // Receives SettingsReader, which is the AppSettingsImpl instance, so URL handling
            // reads the same settings that AppPreferences writes.
            UrlUtilsImpl(
                settingsReader = get<SettingsReader>(),
                schedulersProvider = get<SchedulersProvider>()
            )
        }

        single<MapStyleApplier> {
            DefaultMapStyleApplier(get<AppPreferences>())
        }

        single<PtcRangeResolver> {
            PtcRangeResolver(
                appConfig = get<FeatureConfig>(),
                serverMonitor = get<ServerConfigProvider>()
            )
        }

        single<DeepLinkNavigator> {
            DeepLinkIntentProviderImpl()
        }

        // DefaultDeeplinkSessionExtractor is an alias of DeeplinkSessionExtractorImpl. Lookups by
        // DeeplinkSessionExtractor return this one instance.
        singleOf(::DefaultDeeplinkSessionExtractor) bind DeeplinkSessionExtractor::class

        // A factory: every request builds a new launcher, so no state carries over between
        // lookups.
        factoryOf(::DeferredDeepLinkLauncher)

        // A factory, so each lookup gets a fresh helper.
        factoryOf(::LegacyDeepLinkAttributionHelper)

        single<AirportCodeProvider> {
            AirportCodeProvider(
                context = get<Context>()
            )
        }

        // The price colours of the details screens' provider rows (ProviderListItemPrice).
        single<ColorResolver> { ColorResolverImpl(get()) }

        single<PriceAlertOnboardingFilterMessageFormatter> {
            // StringResources is a factory, so this singleton keeps the one provider it received
            // when first built.
            PriceAlertOnboardingFilterMessageFormatter(
                i18NUtils = get<StringResources>(),
                context = get<Context>()
            )
        }

        // The CoroutineScope comes from the container, so any cancellation of that scope also
        // affects work this launcher starts in it.
        single<SearchResultsLauncher> {
            SearchResultsLauncherImpl(
                flightSearchUrlHandler = get<FlightUriHandler>(),
                flightSearchPerformanceTracker = get<FlightSearchPerformanceTracker>(),
                carSearchPerformanceTracker = get<CarSearchPerformanceTracker>(),
                staySearchPerformanceTracker = get<StaySearchPerformanceTracker>(),
                coroutineScope = get<CoroutineScope>(),
                hotelSearchController = get<HotelSearchService>()
            )
        }

        // DefaultUserResourcesProvider is an alias of UserResourcesProviderImpl. It is built from
        // the container's UserResources.
        single<UserResourcesProvider> { DefaultUserResourcesProvider(get<UserResources>()) }

        single<MultipartFileReader> {
            FileMultipartProvider()
        }

        // MainActivityIntentBuilder lookups return this same MainActivityIntentBuilder2 instance.
        singleOf(::MainActivityIntentBuilder2) bind MainActivityIntentBuilder::class

        single<DeepLinkBuilder> {
            DeepLinkBuilder(get<Application>())
        }

        single<LogoutConfirmation> {
            LogoutConfirmer()
        }

        single<LogController> {
            // The controller is built once from the settings reader, when it is first requested.
            // Settings that its factory function reads only at creation are not picked up again
            // later.
            RemoteLoggingControllers.provideCompleteController(
                coreSettings = get<SettingsReader>()
            )
        }

        single<UrlLauncher> {
            WebViewLauncher()
        }

        // CarResultViewBinder lookups return this same binder.
        singleOf(::CarResultsListItemBinder) bind CarResultViewBinder::class

        single<PciHostUrlProvider> {
            // The PCI host provider is backed by PciUrlValidator, which is built from
            // ServerConfigProvider.
            PciUrlValidator(get<ServerConfigProvider>())
        }

        single<OmnibusDirectiveBannerStore> {
            SharedPreferencesOmnibusDirectiveStore(get<Context>())
        }

        // Each resolution of MivaTroStorage or MivaTroStore builds a new store, so
        // callers share no in-memory state through it.
        factoryOf(::MivaTroStore) bind MivaTroStorage::class

        // LegalRepository and DataCollectionHelper lookups both return this one
        // LegalRepositoryImpl. The same instance is also available by its own class.
        singleOf(::LegalRepositoryImpl) binds arrayOf(
            LegalRepository::class,
            DataCollectionHelper::class
        )

        single<PriceOptionsConfig> {
            DefaultPriceOptionsConfig(
                applicationContext = get<Context>(),
                serverMonitor = get<ServerConfigProvider>()
            )
        }

        single<FSQueryParamProvider> {
            CarFSQueryBuilder()
        }

        // A factory, so each lookup builds a new launcher.
        factory<WebViewDeepLinkLauncher> {
            WebViewDeepLinkLauncher(
                deepLinkParser = get<DeepLinkParser>(named("webviewDeepLinkParser")),
                deepLinkActionHandler = get<DeepLinkActionHandler>(
                    named(
                        "webviewDeepLinkActionHandler"
                    )
                ),
                deepLinkManager = get<DeepLinkNavigator>(),
                dispatchers = get<CoroutineDispatchers>(),
                serverRepository = get<ServerSelector>()
            )
        }

        // Built through its constructor with parameters filled from the container, and kept per
        // ViewModel owner.
        viewModelOf(::MainViewModel)
        // The feature announcement that the user prompts show over a screen.
        viewModelOf(::AnnouncementViewModel)

        // A factory: each lookup returns a new WebViewConfigFactory.
        factoryOf(::WebViewConfigFactory)

        // SearchLauncher lookups return this same CaptchaVerificationLauncher instance.
        singleOf(::CaptchaVerificationLauncher) bind SearchLauncher::class
    }

    /**
     * The first true flag wins, in the order Momondo, Cheapflights, DrariVel. For example,
     * if both isMomondo and isCheapflights are true, the result is FontBrandTheme. When no flag is
     * set, SansSerifBrandTheme is used.
     */
    private fun getAppDependencies(
        androidContext: Context,
        buildConfigHelper: AppConfig
    ): BrandConfig = when {
        // FontBrandTheme is the only theme that takes the Context; the other three are built with
        // no arguments.
        buildConfigHelper.isMomondo -> FontBrandTheme(androidContext)
        buildConfigHelper.isCheapflights -> DefaultBrandTheme()
        // Reached only when the first two flags are false, so this flag matters only when those
        // two are unset.
        buildConfigHelper.isDrarivel -> CountryBrandTheme()
        else -> SansSerifBrandTheme()
    }

    // The reapply controller also serves as the stays-specific reapplier.
    private fun getStaysStoreToReapplyController(
        filterReapplyController: FilterReapplyController
    ): StaysFilterReapplier = filterReapplyController

    // The reapply repository also listens for executed searches.
    private fun getStoreToReapplyFiltersSearchExecutedRepository(
        filterReapplyRepository: FilterReapplyRepository
    ): SearchExecutionListener = filterReapplyRepository

}
