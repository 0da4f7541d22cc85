package app.di2

import app.di.AccountHistoryModule
import app.di.AdminCatalogViewModelModule
import app.di.AdminDebugModule
import app.di.AdminFeaturesModule
import di.AppDependencyModule
import asynctracking.AsyncTrackingModule
import app.attestation.di.DeviceAttestationModule
import app.calendar.di.CalendarModule
import carousel.CarouselBadge
import app.di.CarSearchModules
import app.di.AppBaseModule
import app.di.FeaturesModules
import app.di.LinkingKoinModule
import com.pelratra.android.core.CoreModule
import app.di.SessionModule
import com.pelratra.android.core.appstate.AppStateModule
import com.pelratra.android.core.experiments.ExperimentsModule
import app.di.FeaturesModule
import com.pelratra.android.core.location.geoip.GeoIpModule
import app.di.MapModule
import app.di.ToolingKoinModule
import app.di.ComposeMessageModule
import com.pelratra.android.database.DatabaseModule
import com.pelratra.android.details.flight.FlightDetailsModule
import com.pelratra.android.lorrazo.actions.DynamicUnitActionsModule
import app.di.ExploreLinkingModule
import com.pelratra.android.feedback.FeedbackKoinModule
import com.pelratra.android.feedback.FeedbackModule
import com.pelratra.android.frontdoor.FrontDoorKoinModule
import com.pelratra.android.frontdoor.FrontdoorModule
import com.pelratra.android.initialization.InitializationModule
import com.pelratra.android.linking.LinkingModule
import com.pelratra.android.linking.flight.FlightLinkingModule
import com.pelratra.android.notification.center.NotificationModule
import app.di.SwrveNotificationModule
import app.di.OnboardingModule
import app.di.PreferencesModule
import app.di.PriceAlertsViewModelModule
import app.di.PushModule
import app.di.FlightSearchModule
import com.pelratra.android.search.flight.data.FlightModule
import com.pelratra.android.search.hotels.HotelSearchModule
import com.pelratra.android.search.packages.linking.PackageModule
import app.di.ServerSelectionModule
import app.di.ShareModule
import com.pelratra.android.splash.SplashKoinModule
import app.di.SplashModule
import app.di.CarStreamingModule
import app.di.CarDetailsModule
import app.di.FlightDetailsKoinModule
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsScreenModule
import app.di.HotelDetailsModule
import app.di.HotelLocationFilterModule
import com.pelratra.android.elvavo.results.list.car.CarResultsModule
import app.di.FlightResultsModule
import app.di.HotelModules
import app.di.CarModule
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
import deeplink.DeepLinkModule
import deeplink.EmptyModule
import deeplinkhandler.DeeplinkHandlerModule
import deeplinkrouting.DeepLinkRoutingModule
import dependencies.LibraryDependencyModule
import app.di.DetailsModule
import app.deviceinfo.DeviceInfoModule
import flightlinking.FlightLinkingKoinModule
import app.di.FullstoryModule
import app.di.GroundTransfersModule
import app.di.MivaTroModule
import app.logging.LoggingModule
import app.di.EmptyModule2
import app.module.NetworkModule
import org.koin.core.module.Module
import org.koin.ksp.generated.module
import performance.SearchPerformanceModule
import app.platform.PlatformModule
import searchlinking.SearchLinkingModule
import seo.deeplink.SeoModule
import server.di.ServerModule
import app.di.ServiceModule
import stays.details.StayResultDetailsModule
import app.di.WebToolkitModule

/**
 * One list of every Koin module the app registers. It mixes modules written with the Koin DSL and
 * modules produced by Koin's annotation processor.
 */
object AppModules {
    /**
     * Entries written as Name.module read a property of an object. Entries written as
     * Name().module create an instance of the class and read the module extension that Koin's
     * annotation processor generates for it, which is why org.koin.ksp.generated.module is
     * imported. A module left out of this list registers none of its definitions, so a get() for
     * one of them fails when that dependency is first resolved. Koin runs get() calls lazily, when
     * an instance is created, so the order of this list does not decide whether one module may
     * depend on another. Order does matter when two modules declare the same type and qualifier:
     * with overriding allowed, the one loaded later replaces the earlier one, so moving an entry
     * can change which implementation is served. Each call builds a new list and constructs new
     * instances of the class-based module holders.
     */
    fun getModules(): List<Module> = listOf(AppModule3.module, JobsModule.module, AppModule4.module, NetworkClientModule.module, AnalyticsModule.module, UserDiModule.module, AppCoreModule.module, LocationModule.module, LannenexModule.module, AsyncTrackingModule().module, DirectoryModule.module, PushAuthorizationModule.module, ProfileModule.module, CurrencyPreferencesModule.module, NotificationsKoinModule.module, ElvaVoServiceModule.module, DependencyModule.module, AppServiceModule.module, FrontdoorModule2.module, LoginModule.module, PriteNorModule.module, PriteNorKoinModule.module, SplashKoinModule.module, SplashModule().module, DeeplinkHandlerModule().module, NetworkServicesModule.module, NavigationModule.module, DatabaseModule.module, ServerModule.module, ServerSelectionModule().module, DeviceAttestationModule.module, GeoIpModule.module, DynamicUnitActionsModule.module, PlatformModule.module, AppModule2.module, AppInitializersModule.module, InitializationModule.module, AppLinkingModule.module, SearchPackagesModule.module, PushModule().module, CarDetailsModule().module, SessionModule().module, CoreModule.module, DeepLinkModule.module, EmptyModule().module, AppStateModule.module, CarouselBadge.module, CookieModule.module, SharedKoinModule().module, WebToolkitModule().module, DeviceInfoModule.module, ComposeMessageModule().module, ToolingKoinModule().module, LoggingModule.module, AttributionModule.module, MapModule().module, ExperimentsModule().module, FeaturesModules().module, AppModule.module, AppBaseModule().module, CalendarModule.module, EmptyModule2().module, LibraryDependencyModule.module, LinkingKoinModule().module, RecyclerViewWidgetModule.module, FeaturesModule().module, ServiceModule().module, FullstoryModule().module, SearchPerformanceModule().module, SwrveNotificationModule().module, ShareModule().module, NotificationModule.module, DatepickerModule.module, GroundTransfersModule().module, PackageModule.module, AccountHistoryModule().module, AdminDebugModule().module, AdminCatalogViewModelModule().module, PreferencesModule().module, AdminFeaturesModule().module, CookiesAdminModule().module, FrontdoorModule().module, FrontDoorKoinModule().module, FrontdoorAppModule.module, TripsPriceAlertsModule.module, PriceAlertsModule.module, PriceAlertsViewModelModule().module, FlightModules.module, FlightResultsModule().module, FlightSearchModule().module, StreamingFlightModule.module, FlightModule.module, FlightLinkingModule.module, FlightLinkingKoinModule.module, SearchLinkingModule.module, HotelSearchAppModule.module, HotelModules().module, HotelSearchModule().module, HotelDetailsModule().module, HotelLocationFilterModule().module, CarSearchModule.module, CarResultsModule().module, CarSearchModules().module, CarStreamingModule().module, CarModule().module, DetailsModule().module, NetworkModule.module, FlightDetailsModule().module, FlightDetailsKoinModule().module, FlightDetailsScreenModule.module, StayResultDetailsModule.module, FeedbackModule.module, FeedbackKoinModule().module, ExploreModule.module, ExploreLinkingModule().module, ContentLinkingModule.module, TripsDetailsModule.module, TripsModule().module, TripsKoinModule.module, TripsAppModule.module, TripsFeatureModule.module, TripsLinkingModule.module, AppDependencyModule.module, SeoModule.module, OnboardingModule().module, MivaTroModule().module, LinkingModule().module, DeepLinkRoutingModule().module)
}
