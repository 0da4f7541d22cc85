/*
 * Registers the hotel search dependency graph in a Koin module. Each single is built once on first
 * request and then shared; each factory builds a new object on every request. A search goes from
 * StaySearchLauncher to the HotelSearchService controller. The controller drives two named
 * StaysSearchExecutor instances and a HotelWatchApi, and all three share one SearchJobContext,
 * whose HotelSearchStateUpdater is IrisHotelSearchServiceImpl, backed by the filter processor and
 * results collator. Results are shared through one HotelSearchMutableLiveData object, which
 * read-only consumers see as HotelSearchLiveData. Definitions resolve their dependencies only when
 * requested, so their order in the block does not matter.
 */
package app.di2

import evvivan.ResultsSnapshotTracker2
import app.search.amenities.PromotedBannerBinder
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.AppConfig as AppSettings
import com.pelratra.android.appbase.HotelPhotosLauncher
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.location.LocationLiveData
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.server.model.business.BusinessViewModel
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.EmailValidator
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.core.lannenex.service.SearchIdHolder
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchResultLauncher
import com.pelratra.android.frontdoor.searchforms.hotel.StaySearchLauncher
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.pricealerts.params.PriceAlertSignInLauncher
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.pricealerts.PriceAlertsLiveData
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsViewModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionViewModel
import com.pelratra.android.search.hotels.DiscountCouponViewModelFactory
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.HotelSearchMutableLiveData
import com.pelratra.android.search.hotels.HotelSearchSimpleLiveData
import com.pelratra.android.search.hotels.job.iris.v1.HotelSearchTracker as IrisSearchJobHelper
import com.pelratra.android.search.hotels.job.iris.v1.SearchJobContext
import com.pelratra.android.search.hotels.linking.HotelLinkingModule
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.service.IrisHotelSearchController
import com.pelratra.android.search.hotels.service.StaysSearchExecutor
import com.pelratra.android.search.iris.v1.hotels.service.impl.FeatureSwitchedCollator
import com.pelratra.android.search.iris.v1.hotels.service.impl.HotelPriceAlertService
import com.pelratra.android.search.iris.v1.hotels.service.impl.IrisHotelFilterServiceImpl
import com.pelratra.android.search.iris.v1.hotels.service.impl.IrisHotelSearchServiceImpl
import com.pelratra.android.elvavo.params.HotelSearchIntentFactory
import com.pelratra.android.elvavo.params.SearchParamsStorageImpl
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.params.inline.InlineStaysSearchFormViewModel
import com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNavigatorImpl
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsRepository
import com.pelratra.android.elvavo.results.details.hotel.HotelModularResponseMapper
import com.pelratra.android.elvavo.results.details.hotel.HotelPriceAlertViewModel
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsModularRepository
import com.pelratra.android.elvavo.results.details.hotel.StayDetailsPriceOptionsViewModelImpl
import com.pelratra.android.elvavo.results.details.hotel.UnavailableHotelDatesPickerModel
import com.pelratra.android.elvavo.results.details.hotel.deals.DealsItemFactory
import com.pelratra.android.elvavo.results.details.hotel.deals.ProvidersButtonStateUpdater
import com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsViewModel
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGalleryViewModel
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoGridViewModel
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosLauncher as HotelPhotosLauncherImpl
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortViewModel
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.WebsiteClickableSpan
import com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapViewModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel
import com.pelratra.android.tracking.elvavo.FilterChangeTracker
import com.pelratra.android.tracking.elvavo.HotelFilterChangeTracker
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.drawable.DrawableStyleBuilder
import search.filters.SearchExecutionListener
import app.explore.search.ImageGalleryTracker
import app.explore.search.MapTracker
import app.explore.search.StayDetailsTracker
import app.explore.search.StayResultTracker
import talvavik.TalvavikViewModel
import talvavik.HotelTalvavikViewModel
import hotels.HotelRatesApi
import hotels.search.HotelFilterProcessor
import hotels.search.HotelResultsCollator
import hotels.search.HotelSearchStateUpdater
import hotels.search.HotelWatchApi
import hotels.search.StaysFilterReapplier
import app.search.tracking.HotelModularService
import app.search.tracking.HotelSearchTracker
import dralevik.DraleVikCollator
import kotlinx.coroutines.CoroutineScope
import navigation.HotelDetailsNavigator
import app.network.NetworkStatus
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.AppPreferences
import app.preferences.RtlSupport
import app.pricing.PriceOptionsConfig
import alerts.zensaren.AlertsService
import alerts.zensaren.ZensaRenAlerts
import zensaren.alerts.ZensaRenAlertsRepository
import providerredirect.ProviderRedirectViewModel
import user.resources.UserResources
import saveforlater.SaveForLaterSearchRepository
import hotels.sort.StaySortRepository
import schedulers.SchedulersProvider
import tracking.TrackingManager
import user.UserViewModel
import app.lannenex.ComponentIdProvider
import app.lannenex.LannenexIntentFactory

/**
 * Holds the module as a property so other code can load it or include it. The helper function
 * below is private and is used only by the HotelSearchLiveData definition.
 */
public object HotelSearchModule {
  /**
   * Narrows the mutable live data to its read-only type. Callers that receive it cannot post
   * values, yet they observe the same object that writers update.
   */
  private fun getHotelElvaVoLiveData(hotelElvaVoMutableLiveData:
      HotelSearchMutableLiveData): HotelSearchLiveData {
    // This is a plain reference assignment, so no copy is made. It compiles only because
    // HotelSearchMutableLiveData is a subtype of HotelSearchLiveData, since Kotlin applies no
    // implicit conversions.
    val localHotelElvaVoLiveData: HotelSearchLiveData = hotelElvaVoMutableLiveData
    return localHotelElvaVoLiveData
  }

  /**
   * Every get(X::class, null, null) below asks for the unqualified definition of X with no
   * parameters. A get that names a qualifier resolves only the definition declared with that same
   * name.
   */
  public val module: Module = module {
    // As a single, this keeps whatever HotelSearchMutableLiveData resolved to on its first
    // request. Consumers such as StaySortViewModel and HotelsMapViewModel then read that one
    // object.
    single<HotelSearchLiveData> {
      HotelSearchModule.getHotelElvaVoLiveData(get<HotelSearchMutableLiveData>(null, null))
    }

    // A separate live data built with no arguments. It is passed to the search controller next to
    // the mutable one and is not linked to it.
    single<HotelSearchSimpleLiveData> {
      HotelSearchSimpleLiveData()
    }

    // This processor is shared by three consumers: IrisHotelSearchServiceImpl, SearchJobContext
    // and, through it, the whole search job. All of them therefore apply filters with one
    // instance.
    single<HotelFilterProcessor> {
      IrisHotelFilterServiceImpl(
        get(AppPreferences::class, null, null),
        get(AppConfig::class, null, null)
      )
    }

    // FeatureSwitchedCollator receives AppConfig together with a DraleVikCollator. Any code asking
    // for HotelResultsCollator gets this wrapper, never the DraleVikCollator directly.
    single<HotelResultsCollator> {
      FeatureSwitchedCollator(get(AppConfig::class, null, null),
          get(DraleVikCollator::class, null, null))
    }

    // A factory with a parameter, so each injection supplies its own String through
    // parametersOf and gets a new span.
    factory<WebsiteClickableSpan> { (p1: String) ->
      WebsiteClickableSpan(p1, get<AppSettings>(null, null), get(UrlOpener::class, null, null))
    }
    // bind adds HotelSearchStateUpdater as a second type for this same single. SearchJobContext
    // asks for HotelSearchStateUpdater and so shares the instance with anyone requesting
    // IrisHotelSearchServiceImpl. Without the bind, that request would have no definition here.
    single<IrisHotelSearchServiceImpl> {
      IrisHotelSearchServiceImpl(
        get(AppConfig::class, null, null), get(HotelFilterProcessor::class, null, null),
            get(HotelResultsCollator::class, null, null),
        get(AppPreferences::class, null, null), get(Application::class, null, null),
            get(CurrencyRepository::class, null, null)
      )
    }.bind<HotelSearchStateUpdater>()

    // The watch API is built on the shared SearchJobContext. Price-alert work therefore uses the
    // same job context as both executors.
    single<HotelWatchApi> {
      HotelPriceAlertService(get(SearchJobContext::class, null, null))
    }

    // AppSettings and AppConfig are different classes that the imports rename, so this constructor
    // takes both. The type written in the get call decides which one is injected.
    // IrisSearchJobHelper is the iris HotelSearchTracker, a different type from the
    // HotelSearchTracker single declared below.
    single<SearchJobContext> {
      SearchJobContext(get(SchedulersProvider::class, null, null),
          get(AppPreferences::class, null, null), get(AppSettings::class, null, null),
          get(HotelSearchStateUpdater::class, null, null), get(SearchIdHolder::class, null, null),
          get(StaysFilterReapplier::class, null, null), get(Context::class, null, null),
          get(LoginManager::class, null, null), get(SaveForLaterSearchRepository::class, null, null),
          get(HotelFilterProcessor::class, null, null), get(PriceAlertRepository::class, null, null),
          get(NetworkStatus::class, null, null), get(AppConfig::class, null, null),
          get(PriceOptionsConfig::class, null, null), get(CurrencyRepository::class, null, null),
          get(IrisSearchJobHelper::class, null, null))
    }

    // Both executor definitions have identical constructors and differ only by qualifier, so Koin
    // keeps two separate instances. This module declares no unqualified StaysSearchExecutor, so
    // any get must give one of the two names.
    single<StaysSearchExecutor>(named("userStaysSearchExecutor"))
        {
      StaysSearchExecutor(get(SearchJobContext::class, null, null),
          get(AppForegroundStateMonitor::class, null, null),
          get(CoroutineScope::class, null, null), get(CoroutineDispatchers::class, null, null))
    }

    // The cross-sell executor shares SearchJobContext, the CoroutineScope and the dispatchers with
    // the user executor. Only its own executor state is separate.
    single<StaysSearchExecutor>(named("crossSellStaysSearchExecutor"))
        {
      StaysSearchExecutor(get(SearchJobContext::class, null, null),
          get(AppForegroundStateMonitor::class, null, null),
          get(CoroutineScope::class, null, null), get(CoroutineDispatchers::class, null, null))
    }

    // The controller takes the two executors by position: the user executor is the eighth argument
    // and the cross-sell one the ninth. Swapping the two named gets would still compile but would
    // swap their roles.
    single<HotelSearchService> {
      IrisHotelSearchController(get(HotelWatchApi::class, null, null),
          get(HotelSearchMutableLiveData::class, null, null), get(HotelSearchSimpleLiveData::class, null, null),
          get(SchedulersProvider::class, null, null), get(PriceAlertsLiveData::class, null, null),
          get(UserViewModel::class, null, null), get(SearchExecutionListener::class, null, null),
          get(StaysSearchExecutor::class, named("userStaysSearchExecutor"),
          null), get(StaysSearchExecutor::class,
          named("crossSellStaysSearchExecutor"), null),
          get(AppConfig::class, null, null), get(BusinessViewModel::class, null, null),
          get(CurrencyRepository::class, null, null), get(CoroutineDispatchers::class, null, null),
          get(CoroutineScope::class, null, null), get(SettingsEditor::class, null, null))
    }

    // Filter-change tracking gets the SchedulersProvider together with the TrackingManager. Both
    // are resolved once, when this single is first requested.
    single<FilterChangeTracker> {
      HotelFilterChangeTracker(get(SchedulersProvider::class, null, null),
          get(TrackingManager::class, null, null))
    }

    // The navigator takes the activity extractor, the same type that StaySearchLauncher resolves.
    single<HotelDetailsNavigator> {
      HotelDetailsNavigatorImpl(get(LannenexActivityExtractor::class, null, null))
    }

    // The container keeps no reference to what a factory returns. Each caller gets a new model
    // tied to the Application.
    factory<ProviderRedirectViewModel> {
      ProviderRedirectViewModel(get(Application::class, null, null))
    }
    // This is app.search.tracking.HotelSearchTracker. Registering it does not satisfy
    // SearchJobContext's request for the iris tracker imported as IrisSearchJobHelper.
    single<HotelSearchTracker> {
      HotelSearchTracker()
    }

    // Each StayDealsViewModel resolves this factory once, so each deals model has its own dates
    // model.
    factory<HotelDatesViewModel> {
      HotelDatesViewModel(get(Application::class, null, null))
    }

    factory<UnavailableHotelDatesPickerModel> {
      UnavailableHotelDatesPickerModel(get(Application::class, null, null))
    }

    // bind on a factory keeps factory behavior. A request by either the Impl type or the
    // StayDetailsPriceOptionsViewModel interface builds a new instance.
    factory<StayDetailsPriceOptionsViewModelImpl> {
      StayDetailsPriceOptionsViewModelImpl(get(Application::class, null, null))
    }.bind<StayDetailsPriceOptionsViewModel>()

    // A new StayDealsViewModel is built per request, along with new price-alert, dates, picker and
    // price-option models. TalvavikViewModel and DealsItemFactory are singles, so the same
    // instances are shared across all of them.
    factory<StayDealsViewModel> {
      // The twelve arguments are positional. The price-options argument is resolved through the
      // interface bound above, so it is a new Impl each time.
      StayDealsViewModel(get(Application::class, null, null), get(AppPreferences::class, null,
          null), get(LoginManager::class, null, null), get(HotelPriceAlertViewModel::class, null,
          null), get(HotelDatesViewModel::class, null, null), get(UnavailableHotelDatesPickerModel::class,
          null, null), get(TalvavikViewModel::class, null, null), get(StayDetailsPriceOptionsViewModel::class,
          null, null), get(DealsItemFactory::class, null, null), get(AppConfig::class, null, null),
          get(CoroutineDispatchers::class, null, null), get(LegalRepository::class, null, null))
    }

    // The launcher gets the Application and the login challenge launcher, and is rebuilt on every
    // request.
    factory<PriceAlertSignInLauncher> {
      PriceAlertSignInLauncher(get(Application::class, null, null),
          get(LoginChallengeLauncher::class, null, null))
    }

    // As a single, this factory's six dependencies are resolved once. Every StayDealsViewModel
    // then builds items through the same DealsItemFactory.
    single<DealsItemFactory> {
      DealsItemFactory(get(AppConfig::class, null, null), get(AppPreferences::class, null, null),
          get(LanvoLorViewModelFactory::class, null, null),
          get(DiscountCouponViewModelFactory::class, null, null),
          get(LockedDownApprovalChecker::class, null, null), get(CoroutineDispatchers::class, null,
          null))
    }

    // Declared as single, so every consumer of TalvavikViewModel receives the same
    // HotelTalvavikViewModel for the container's lifetime.
    single<TalvavikViewModel> {
      HotelTalvavikViewModel(get(Application::class, null, null), get(AppConfig::class, null, null))
    }

    // A new price-alert model is built for each StayDealsViewModel, so alert state is not shared
    // between deals screens.
    factory<HotelPriceAlertViewModel> {
      HotelPriceAlertViewModel(get(Application::class, null, null))
    }

    // Sorting reads the shared HotelSearchLiveData, so every sort model sees the same result
    // stream, while each caller gets its own StaySortViewModel.
    factory<StaySortViewModel> {
      StaySortViewModel(get(HotelSearchLiveData::class, null, null), get(AppConfig::class, null,
          null), get(Application::class, null, null), get(StaySortRepository::class, null, null),
          get(CoroutineDispatchers::class, null, null))
    }

    // This storage answers ElvaVoRequestHandler and is the instance StaySearchLauncher
    // receives.
    single<ElvaVoRequestHandler> {
      // SearchParamsStorageImpl is registered only under the ElvaVoRequestHandler type. A request
      // for SearchParamsStorageImpl itself finds no definition here.
      SearchParamsStorageImpl(get(ComponentIdProvider::class, null, null),
          get<AppSettings>(null, null))
    }

    // SavedStateHandle is resolved like any other dependency. Resolution fails unless the scope
    // doing the request can supply one.
    factory<StayResultDetailsReviewsViewModel> {
      StayResultDetailsReviewsViewModel(get(SavedStateHandle::class, null, null),
          get(ImageUrlBuilder::class, null, null), get(StayDetailsTracker::class, null, null),
          get(Application::class, null, null))
    }

    // The caller's String is forwarded as the last constructor argument. Omitting
    // parametersOf makes resolution fail instead of passing null.
    factory<StaysDetailsEmailCollectionViewModel> { (p1: String) ->
      StaysDetailsEmailCollectionViewModel(get(Application::class, null, null),
          get(StayResultTracker::class, null, null), get(EmailValidator::class, null, null),
          get(LegalRepository::class, null, null), get(ZensaRenAlerts::class, null, null),
          get(SchedulersProvider::class, null, null), p1)
    }

    // Review sorting takes RtlSupport together with the Application, and a new instance is built
    // per request.
    factory<StayResultDetailsReviewSortViewModel> {
      StayResultDetailsReviewSortViewModel(get(Application::class, null, null),
          get(RtlSupport::class, null, null))
    }

    // The alias separates two classes that are both named HotelPhotosLauncher. The elvavo
    // implementation is registered and bound to the appbase interface, so both types return this
    // one instance.
    single<HotelPhotosLauncherImpl> {
      HotelPhotosLauncherImpl(get(MainActivityIntentBuilder::class, null, null))
    }.bind<HotelPhotosLauncher>()

    // The LannenexActivityInfo comes from the caller's parameters and is passed last.
    factory<HotelsMapViewModel> { (p1: LannenexActivityInfo) ->
      HotelsMapViewModel(get(Application::class, null, null), get(LocationLiveData::class, null,
          null), get(SchedulersProvider::class, null, null), get(AppPreferences::class, null, null),
          get(AppConfig::class, null, null), get(HotelSearchLiveData::class, null, null),
          get(CompositeDisposable::class, null, null), get(MapTracker::class, null, null),
          get(ResultsSnapshotTracker2::class, null, null), p1)
    }

    // Both parameters are CharSequence and are read by position, and the grid passes them as its
    // third and fourth arguments. Supplying them in the wrong order compiles but swaps the values.
    factory<HotelPhotoGridViewModel> { (p1: CharSequence, p2: CharSequence) ->
      HotelPhotoGridViewModel(get(Application::class, null, null), get(ImageUrlBuilder::class, null, null), p1,
          p2, get(ImageGalleryTracker::class, null, null))
    }

    // The gallery takes the same two CharSequence parameters in the same order, placed directly
    // after the Application.
    factory<HotelPhotoGalleryViewModel> { (p1: CharSequence, p2: CharSequence) ->
      HotelPhotoGalleryViewModel(get(Application::class, null, null), p1, p2)
    }

    // Loading this module also loads HotelLinkingModule.module, so its definitions join the same
    // container.
    includes(HotelLinkingModule.module)
    // The API service is created once and shared by every ZensaRenAlerts consumer.
    single<AlertsService> {
      // newService is given the class object, and its result is cast. If the factory returns an
      // object of another type, the cast throws ClassCastException when this single is first
      // resolved.
      get<ApiServicesFactory>(null, null).newService(AlertsService::class) as AlertsService
    }

    // A single repository backed by the API service above. Each
    // StaysDetailsEmailCollectionViewModel receives this same instance.
    single<ZensaRenAlerts> {
      ZensaRenAlertsRepository(get(AlertsService::class, null, null),
          get(AppPreferences::class, null, null), get(SchedulersProvider::class, null, null))
    }

    // The banner binder receives the drawable style builder and the dark mode provider once, and
    // then shares that state across all of its users.
    single<PromotedBannerBinder> {
      PromotedBannerBinder(get(DrawableStyleBuilder::class, null, null),
          get(DarkModeProvider::class, null, null))
    }

    // Each inline search form gets a new model that takes the StaySearchPerformanceTracker
    // resolved from the container.
    factory<InlineStaysSearchFormViewModel> {
      InlineStaysSearchFormViewModel(get(Application::class, null, null),
          get<StaySearchPerformanceTracker>(null, null))
    }

    // Details data is configured only by AppConfig and is shared app-wide.
    single<HotelDetailsRepository> {
      HotelDetailsRepository(get(AppConfig::class, null, null))
    }

    // A stateless-constructed mapper shared as one instance with the modular repository below.
    single<HotelModularResponseMapper> {
      HotelModularResponseMapper()
    }

    // The repository combines the modular service, the rates API and the mapper. It receives both
    // SchedulersProvider and CoroutineDispatchers for its scheduling.
    single<HotelResultDetailsModularRepository> {
      HotelResultDetailsModularRepository(get<HotelModularService>(null, null),
          get<HotelRatesApi>(null, null), get(SchedulersProvider::class, null, null),
          get(CoroutineDispatchers::class, null, null),
          get<HotelModularResponseMapper>(null, null), get(AppConfig::class, null, null))
    }

    // Builds search intents from the Lannenex intent factory, the Context and the UserResources,
    // with one shared instance.
    single<HotelSearchIntentFactory> {
      HotelSearchIntentFactory(get(LannenexIntentFactory::class, null, null),
          get(Context::class, null, null), get(UserResources::class, null, null))
    }

    // bind makes HotelSearchResultLauncher resolve to this same launcher. It sends searches
    // through the HotelSearchService controller above and reads parameters through the
    // ElvaVoRequestHandler storage.
    single<StaySearchLauncher> {
      StaySearchLauncher(get(LannenexActivityExtractor::class, null, null),
          get(HotelSearchService::class, null, null), get<AppSettings>(null, null),
          get<ElvaVoRequestHandler>(null, null))
    }.bind<HotelSearchResultLauncher>()

    // Built with no arguments. Every consumer in the container shares this one updater.
    single<ProvidersButtonStateUpdater> {
      ProvidersButtonStateUpdater()
    }
  }
}
