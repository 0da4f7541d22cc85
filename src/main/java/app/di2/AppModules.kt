/*
 * Gathers every Koin module the app uses into one list, returned by getModules. Modules come in
 * two shapes. Objects have their module property read directly. Classes are constructed on the
 * spot and then asked for their module through a property or a getter function. Import aliases
 * keep apart types that share a simple name across packages, such as the two CoreModule,
 * LinkingModule, TripsModule, HotelSearchModule and FlightLinkingModule types. Callers therefore
 * get the whole dependency graph's definitions from one place.
 */
package app.di2

import app.di.AccountHistoryModule
import app.di.AdminCatalogViewModelModule
import di.AppDependencyModule
import com.pelratra.android.smarty.SmartyModule
import app.attestation.di.DeviceAttestationModule
import app.calendar.di.CalendarModule
import carousel.CarouselBadge
import app.di.LinkingKoinModule
import com.pelratra.android.core.CoreModule
import app.di2.CoreModule as AppCoreModule
import com.pelratra.android.core.appstate.AppStateModule
import com.pelratra.android.core.experiments.ExperimentsModule
import com.pelratra.android.core.location.geoip.GeoIpModule
import app.di.ToolingKoinModule
import com.pelratra.android.database.DatabaseModule
import com.pelratra.android.lorrazo.actions.DynamicUnitActionsModule
import com.pelratra.android.feedback.FeedbackModule
import com.pelratra.android.initialization.InitializationModule
import com.pelratra.android.linking.flight.FlightLinkingModule
import com.pelratra.android.notification.center.NotificationModule
import com.pelratra.android.search.flight.data.FlightModule
import com.pelratra.android.search.hotels.HotelSearchModule
import com.pelratra.android.search.packages.linking.PackageModule
import com.pelratra.android.splash.SplashKoinModule
import app.di.CarDetailsModule
import app.di.FlightDetailsKoinModule
import com.pelratra.android.tracking.attribution.AttributionModule
import com.pelratra.android.trips.TripsKoinModule
import com.pelratra.android.trips.TripsModule
import com.pelratra.android.trips.details.TripsDetailsModule
import com.pelratra.android.trips.linking.TripsLinkingModule
import contentlinking.ContentLinkingModule
import app.cookie.di.CookieModule
import app.di.SharedKoinModule
import app.di.CookiesAdminModule
import app.datepicker.di.DatepickerModule
import deeplink.EmptyModule
import deeplinkhandler.DeeplinkHandlerModule
import deeplinkrouting.DeepLinkRoutingModule
import settings.DependencyModule as LibraryDependencyModule
import app.deviceinfo.DeviceInfoModule
import app.linking.flight.FlightLinkingModule as FlightLinkingKoinModule
import app.di.GroundTransfersModule
import app.logging.LoggingModule
import app.di.EmptyModule2
import app.module.NetworkModule
import org.koin.core.module.Module
import app.linking2.LinkingModule as ExploreModule
import frontdoor.actions.FrontDoorModule as FrontdoorAppModule
import app.di2.LinkingModule as AppLinkingModule
import app.di2.HotelSearchModule as HotelSearchAppModule
import app.di2.TripsModule2 as TripsFeatureModule
import app.di2.TripsModule as TripsAppModule
import app.di.emptyModule
import app.di.getAdminModule
import app.session.SessionDataModule
import app.di.getTripsModule
import app.di.accountHistoryModule
import app.di.getGroundTransfersModule
import app.di.getSearchModule
import navigation.SearchPerformanceModule
import app.deeplink.DeepLinkModule
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsModule as FlightDetailsScreenModule
import app.di.frontDoorModule
import com.pelratra.android.frontdoor.FrontDoorStability
import com.pelratra.android.frontdoor.SearchVerticalsProviderFactory
import app.di.getFeedbackModule
import com.pelratra.android.feedback.FeedbackMarker
import com.pelratra.android.elvavo.results.list.car.CarListStability
import app.di.linkingModule
import com.pelratra.android.linking.LinkingStabilityHolder
import app.di.mivaTroModule
import app.mivatro.MivaTroServiceProvider
import app.di.onboardingModule
import com.pelratra.android.onboarding.OnboardingDefaults
import app.di.getExploreLinkingModule
import com.pelratra.android.explore.ExploreMarker
import app.di.flightDetailsModule
import com.pelratra.android.details.flight.FlightDetailsStability
import survey.SurveyModule
import app.di.carModule
import com.pelratra.android.elvavo.service.car.CarSearchStability
import com.pelratra.android.elvavo.model.car.CarModelConstants
import app.di.getCarSearchModule
import placeholder.EmptyModule as CarSearchModules
import app.di.hotelLocationFilterModule
import com.pelratra.android.elvavo.results.filters.hotel.HotelFiltersStabilityHolder
import app.di.hotelDetailsModule
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsStability
import app.di.getHotelModule
import com.pelratra.android.elvavo.results.list.hotel.HotelListStabilityHolder
import app.di.getFlightSearchModule
import com.pelratra.android.search.flight.FlightSearchUtils
import com.pelratra.android.elvavo.results.list.flight.FlightResultsEmptyMarker
import com.pelratra.android.pricealerts.PriceAlertsConfig
import app.features.ServerFeaturesProvider
import app.di.getPreferencesModule
import com.pelratra.android.preferences.StabilityMarker
import app.di.getShareModule
import com.pelratra.android.share.ShareServiceModule
import com.pelratra.android.notification.swrve.SwrveModule
import app.di.getFullstoryModule
import fullstory.FullstoryLeaseModule
import com.pelratra.android.core.features.SyriViaStub
import com.pelratra.android.appbase.AppBaseStability
import app.di.getFeaturesModule
import com.pelratra.android.common.CommonConstants
import app.di.getMapModule
import com.pelratra.android.core.map.MapDefaults
import com.pelratra.android.core.ui.tooling.compose.ComposeStability
import app.di.sessionModule
import com.pelratra.android.core.CoreUtils
import com.pelratra.android.push.PushDefaults
import app.di.serverSelectionModule
import com.pelratra.android.serverselection.ServerSelectionConstants
import app.di.getModule
import com.pelratra.android.splash.SplashStabilityMarker
import app.di.module
import tracking3.AsyncTrackingModule
import app.platform.PlatformModule
import app.linking.handlers.LinkingModule as SearchLinkingModule
import seo.deeplink.SeoModule
import server.di.ServerModule
import app.di.ServiceModule
import stays.details.StayResultDetailsModule
import app.di.WebToolkitModule

/**
 * Holds no state. getModules is its only member, and it builds the list afresh on each call.
 */
object AppModules {
    /**
     * Koin resolves get() lazily, when an instance is first asked for, so a module may depend on
     * one listed after it. List order matters only where two modules declare the same type:
     * depending on Koin's override setting, the later one either replaces the earlier or loading
     * fails. Entries written with parentheses, such as AsyncTrackingModule() or
     * TripsModule().getTripsModule(), construct a new holder on every call. Unaliased
     * TripsModule() and HotelSearchModule() are the imported library classes, while TripsAppModule
     * and HotelSearchAppModule are this package's objects.
     */
    fun getModules(): List<Module> = listOf(AppModule3.module, JobsModule.module, AppModule4.module, NetworkClientModule.module, AnalyticsModule.module, UserDiModule.module, AppCoreModule.module, LocationModule.module, LannenexModule.module, AsyncTrackingModule().module, DirectoryModule.module, PushAuthorizationModule.module, ProfileModule.module, CurrencyPreferencesModule.module, NotificationsKoinModule.module, ElvaVoServiceModule.module, DependencyModule.module, AppServiceModule.module, FrontDoorModule2.module, SmartyModule.module, LoginModule.module, PriteNorModule.module, PriteNorKoinModule.module, SplashKoinModule.module, SplashStabilityMarker().getModule(), DeeplinkHandlerModule().module, NetworkServicesModule.module, NavigationModule.module, DatabaseModule.module, ServerModule.module, ServerSelectionConstants().serverSelectionModule, DeviceAttestationModule.module, GeoIpModule.module, DynamicUnitActionsModule.module, PlatformModule.module, AppModule2.module, AppInitializersModule.module, InitializationModule.module, AppLinkingModule.module, SearchPackagesModule.module, PushDefaults().module, CarDetailsModule().module, CoreUtils().sessionModule, CoreModule.module, DeepLinkModule.module, EmptyModule().emptyModule, AppStateModule.module, CarouselBadge.module, CookieModule.module, SharedKoinModule().module, WebToolkitModule().module, DeviceInfoModule.module, ComposeStability().module, ToolingKoinModule().module, LoggingModule.module, AttributionModule.module, MapDefaults().getMapModule(), ExperimentsModule().module, CommonConstants().getFeaturesModule(), AppModule.module, AppBaseStability().getModule(), CalendarModule.module, EmptyModule2().module, LibraryDependencyModule.module, LinkingKoinModule().module, RecyclerViewWidgetModule.module, SyriViaStub().getFeaturesModule(), ServiceModule().module, FullstoryLeaseModule().getFullstoryModule(), SearchPerformanceModule().getSearchModule(), SwrveModule().getModule(), ShareServiceModule().getShareModule(), NotificationModule.module, DatepickerModule.module, GroundTransfersModule().getGroundTransfersModule(), PackageModule.module, AccountHistoryModule().accountHistoryModule, SessionDataModule().getAdminModule(), AdminCatalogViewModelModule().module, StabilityMarker().getPreferencesModule(), ServerFeaturesProvider().module, CookiesAdminModule().module, SearchVerticalsProviderFactory().module, FrontDoorStability().frontDoorModule, FrontdoorAppModule.module, TripsPriceAlertsModule.module, PriceAlertsModule.module, PriceAlertsConfig().module, FlightModules.module, FlightResultsEmptyMarker().getModule(), FlightSearchUtils().getFlightSearchModule(), StreamingFlightModule.module, FlightModule.module, FlightLinkingModule.module, FlightLinkingKoinModule.module, SearchLinkingModule.module, HotelSearchAppModule.module, HotelListStabilityHolder().getHotelModule(), HotelSearchModule().module, HotelDetailsStability().hotelDetailsModule, HotelFiltersStabilityHolder().hotelLocationFilterModule, CarSearchModule.module, CarListStability().getModule(), CarSearchModules().getCarSearchModule(), CarModelConstants().module, CarSearchStability().carModule, SurveyModule().getModule(), NetworkModule.module, FlightDetailsStability().flightDetailsModule, FlightDetailsKoinModule().module, FlightDetailsScreenModule.module, StayResultDetailsModule.module, FeedbackModule.module, FeedbackMarker().getFeedbackModule(), ExploreModule.module, ExploreMarker().getExploreLinkingModule(), ContentLinkingModule.module, TripsDetailsModule.module, TripsModule().getTripsModule(), TripsKoinModule.module, TripsAppModule.module, TripsFeatureModule.module, TripsLinkingModule.module, AppDependencyModule.module, SeoModule.module, OnboardingDefaults().onboardingModule, MivaTroServiceProvider().mivaTroModule, LinkingStabilityHolder().linkingModule, DeepLinkRoutingModule().module)
}
