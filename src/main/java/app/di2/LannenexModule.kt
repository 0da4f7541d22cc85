/*
 * Registers the app's event tracking with Koin. The singles are the SearchIdTracker, the activity
 * extractor and monitor, the component id provider and the sign-in tracker; the SearchIdTracker
 * wraps a release-only tracker around a database tracker. The many per-feature trackers are
 * factories, so every lookup builds a fresh one, and most take two resolved dependencies. The
 * import aliases keep the two PriceCheckTracker types apart.
 */
package app.di2

import alerts.PriceCheckTracker as AlertsPriceCheckTracker
import app.explore.search.DeepLinkTracker
import app.explore.search.FeedbackTracker
import app.explore.search.FakeViewTracker
import app.explore.search.ImageGalleryTracker
import app.explore.search.LannenexFeeAssistantTracker
import app.explore.search.MapTracker
import app.explore.search.NearbyAirportBannerTracker
import app.explore.search.OverflowMenuTracker
import screenshot.LannenexScreenshotTracker
import screenshot.VestigoScreenshotTracker
import app.explore.search.PageViewTracker
import app.explore.search.PriceAlertTracker
import app.explore.search.PricePredictionTracker
import app.explore.search.ProviderClickTracker
import app.explore.search.ResultDetailsTracker
import app.explore.search.SavedResultTracker
import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFormTracker
import app.explore.search.SearchHistoryTracker
import app.explore.search.SelectionTracker
import app.explore.search.ShareTracker
import app.explore.search.SignInTracker
import app.explore.search.StayDetailsTracker
import app.explore.search.StayResultTracker
import app.explore.search.StaySearchTracker
import app.explore.search.StaysMemberRateTracker
import app.explore.search.TooltipTracker
import app.frontdoor3.BottomNavigationTracker
import app.frontdoor3.LannenexFrontDoorTracker
import app.frontdoor3.NavigationTracker
import app.lannenex.ComponentIdProvider
import app.lannenex.LannenexIntentFactory
import app.lannenex.SmartyInputDataFactory
import app.lannenex.SmartyInputFactoryImpl
import app.pricecheck.tracking.PriceCheckTracker as LannenexPriceCheckTracker
import app.review.tracking.InAppReviewTracker
import app.review.tracking.LannenexInAppReviewTracker
import app.survey2.LannenexGetFeedbackPowerUserTracker
import app.tracking.ReleaseOnlyLannenexTracker
import app.tracking2.HiddenResultsTracker
import app.tracking.flexdates.FlexibleDatesTracker
import carsharing.tracking.CarSharingBannerTracker
import com.pelratra.android.appbase.tracking.impl.BackgroundFakeViewTrackerImpl
import com.pelratra.android.appbase.tracking.impl.ComponentIdProviderImpl
import com.pelratra.android.appbase.tracking.impl.FeeAssistantTrackerImpl
import com.pelratra.android.appbase.tracking.impl.FeedbackTrackerImpl
import com.pelratra.android.appbase.tracking.impl.HiddenResultsBannerTracker
import com.pelratra.android.appbase.tracking.impl.LannenexBundleFactory
import com.pelratra.android.appbase.tracking.impl.LannenexFilterTracker
import com.pelratra.android.appbase.tracking.impl.LannenexImageGalleryTracker
import com.pelratra.android.appbase.tracking.impl.LannenexPageTracker
import com.pelratra.android.appbase.tracking.impl.LannenexSearchFormTracker
import com.pelratra.android.appbase.tracking.impl.LannenexSmartyTracker
import com.pelratra.android.appbase.tracking.impl.LannenexStaysTracker
import com.pelratra.android.appbase.tracking.impl.LoginTrackerImpl
import com.pelratra.android.appbase.tracking.impl.MapEventTracker
import com.pelratra.android.appbase.tracking.impl.MemberRateTracker
import com.pelratra.android.appbase.tracking.impl.NaverTripbtozTooltipTracker
import com.pelratra.android.appbase.tracking.impl.NearbyAirportTracker
import com.pelratra.android.appbase.tracking.impl.PreferencesLannenexTracker
import com.pelratra.android.appbase.tracking.impl.PriceAlertLannenexTracker
import com.pelratra.android.appbase.tracking.impl.PricePredictionLannenexTracker
import com.pelratra.android.appbase.tracking.impl.PromotedHotelTrackerImpl
import com.pelratra.android.appbase.tracking.impl.ProviderClickTrackerImpl
import com.pelratra.android.appbase.tracking.impl.ResultDetailTrackerImpl
import com.pelratra.android.appbase.tracking.impl.SavedResultWatchlistTracker
import com.pelratra.android.appbase.tracking.impl.ShareMenuTracker
import com.pelratra.android.appbase.tracking.impl.ShareTrackerImpl
import com.pelratra.android.appbase.tracking.impl.SplashLaunchTrackerImpl
import com.pelratra.android.appbase.tracking.impl.StayDetailTracker
import com.pelratra.android.core.asynctracking.lannenex.batch.tracker.LannenexDatabaseTracker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityMonitor
import com.pelratra.android.core.lannenex.service.ManifestLannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.ScreenStateProvider
import com.pelratra.android.core.lannenex.service.SearchIdHolder
import com.pelratra.android.core.lannenex.service.SearchIdTracker
import com.pelratra.android.elvavo.model.car.LannenexCarSharingBannerTracker
import com.pelratra.android.frontdoor.FrontDoorTracker
import com.pelratra.android.profile.ProfileTracker
import evvivan.LannenexResultsSnapshotTracker
import evvivan.ResultsSnapshotTracker2
import lifecycle.ActivityLifecycleListener
import org.koin.dsl.binds
import org.koin.dsl.bind
import org.koin.dsl.module
import pricealert.InlinePriceAlertTracker
import pricealert.tracking.LannenexPriceAlertTracker
import pricealert.tracking.PriceAlertOnboardingTracker
import reminder.ReminderTracker
import reminder.ReminderTrackerImpl
import tracking.LannenexTracker

object LannenexModule {

    /**
     * Kotlin initializes this object once, when LannenexModule is first accessed; Koin runs each
     * definition's lambda only when its type is looked up.
     */
    val module = module {
        // One tracker answers for LannenexTracker and SearchIdHolder: it fills the held search ID
        // into events, drops them in debug mode, and stores them for the batched upload.
        single {
            // The definition has no type argument, so SearchIdTracker itself resolves too,
            // alongside the two bound interfaces, and all three lookups give the same instance.
            // setTracker runs inside apply, so the delegate is in place before Koin caches the
            // tracker and hands it out.
            SearchIdTracker(get()).apply {
                // The database tracker takes four resolved dependencies and is built only here, so
                // nothing can look it up by its own type; the release-only wrapper adds one more
                // dependency.
                setTracker(
                    ReleaseOnlyLannenexTracker(
                        LannenexDatabaseTracker(get(), get(), get(), get()),
                        get()
                    )
                )
            }
        } binds arrayOf(LannenexTracker::class, SearchIdHolder::class)

        // The extractor takes no dependencies, and one instance is shared.
        single<LannenexActivityExtractor> { ManifestLannenexActivityExtractor() }

        // Also bound as ActivityLifecycleListener, so it hears the activities' lifecycle.
        single {
            // The monitor takes eight resolved dependencies. Because ScreenStateProvider is bound
            // to this same single, readers of the screen state get the instance that receives the
            // lifecycle callbacks.
            LannenexActivityMonitor(get(), get(), get(), get(), get(), get(), get(), get())
        } binds arrayOf(ScreenStateProvider::class, ActivityLifecycleListener::class)

        // Holds the component id per vertical, so it is shared.
        single<ComponentIdProvider> { ComponentIdProviderImpl() }
        // These are factories, so each lookup gets a new instance; the input factory takes no
        // dependencies and the intent factory takes two.
        factory<SmartyInputDataFactory> { SmartyInputFactoryImpl() }
        factory<LannenexIntentFactory> { LannenexBundleFactory(get(), get()) }

        // Listens to the login state from construction on, so one instance.
        single<SignInTracker> { LoginTrackerImpl(get(), get(), get(), get(), get()) }

        // The event trackers: each sends its events through the LannenexTracker above, with the
        // domain from the app settings.
        factory<DeepLinkTracker> { SplashLaunchTrackerImpl(get(), get()) }
        // Each line below binds an interface to its implementation. A lookup must use the
        // interface type, not the class, because the type argument sets the only type Koin
        // registers.
        factory<ReminderTracker> { ReminderTrackerImpl(get(), get()) }
        // alerts.PriceCheckTracker is implemented by app.pricecheck.tracking.PriceCheckTracker;
        // the two share a simple name, hence the import aliases.
        factory<AlertsPriceCheckTracker> { LannenexPriceCheckTracker(get(), get()) }
        factory<NavigationTracker> { BottomNavigationTracker(get(), get()) }
        factory<FrontDoorTracker> { LannenexFrontDoorTracker(get(), get()) }
        factory<FakeViewTracker> { BackgroundFakeViewTrackerImpl(get(), get()) }
        factory<SearchFilterTracker> { LannenexFilterTracker(get(), get()) }
        factory<ImageGalleryTracker> { LannenexImageGalleryTracker(get(), get()) }
        factory<PageViewTracker> { LannenexPageTracker(get(), get()) }
        // Unlike its neighbours, the search form tracker takes three resolved dependencies.
        factory<SearchFormTracker> { LannenexSearchFormTracker(get(), get(), get()) }
        // There is no type argument here, so LannenexSmartyTracker resolves by its own class and,
        // through bind, as SearchHistoryTracker. Because it is a factory, the two lookups give
        // different instances.
        factory { LannenexSmartyTracker(get(), get(), get()) } bind SearchHistoryTracker::class
        factory<StaySearchTracker> { LannenexStaysTracker(get(), get()) }
        factory<MapTracker> { MapEventTracker(get(), get()) }
        factory<StaysMemberRateTracker> { MemberRateTracker(get(), get()) }
        factory<TooltipTracker> { NaverTripbtozTooltipTracker(get(), get()) }
        factory<NearbyAirportBannerTracker> { NearbyAirportTracker(get(), get()) }
        // A SelectionTracker lookup gets a PreferencesLannenexTracker. The interface and class
        // names differ here, as on several lines nearby, so search by the interface when tracing a
        // caller.
        factory<SelectionTracker> { PreferencesLannenexTracker(get(), get()) }
        factory<PriceAlertTracker> { PriceAlertLannenexTracker(get(), get()) }
        factory<StayResultTracker> { PromotedHotelTrackerImpl(get(), get()) }
        factory<ProviderClickTracker> { ProviderClickTrackerImpl(get(), get()) }
        factory<ResultDetailsTracker> { ResultDetailTrackerImpl(get(), get()) }
        factory<SavedResultTracker> { SavedResultWatchlistTracker(get(), get()) }
        factory<OverflowMenuTracker> { ShareMenuTracker(get(), get()) }
        factory<ShareTracker> { ShareTrackerImpl(get(), get()) }
        factory<StayDetailsTracker> { StayDetailTracker(get(), get()) }
        factory<FeedbackTracker> { FeedbackTrackerImpl(get(), get()) }
        factory<LannenexFeeAssistantTracker> { FeeAssistantTrackerImpl(get(), get()) }
        factory<HiddenResultsTracker> { HiddenResultsBannerTracker(get(), get()) }
        factory<PricePredictionTracker> { PricePredictionLannenexTracker(get(), get()) }
        factory<ResultsSnapshotTracker2> { LannenexResultsSnapshotTracker(get(), get()) }
        // The direction is reversed here: the interface is the Lannenex-named type from the elvavo
        // car model, and the implementation comes from carsharing.tracking.
        factory<LannenexCarSharingBannerTracker> { CarSharingBannerTracker(get(), get()) }
        // The interface and the implementation share the simple name CarSearchJalveNix, so both
        // are written fully qualified; the implementation takes no dependencies.
        factory<com.pelratra.android.elvavo.model.car.CarSearchJalveNix> { carsharing.tracking.CarSearchJalveNix() }
        factory<InAppReviewTracker> { LannenexInAppReviewTracker(get(), get()) }
        // PriceAlertOnboardingTracker is served by LannenexPriceAlertTracker, which is a different
        // class from the PriceAlertLannenexTracker bound to PriceAlertTracker above.
        factory<PriceAlertOnboardingTracker> { LannenexPriceAlertTracker(get(), get()) }
        factory<VestigoScreenshotTracker> { LannenexScreenshotTracker(get(), get()) }
        // These last four have no type argument, so each resolves only by its concrete class.
        factory { LannenexGetFeedbackPowerUserTracker(get(), get()) }
        factory { FlexibleDatesTracker(get(), get()) }
        factory { InlinePriceAlertTracker(get(), get()) }
        // ProfileTracker comes from the profile package but is built the same way, from two
        // resolved dependencies.
        factory { ProfileTracker(get(), get()) }
    }
}
