/*
 * Wires the admin and debug screens into Koin: one shared module holds definitions whose creator
 * functions pull their dependencies from the resolving scope and build view models, repositories
 * and services. Definitions declared with single are built once on first lookup and then shared,
 * while factory ones are built anew on every lookup, so a view model gets a fresh repository but
 * every repository reuses the same session-data API. Only DebugInfoViewModel reads values passed
 * in by the caller.
 */
package app.di

import android.app.Application
import account.prefs.AccountPreferencesSyncer
import androidx.lifecycle.SavedStateHandle
import app.explore.search.LannenexDebugIntentBuilder
import app.notifications.NotificationCreator
import app.preferences.AppPreferences
import app.session.SessionDataModule
import com.pelratra.android.admin.debuginfo.DebugInfoLogCatViewModel
import com.pelratra.android.admin.debuginfo.DebugInfoSummaryViewModel
import com.pelratra.android.admin.debuginfo.DebugInfoViewModel
import com.pelratra.android.admin.debuginfo.LogcatRepository
import com.pelratra.android.admin.debuginfo.LogcatRepositoryImpl
import com.pelratra.android.admin.debuginfo.SessionDataApi
import com.pelratra.android.admin.debuginfo.SessionDataRepository
import com.pelratra.android.admin.debuginfo.SessionDataRepositoryImpl
import com.pelratra.android.admin.linking.DeepLinkParserDebuggingInterceptorImpl
import com.pelratra.android.admin.linking.DeepLinkTestingViewModel
import com.pelratra.android.admin.overview.AdminOverviewActions
import com.pelratra.android.admin.overview.AdminOverviewItems
import com.pelratra.android.admin.overview.AdminOverviewViewModel
import com.pelratra.android.admin.overview.DebugResultFilterPreferences
import com.pelratra.android.admin.overview.vestigoactions.LannenexDebugRepository
import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.admin.overview.vestigoactions.LannenexDebugViewModel
import com.pelratra.android.admin.overview.vestigoactions.LannenexEventsFabIntentBuilder
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.parser.DeepLinkDebugInterceptor
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.server.data.database.ServerConfigDao
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.AppConfig
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.notification.swrve.PushTokenProvider
import com.pelratra.android.notification.swrve.SwrveManager
import com.pelratra.core.coroutines.CoroutineDispatchers
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Built once, when this file's top-level properties initialize, so every call to getAdminModule
 * hands back this same Module object.
 */
private val adminModule = module {
    registerDefinitions()
}

/**
 * The SessionDataModule receiver is never read; the extension only gives callers a way to reach
 * the private module.
 */
fun SessionDataModule.getAdminModule() = adminModule

private fun Module.registerDefinitions() {

    // Created once, when the module lambda runs, and captured by the SessionDataApi definition
    // below. Because that definition is single, sessionDataService runs at most once per Koin
    // container.
    val sessionDataModule = SessionDataModule()

    // Lazily built on the first lookup; later lookups, including the one in createDebugInfoWorker,
    // get the same instance.
    single<SessionDataApi> { createSessionDataService(sessionDataModule, this, it) } bind SessionDataApi::class

    // Shared instance, so every AdminOverviewViewModel built by createOverviewViewModel reads the
    // same items object.
    single<AdminOverviewItems> { createOverviewService(this, it) }

    // One instance serves both LannenexEventsFabIntentBuilder and LannenexDebugIntentBuilder
    // lookups.
    single<LannenexEventsFabIntentBuilder> { createLannenexActions(this, it) } bind LannenexDebugIntentBuilder::class

    // Factory, so each DebugInfoLogCatViewModel gets its own repository when it looks one up
    // through LogcatRepository.
    factory<LogcatRepositoryImpl> { createDebugInfoRepository(this, it) } bind LogcatRepository::class

    // Each lookup creates a new repository, yet all of them wrap the single SessionDataApi defined
    // above.
    factory<SessionDataRepositoryImpl> { createDebugInfoWorker(this, it) } bind SessionDataRepository::class

    // Resolvable both by its concrete type and as DeepLinkDebugInterceptor, but each lookup yields
    // a different object.
    factory<DeepLinkParserDebuggingInterceptorImpl> { createDeepLinkInterceptor(this, it) } bind DeepLinkDebugInterceptor::class

    factory<DebugInfoViewModel> { createEnvironmentInfoViewModel(this, it) }

    factory<DebugInfoLogCatViewModel> { createDebugInfoViewModel(this, it) }

    factory<DebugInfoSummaryViewModel> { createNotificationDebugViewModel(this, it) }

    factory<DeepLinkTestingViewModel> { createDeepLinkViewModel(this, it) }

    factory<AdminOverviewViewModel> { createOverviewViewModel(this, it) }

    factory<LannenexDebugViewModel> { createLannenexActionsViewModel(this, it) }

    factory<LannenexDebugRepository> {
        // The database is looked up twice, once per DAO. The third argument's type is inferred
        // from the LannenexDebugRepository constructor.
        LannenexDebugRepository(get<AsyncTrackingRoomDatabase>().lannenexDebuggingEventsDao(), get<AsyncTrackingRoomDatabase>().lannenexEventsDao(), get())
    }
}

/**
 * params is unused. The ApiServicesFactory is resolved from the scope and handed to the captured
 * SessionDataModule, which builds the service.
 */
private fun createSessionDataService(
    sessionDataModule: SessionDataModule,
    scope: Scope,
    params: ParametersHolder
): SessionDataApi {
    return sessionDataModule.sessionDataService(
        scope.get<ApiServicesFactory>()
    )
}

private fun createOverviewService(
    scope: Scope,
    params: ParametersHolder
): AdminOverviewItems {
    return AdminOverviewItems(
        scope.get<AppPreferences>(),
        scope.get<DebugResultFilterPreferences>(),
        scope.get<StringResources>()
    )
}

private fun createOverviewViewModel(
    scope: Scope,
    params: ParametersHolder
): AdminOverviewViewModel {
    // All eight arguments come from the scope and none has a fallback, so if any type cannot be
    // resolved, the whole creation fails with a Koin exception.
    return AdminOverviewViewModel(
        scope.get<Application>(),
        scope.get<SettingsEditor>(),
        scope.get<AppPreferences>(),
        scope.get<AdminOverviewItems>(),
        scope.get<Navigator>(),
        scope.get<AccountPreferencesSyncer>(),
        scope.get<NotificationCreator>(),
        scope.get<AdminOverviewActions>()
    )
}

private fun createLannenexActionsViewModel(
    scope: Scope,
    params: ParametersHolder
): LannenexDebugViewModel {
    // SavedStateHandle is taken from the scope like every other argument, so this view model can
    // only be created where Koin can supply one.
    return LannenexDebugViewModel(
        scope.get<SavedStateHandle>(),
        scope.get<Application>(),
        scope.get<Navigator>(),
        scope.get<LannenexDebugRepository>()
    )
}

/**
 * Runs at most once per container, on the first lookup of either bound type, so the
 * MainActivityIntentBuilder it captures is the one resolved at that moment.
 */
private fun createLannenexActions(
    scope: Scope,
    params: ParametersHolder
): LannenexEventsFabIntentBuilder {
    return LannenexEventsFabIntentBuilder(
        scope.get<MainActivityIntentBuilder>()
    )
}

private fun createDebugInfoRepository(
    scope: Scope,
    params: ParametersHolder
): LogcatRepositoryImpl {
    return LogcatRepositoryImpl(
        scope.get<CoroutineDispatchers>()
    )
}

private fun createDebugInfoWorker(
    scope: Scope,
    params: ParametersHolder
): SessionDataRepositoryImpl {
    return SessionDataRepositoryImpl(
        scope.get<CoroutineDispatchers>(),
        scope.get<SessionDataApi>()
    )
}

private fun createDeepLinkInterceptor(
    scope: Scope,
    params: ParametersHolder
): DeepLinkParserDebuggingInterceptorImpl {
    // Needs nothing from the scope; a new interceptor is returned on every call.
    return DeepLinkParserDebuggingInterceptorImpl()
}

private fun createEnvironmentInfoViewModel(
    scope: Scope,
    params: ParametersHolder
): DebugInfoViewModel {
    // Two String parameters must be passed at lookup and are read by position. With
    // parametersOf("x", "y"), the constructor's second argument gets "x" and its third gets "y".
    // Passing fewer than two makes the lookup fail.
    return DebugInfoViewModel(
        scope.get<Application>(),
        params.get<String>(0),
        params.get<String>(1),
        scope.get<Navigator>()
    )
}

private fun createDebugInfoViewModel(
    scope: Scope,
    params: ParametersHolder
): DebugInfoLogCatViewModel {
    // LogcatRepository resolves through the factory binding above, giving each view model a fresh
    // LogcatRepositoryImpl.
    return DebugInfoLogCatViewModel(
        scope.get<Application>(),
        scope.get<LogcatRepository>(),
        scope.get<Navigator>()
    )
}

private fun createNotificationDebugViewModel(
    scope: Scope,
    params: ParametersHolder
): DebugInfoSummaryViewModel {
    // The SessionDataRepository is a new object per view model, while every dependency declared as
    // single is shared with its other consumers.
    return DebugInfoSummaryViewModel(
        scope.get<Application>(),
        scope.get<SessionDataRepository>(),
        scope.get<AppPreferences>(),
        scope.get<ServerConfigDao>(),
        scope.get<LoginManager>(),
        scope.get<AppConfig>(),
        scope.get<CoroutineDispatchers>(),
        scope.get<Navigator>(),
        scope.get<SwrveManager>(),
        scope.get<PushTokenProvider>(),
        scope.get<FirebaseAnalyticsTracker>()
    )
}

private fun createDeepLinkViewModel(
    scope: Scope,
    params: ParametersHolder
): DeepLinkTestingViewModel {
    // The interceptor is requested by its concrete type. Since it is a factory, this is a new
    // object and is not shared with code that asked for DeepLinkDebugInterceptor.
    return DeepLinkTestingViewModel(
        scope.get<Application>(),
        scope.get<StringResources>(),
        scope.get<SavedStateHandle>(),
        scope.get<DeepLinkParser>(),
        scope.get<DeepLinkActionHandler>(),
        scope.get<Navigator>(),
        scope.get<DeepLinkParserDebuggingInterceptorImpl>()
    )
}
