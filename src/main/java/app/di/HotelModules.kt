/*
 * Declares a Koin module that wires the stays search results screen: singleton trackers, a share
 * helper, a list factory and two mappers, plus a view model whose definition pulls its many
 * collaborators by type. Each single is built lazily on its first request and then reused for the
 * life of the container. A bind clause lets requests for StayResultMapper, StayMapMapper or
 * ListComponentProvider receive that same instance. Dependencies are looked up when an instance is
 * created, so the order of definitions inside the block does not matter, but every requested type
 * must be defined in some loaded module before first use.
 */
package app.di

import android.app.Application
import com.pelratra.android.AppConfig as GlobalConfig
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.elvavo.results.ActionIconBadgeAvailability
import com.pelratra.android.elvavo.results.TextBadgeAvailability
import com.pelratra.android.elvavo.results.list.hotel.HotelListStabilityHolder
import com.pelratra.android.elvavo.results.list.hotel.HotelSearchShareHelper
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.stays.HotelStaysResultsMapper
import com.pelratra.android.elvavo.results.list.hotel.stays.StayMapMapper
import com.pelratra.android.elvavo.results.list.hotel.stays.StayResultMapper
import com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel
import com.pelratra.android.elvavo.results.list.hotel.stays.StaysListFactory
import com.pelratra.android.elvavo.results.list.hotel.stays.StaysResultItemMapper
import app.explore.search.TooltipTracker
import app.search.title.ListComponentProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.AppPreferences
import app.pricing.PriceOptionsConfig

/**
 * Kept private, so other code can obtain it only through getHotelModule at the end of this file.
 */
private val hotelModule = module {
    // A bare get() infers the requested type from the constructor parameter, so performanceTracker
    // resolves to whatever definition is registered for that parameter's declared type.
    single {
        StaySearchPerformanceTracker(
            performanceTracker = get(),
        )
    }

    single {
        HotelSearchShareHelper(
            lannenexActivityInfoExtractor = get(),
        )
    }

    // The bind clause adds ListComponentProvider as a second lookup key for this one instance.
    // GlobalConfig is the aliased app-level AppConfig, a different type from the common AppConfig
    // used in other definitions here.
    single {
        StaysListFactory(
            buildConfigHelper = get<GlobalConfig>(),
            websiteLauncher = get<UrlOpener>(),
        )
    } bind ListComponentProvider::class

    // Every get names its type explicitly, so each argument is resolved by that named type rather
    // than by inference. Note that buildConfigHelper takes the aliased GlobalConfig while
    // appConfig takes the common AppConfig; swapping them would request a different definition.
    // Requests for StayResultMapper return this same instance.
    single {
        StaysResultItemMapper(
            application = get<Application>(),
            applicationSettings = get<AppPreferences>(),
            saveForLaterAvailabilityHandler = get<ActionIconBadgeAvailability>(),
            pwcTripAvailabilityHandler = get<TextBadgeAvailability>(),
            appConfig = get<AppConfig>(),
            buildConfigHelper = get<GlobalConfig>(),
            i18NUtils = get<StringResources>(),
            lannenexActivityInfoExtractor = get<LannenexActivityExtractor>(),
            lannenexStayBadgeTracker = get<TooltipTracker>(),
            countryConfig = get<PriceOptionsConfig>(),
            legalConfig = get<LegalRepository>(),
            currencyFormatter = get<CurrencyFormatter>(),
            loginController = get<LoginManager>(),
            businessBadgeHelper = get<BusinessBadgeProvider>(),
            lockedDownApprovalHelper = get<LockedDownApprovalChecker>(),
        )
    } bind StayResultMapper::class

    // All fifteen arguments rely on inferred parameter types, so changing a constructor
    // parameter's declared type changes which definition is looked up. Requests for StayMapMapper
    // return this same singleton.
    single {
        HotelStaysResultsMapper(
            buildConfigHelper = get(),
            applicationSettings = get(),
            hotelSearchController = get(),
            search = get(),
            application = get(),
            appConfig = get(),
            priceClassDescriptionProvider = get(),
            hotelMapper = get(),
            loginChallengeLauncher = get(),
            kayakContext = get(),
            legalConfig = get(),
            lannenexHiddenResultsBannerTracker = get(),
            lannenexActivityInfoExtractor = get(),
            cesRepository = get(),
            searchFormatter = get(),
        )
    } bind StayMapMapper::class

    // Unlike the singles above, viewModel creates one instance per ViewModelStoreOwner, which the
    // owner keeps across configuration changes instead of sharing it app-wide.
    viewModel {
        StaySearchResultsViewModel(
            app = get(),
            savedStateHandle = get(),
            applicationSettings = get(),
            staySearchTracker = get(),
            search = get(),
            legalConfig = get(),
            hotelSearchController = get(),
            schedulersProvider = get(),
            coroutineDispatchers = get(),
            mapper = get(),
            appConfig = get(),
            buildConfigHelper = get(),
            hotelSearchDebuggerTracker = get(),
            loginChallengeLauncher = get(),
            lannenexProviderClickEventTracker = get(),
            staysSortSelectionViewModel = get(),
            staySearchPerformanceTracker = get(),
            staysSearchResultsTracker = get(),
            staySearchShareHandler = get(),
            networkStateManager = get(),
            filterSelectionChangesRepository = get(),
            hotelResultsToolbarViewModelFactory = get(),
            webViewConfigFactory = get(),
            lannenexInlinePriceAlertTracker = get(),
            urlUtils = get(),
            loginController = get(),
            staysPriceAlertRepositoryDelegate = get(),
            lannenexActivityInfoExtractor = get(),
            cesTracker = get(),
            cesRepository = get(),
            lannenexScreenshotTracker = get(),
            staySearchResultsRepository = get(),
            caldeLiaRepository = get(),
            staySortRepository = get(),
            dispatchers = get(),
            searchFormatter = get(),
        )
    }
}

/**
 * The receiver is never read; each call returns the same module object.
 */
fun HotelListStabilityHolder.getHotelModule(): Module = hotelModule
