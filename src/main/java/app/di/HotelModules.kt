package app.di

import android.app.Application
import com.pelratra.android.GlobalConfig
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
 * Built once when this file's class loads, so every call to getHotelModule returns this same
 * Module instance. Each single below is created lazily on first request and then shared for the
 * life of the Koin container.
 */
private val hotelModule = module {
    single {
        StaySearchPerformanceTracker(
            searchPerformanceTracker = get(),
        )
    }

    single {
        HotelSearchShareHelper(
            lannenexActivityExtractor = get(),
        )
    }

    // The bind makes this one instance resolvable both as StaysListFactory and as
    // ListComponentProvider; no second object is created.
    single {
        StaysListFactory(
            globalConfig = get<GlobalConfig>(),
            urlOpener = get<UrlOpener>(),
        )
    } bind ListComponentProvider::class

    // Explicit type arguments fix which definition each get looks up, whatever the constructor's
    // parameter types are. Each type must be defined in a loaded module, or the first resolution
    // throws.
    single {
        StaysResultItemMapper(
            application = get<Application>(),
            appPreferences = get<AppPreferences>(),
            actionIconBadgeAvailability = get<ActionIconBadgeAvailability>(),
            textBadgeAvailability = get<TextBadgeAvailability>(),
            appConfig = get<AppConfig>(),
            globalConfig = get<GlobalConfig>(),
            stringResources = get<StringResources>(),
            lannenexActivityExtractor = get<LannenexActivityExtractor>(),
            tooltipTracker = get<TooltipTracker>(),
            priceOptionsConfig = get<PriceOptionsConfig>(),
            legalRepository = get<LegalRepository>(),
            currencyFormatter = get<CurrencyFormatter>(),
            loginManager = get<LoginManager>(),
            businessBadgeProvider = get<BusinessBadgeProvider>(),
            lockedDownApprovalChecker = get<LockedDownApprovalChecker>(),
        )
    } bind StayResultMapper::class

    // Also resolvable as StayMapMapper, sharing this one instance.
    single {
        HotelStaysResultsMapper(
            globalConfig = get(),
            appPreferences = get(),
            hotelSearchService = get(),
            hotelSearchLiveData = get(),
            application = get(),
            appConfig = get(),
            starsPriceClassDescription = get(),
            stayResultMapper = get(),
            loginChallengeLauncher = get(),
            userResourcesProvider = get(),
            legalRepository = get(),
            hiddenResultsTracker = get(),
            lannenexActivityExtractor = get(),
            cesSurveyPolicy = get(),
            hotelSearchFormatter = get(),
        )
    } bind StayMapMapper::class

    // Unlike the singles above, a viewModel definition yields one instance per ViewModel owner,
    // created again after that owner's store is cleared.
    viewModel {
        StaySearchResultsViewModel(
            application = get(),
            handle = get(),
            appPreferences = get(),
            hotelResultsTracker = get(),
            hotelSearchLiveData = get(),
            legalRepository = get(),
            hotelSearchService = get(),
            schedulersProvider = get(),
            coroutineDispatchers = get(),
            hotelResultsMapper = get(),
            appConfig = get(),
            globalConfig = get(),
            hotelSearchTracker = get(),
            loginChallengeLauncher = get(),
            providerClickTracker = get(),
            staySortViewModel = get(),
            staySearchPerformanceTracker = get(),
            staysResultsTracker = get(),
            staysLannenexTracker = get(),
            networkStatus = get(),
            filterSelectionChangesRepository = get(),
            searchHeaderFactory = get(),
            webViewConfigFactory = get(),
            inlinePriceAlertTracker = get(),
            urlHelper = get(),
            loginManager = get(),
            staysPriceAlertActions = get(),
            lannenex = get(),
            surveyTracker = get(),
            cesSurveyPolicy = get(),
            staysLannenexScreenshotTracker = get(),
            hotelSearchStateMachine = get(),
            staysListFilterRepository = get(),
            staysSortRepository = get(),
            dispatchers = get(),
            hotelSearchFormatter = get(),
        )
    }
}

/**
 * The receiver is not read; it only limits where this accessor can be called.
 */
fun HotelListStabilityHolder.getHotelModule(): Module = hotelModule
