/*
 * Sets up the Koin dependency graph for app-wide services by tying interfaces to the classes that
 * implement them. A single definition builds its object once and then reuses it, and a factory
 * definition builds a new one on every lookup. Types taken through get but not defined here, such
 * as Context, AppConfig and AppPreferences, must be supplied by other Koin definitions, or the
 * lookup fails when it runs. The notifications permission delegate is picked by OS version the
 * first time it is built. One FilterLabelGenerator is shared under two label interfaces through
 * the private helpers at the bottom.
 */
package app.di2

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.user.account.UserProfileExtrasController as AccountProfileExtras
import app.pending.ActivityTracker
import app.pending.GoogleServicesChecker
import app.pending.GoogleServicesCheckerImpl
import app.pending.PendingActionController
import app.pending.PendingActionControllerImpl
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import appinfo.ApplicationInfoProvider
import appinfo.ApplicationInfoProviderImpl
import kotlinx.coroutines.CoroutineScope as ApplicationScope
import search.filters.SearchLabelGenerator
import com.google.gson.Gson
import com.pelratra.android.AppConfig as AppBuildInfo
import com.pelratra.android.UserPersonalDataStorageImpl
import com.pelratra.android.core.Clearable
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.NaverMapLauncher
import com.pelratra.android.appbase.server.business.impl.PreBundledServersProvider
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.DeviceInfoProvider
import com.pelratra.android.common.DeviceInfoProviderImpl
import com.pelratra.android.common.ApplicationPermissionChecker
import com.pelratra.android.common.LegalSettingsAdapter as LegalConfigImpl
import com.pelratra.android.common.NotificationPermissionHandler
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionHandlerImpl
import com.pelratra.android.common.data.legal.LegalConfig
import com.pelratra.android.common.view.CommonAppDelegate
import com.pelratra.android.common.view.UserPromptChecker
import com.pelratra.android.common.view.UserPromptCheckerImpl
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.session.AdvertisingIdProvider
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDecorationFactory
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewAdapterFactoryImpl
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.ResizedImageUrlBuilder
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.login.LoginChallengeLauncher as LoginChallengeLauncherImpl
import com.pelratra.android.phone.PhoneNumberHelper
import com.pelratra.android.phone.PhoneNumberHelperImpl
import com.pelratra.android.phone.VerificationCodeState
import com.pelratra.android.phone.VerificationCodeViewModel
import com.pelratra.android.preferences.SettingsReader as PreferencesReader
import com.pelratra.android.preferences.SettingsWriter as PreferencesWriter
import com.pelratra.android.preferences.SettingsWriter
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.preferences.currency.CurrencyFormatterImpl
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.preferences.currency.PriceFormatterImpl
import com.pelratra.android.search.hotels.service.StaysFilterLabels
import com.pelratra.android.session.AdvertisingIdHelperImpl
import com.pelratra.android.shortcuts.DeviceLocaleListener
import com.pelratra.android.shortcuts.ShortcutManagerImpl
import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.smarty.NearbyCitiesService
import com.pelratra.android.smarty.impl.AirportSmartyRepository
import com.pelratra.android.smarty.impl.CitySmartyRepository
import com.pelratra.android.smarty.net.NearbyAirportsApi
import com.pelratra.android.elvavo.results.list.DraleVikResultsCollator
import com.pelratra.android.elvavo.results.list.ResultsCollator
import com.pelratra.android.elvavo.service.FilterLabelGenerator
import com.pelratra.android.elvavo.service.StreamingPollDelayProvider
import com.pelratra.android.elvavo.service.ElvaVoSettings
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.environment.EnvironmentConfig
import app.locale.DefaultLocaleProvider
import app.locale.LocaleProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.events.PermissionTracker
import app.tracking.events.PermissionTrackerImpl
import app.preferences.AppPreferences
import app.preferences.RtlSupport
import app.pricing.PriceOptionsConfig
import user.resources.UserResourcesProvider
import schedulers.SchedulersProvider
import app.serverconfig.ServerInfo
import app.server.ServerConfigRepository
import splash.SplashIntentFactory
import state.SharedStateHolder
import tracking.TrackingManager
import user.BooleanLiveData as UserBooleanLiveData

/**
 * Lint's API-level check is silenced for the whole object. The only API 33 type here,
 * NotificationPermissionHandler, is built only behind the SDK_INT check in the
 * NotificationsPermissionsDelegate definition.
 */
@SuppressLint("NewApi")
object AppModule {

    /**
     * Koin reads this block when the AppModule object is first used, but it builds most instances
     * only when they are first looked up. The createdAtStart definition below is the exception.
     */
    val module: Module = module {

        // With bind, a lookup by AdvertisingIdHelperImpl and a lookup by AdvertisingIdProvider
        // return the same cached instance.
        single {
            AdvertisingIdHelperImpl(
                get<Context>(),
                get<AppBuildInfo>(),
                get<CoroutineDispatchers>()
            )
        } bind AdvertisingIdProvider::class

        // This is registered under whatever type LocalBroadcastManager.getInstance returns and can be looked up only by that
        // type. As a single, LocalBroadcastManager.getInstance runs once.
        single {
            LocalBroadcastManager.getInstance(get<Context>())
        }

        // As a factory, every caller gets its own PendingActionControllerImpl, so no controller
        // state is shared between callers.
        factory<PendingActionController> {
            PendingActionControllerImpl()
        }

        factory<GoogleServicesChecker> {
            GoogleServicesCheckerImpl(get<Context>())
        }

        // The factory scope also covers the ActivityTracker binding. Each lookup by either type
        // builds a new CommonAppDelegate.
        factory {
            CommonAppDelegate(get<AppBuildInfo>(), get<PreferencesWriter>())
        } bind ActivityTracker::class

        // Each lookup builds a new PermissionHandlerImpl, but they all share the single
        // PermissionTracker defined below.
        factory<PermissionsDelegate> {
            PermissionHandlerImpl(get<PermissionTracker>())
        }

        // TIRAMISU is API 33. A device on API 33 or higher gets NotificationPermissionHandler, and
        // one on API 31, for example, takes the else branch. Because this is a single, the branch
        // is chosen once and then fixed for the life of the process.
        single<NotificationsPermissionsDelegate> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This gets its own PermissionsDelegate from the factory above, created when this
                // singleton is first built.
                NotificationPermissionHandler(get<Context>(), get<PermissionsDelegate>())
            } else {
                ApplicationPermissionChecker(
                    get<AppPreferences>(),
                    get<SettingsEditor>(),
                    get<AppConfig>()
                )
            }
        }

        single<PermissionTracker> {
            PermissionTrackerImpl(get<TrackingManager>())
        }

        single<CurrencyFormatter> {
            CurrencyFormatterImpl(get<StringResources>())
        }

        // PriceFormatterImpl takes the CurrencyFormatter singleton defined just above, so both
        // resolve to one formatter instance.
        single<PriceFormatter> {
            PriceFormatterImpl(
                get<CurrencyRepository>(),
                get<CurrencyFormatter>(),
                get<StringResources>(),
                get<RtlSupport>()
            )
        }

        single<ItemDecorationFactory> {
            RecyclerViewAdapterFactoryImpl()
        }

        single<NearbyCitiesService> {
            CitySmartyRepository()
        }

        single<NearbyAirportsService> {
            AirportSmartyRepository(get<NearbyAirportsApi>())
        }

        single<LocaleProvider> {
            DefaultLocaleProvider(get<AppPreferences>())
        }

        // This is registered only under Clearable, so a lookup by UserPersonalDataStorageImpl
        // itself finds no definition here.
        single<Clearable> {
            UserPersonalDataStorageImpl(
                get<Context>(),
                get<AccountProfileExtras>(),
                get<CaltaRixController>(),
                get<TripSummaryRoomDao>(),
                get<TripRepository>(),
                get<SchedulersProvider>()
            )
        }

        // With createdAtStart set to true, Koin builds ShortcutManagerImpl when it starts instead
        // of on first lookup. All eight of its dependencies must therefore be resolvable at
        // startup, or startup fails.
        single<DeviceLocaleListener>(createdAtStart = true) {
            ShortcutManagerImpl(
                get<Context>(),
                get<AppPreferences>(),
                get<AppConfig>(),
                get<AppBuildInfo>(),
                get<ApplicationScope>(),
                get<CoroutineDispatchers>(),
                get<UserBooleanLiveData>(),
                get<SplashIntentFactory>()
            )
        }

        // ResizedImageUrlBuilder reads settings through the SettingsReader alias, not the writer.
        single<ImageUrlBuilder> {
            ResizedImageUrlBuilder(get<PreferencesReader>())
        }

        single<DeviceInfoProvider> {
            DeviceInfoProviderImpl(get<Context>())
        }

        // This needs Application, not just Context. The Koin graph must therefore also hold a
        // definition for the Application type.
        single<ApplicationInfoProvider> {
            ApplicationInfoProviderImpl(get<Application>())
        }

        // This is registered under its own class so that the two label bindings below can fetch it
        // and expose it under other types.
        single {
            FilterLabelGenerator(
                get<PriceFormatter>(),
                get<PriceOptionsConfig>()
            )
        }

        // The helper returns its argument unchanged, so this single stores the same
        // FilterLabelGenerator object as the definition above.
        single<StaysFilterLabels> {
            getStaysFilterActiveStateLabelGenerator(
                get<FilterLabelGenerator>()
            )
        }

        // This resolves to the same FilterLabelGenerator as StaysFilterLabels does. Any state
        // inside the generator is shared by both label users.
        single<SearchLabelGenerator> {
            getCarsFilterActiveStateLabelGenerator(
                get<FilterLabelGenerator>()
            )
        }

        // NaverMapLauncher is looked up by its concrete class, since no interface is bound.
        single {
            NaverMapLauncher(
                get<AppPreferences>(),
                get<OkHttpClientProvider>()
            )
        }

        // Every caller of SharedStateHolder shares one holder for the life of the process.
        single { SharedStateHolder() }

        single<ResultsCollator> { DraleVikResultsCollator() }

        // LoginChallengeLauncherImpl is the alias for the login package's LoginChallengeLauncher.
        // It is registered under the appbase LoginChallengeLauncher interface, so the two
        // same-named types must not be mixed up when this is edited.
        single<LoginChallengeLauncher> {
            LoginChallengeLauncherImpl(
                get<Context>(),
                get<LannenexActivityExtractor>(),
                get<AppConfig>(),
                get<PreferencesWriter>(),
                get<LoginManager>(),
                get<UserResourcesProvider>(),
                get<PreferencesReader>()
            )
        }

        // PhoneNumberUtil.createInstance is called again on every resolution. Each
        // PhoneNumberHelper built below triggers its own call.
        factory<PhoneNumberUtil> {
            PhoneNumberUtil.createInstance(get<Application>())
        }

        // PhoneNumberHelperImpl receives both the Application and a newly created PhoneNumberUtil.
        // This factory has no scope for any object shared between helpers.
        factory<PhoneNumberHelper> {
            PhoneNumberHelperImpl(
                get<Application>(),
                get<PhoneNumberUtil>()
            )
        }

        // Each lookup gets a new VerificationCodeViewModel, so verification state does not carry
        // over from one lookup to the next.
        factory<VerificationCodeState> {
            VerificationCodeViewModel()
        }

        // The ElvaVoSettings interface is served by StreamingPollDelayProvider, which is built
        // from AppConfig.
        single<ElvaVoSettings> {
            StreamingPollDelayProvider(get<AppConfig>())
        }

        // EnvironmentConfig and ServerInfo resolve to one shared instance, built from Context.
        single {
            EnvironmentConfig(get<Context>())
        } bind ServerInfo::class

        // This requires a Gson definition in the graph. One instance serves lookups by both
        // PreBundledServersProvider and ServerConfigRepository.
        single {
            PreBundledServersProvider(
                get<Context>(),
                get<SchedulersProvider>(),
                get<Gson>()
            )
        } bind ServerConfigRepository::class

        // LegalConfigImpl is the alias for LegalSettingsAdapter. The LegalSettingsAdapter instance
        // and the LegalConfig binding share one object.
        single {
            LegalConfigImpl(get<AppConfig>())
        } bind LegalConfig::class

        single {
            UserPromptCheckerImpl()
        } bind UserPromptChecker::class
    }

    /**
     * This is a typed upcast that returns the same object. It compiles only while
     * FilterLabelGenerator is a subtype of SearchLabelGenerator.
     */
    private fun getCarsFilterActiveStateLabelGenerator(
        generator: FilterLabelGenerator
    ): SearchLabelGenerator {
        return generator
    }

    /**
     * Like the helper above, this returns the same object as StaysFilterLabels. It compiles only
     * while FilterLabelGenerator implements StaysFilterLabels.
     */
    private fun getStaysFilterActiveStateLabelGenerator(
        generator: FilterLabelGenerator
    ): StaysFilterLabels {
        return generator
    }
}
