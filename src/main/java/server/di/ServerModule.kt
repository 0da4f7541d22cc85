/*
 * Wires the server-selection and server-configuration layer as Koin singletons. Two Retrofit
 * services are built against the environments host from ServerInfo, and they feed the repositories
 * that the selection manager, monitor and config sync use. Koin resolves each get() when a
 * definition is first created, so the order of declarations does not matter, but every requested
 * type must be registered in some loaded module.
 */
package server.di

import app.network.NetworkStatus
import app.server.ServerChangeListener
import app.server.ServerConfigProvider
import app.server.ServerConfigRepository
import app.server.GeoIpCountryFetcher as ServerListsProvider
import app.server.ServerMigrator
import app.server.ServerSessionEvents
import app.serverconfig.ServerConfigSync
import app.serverconfig.ServerInfo
import app.serverconfig.ServerSelector
import api.ServerConfigApi
import api.ServerListsRepository
import api.ServerListsRetrofitService
import com.pelratra.android.core.net.CacheDefinition
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.net.client.BaseUrlStrategy
import com.pelratra.android.core.net.client.ConverterFactoryStrategy
import com.pelratra.android.core.net.client.OkHttpClientProvider as OkHttpClientStrategy
import com.pelratra.android.core.server.business.impl.LegacyServerMigrator
import com.pelratra.android.core.server.business.impl.ServerChangeHandler
import com.pelratra.android.core.server.business.impl.ServerConfigRefreshScheduler
import com.pelratra.android.core.server.business.impl.ServerMonitor
import com.pelratra.android.core.server.business.impl.ServerSelectionManager
import com.pelratra.android.core.server.business.impl.WorkManagerRefreshScheduler
import com.pelratra.android.core.server.data.database.ServerConfigDao
import com.pelratra.android.core.server.data.database.ServerDao
import com.pelratra.android.core.server.data.impl.ServerConfigRepository as ServerConfigSyncImpl
import com.pelratra.android.core.server.data.impl.ServerRepositoryImpl
import com.pelratra.android.core.server.model.business.BusinessViewModel
import com.pelratra.android.core.server.remote.impl.ServerListsRepositoryImpl
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import retrofit2.converter.scalars.ScalarsConverterFactory as JsonConverterFactory
import user.MutableBooleanLiveData as ServerConfigLiveData
import serverconfig.ServerMapper
import app.server.mapper.ServerMapper as ServerMapperImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.onOptions
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import schedulers.SchedulersProvider

object ServerModule {

    val module: Module = module {

        // The lists service gets an OkHttp client named "serverLists" whose cache definition is 20
        // * 1024 = 20,480 bytes.
        single {
            get<ApiServicesFactory>().newService(
                ServerListsRetrofitService::class,
                baseUrlStrategy = BaseUrlStrategy.FixedBaseUrl("https://${get<ServerInfo>().environmentsHost}"),
                okHttpClientStrategy = OkHttpClientStrategy.FixedOkHttpClientProvider(
                    get<OkHttpClientProvider>().provideOkHttpClient(
                        "serverLists",
                        CacheDefinition(cacheSizeInBytes = 20 * 1024L),
                    )
                ),
            )
        }
        // The config API uses the same host but the scalars converter, so it reads responses as
        // strings or primitives. No OkHttp strategy is passed, so the factory's default applies.
        single<ServerConfigApi> {
            get<ApiServicesFactory>().newService(
                ServerConfigApi::class,
                baseUrlStrategy = BaseUrlStrategy.FixedBaseUrl("https://${get<ServerInfo>().environmentsHost}"),
                converterFactoryStrategy = ConverterFactoryStrategy.FixedConverterFactoryStrategy(
                    JsonConverterFactory.create(),
                ),
            )
        }

        // One ServerListsRepositoryImpl instance is exposed under both interfaces, so either
        // lookup returns the same object.
        singleOf(::ServerListsRepositoryImpl) binds arrayOf(ServerListsRepository::class, ServerListsProvider::class)

        // Registered only as ServerSelector, so a request for the concrete ServerRepositoryImpl
        // class will not resolve.
        single<ServerSelector> {
            ServerRepositoryImpl(
                get<SchedulersProvider>(),
                get<ServerInfo>(),
                get<ServerDao>(),
                get<ServerListsRepository>(),
                get<ServerMapper>(),
            )
        }

        // Constructor-injected and resolvable as ServerMigrator, which the selection manager below
        // requests.
        singleOf(::LegacyServerMigrator) bind ServerMigrator::class

        // ServerConfigRepository here is the app.server type, not the data-layer class imported as
        // ServerConfigSyncImpl. The manager also resolves as ServerSessionEvents.
        single {
            ServerSelectionManager(
                get<NetworkStatus>(),
                get<SchedulersProvider>(),
                get<ServerDao>(),
                get<ServerInfo>(),
                get<ServerListsRepository>(),
                get<ServerSelector>(),
                get<ServerMapper>(),
                get<SettingsReader>(),
                get<SettingsWriter>(),
                get<ServerMigrator>(),
                get<ServerConfigRepository>(),
            )
        } bind ServerSessionEvents::class
        // Supplies the ServerConfigRefreshScheduler that ServerMonitor requests.
        singleOf(::WorkManagerRefreshScheduler) bind ServerConfigRefreshScheduler::class
        // Resolves as ServerMonitor and as ServerConfigProvider. Because of createdAtStart, this
        // constructor and all of its dependencies run at startup, so any resolution failure shows
        // up there and not on first use.
        single {
            ServerMonitor(
                get<SettingsReader>(),
                get<ServerDao>(),
                get<ServerConfigDao>(),
                get<SchedulersProvider>(),
                get<ServerMapper>(),
                get<ServerChangeListener>(),
                get<BusinessViewModel>(),
                get<ServerConfigRefreshScheduler>(),
                get<ServerConfigRepository>(),
            )
        }.onOptions {
            bind<ServerConfigProvider>()
            // instantiated eagerly when the module is loaded
            createdAtStart()
        }

        // ServerMonitor receives this handler as its ServerChangeListener, and all consumers share
        // one instance.
        single<ServerChangeListener> {
            ServerChangeHandler(get<SchedulersProvider>())
        }

        // Combines both DAOs with the scalar-converter ServerConfigApi. ServerConfigLiveData must
        // be registered in a loaded module.
        single<ServerConfigSync> {
            ServerConfigSyncImpl(
                get<SchedulersProvider>(),
                get<ServerConfigDao>(),
                get<ServerDao>(),
                get<ServerConfigApi>(),
                get<ServerConfigLiveData>(),
                get<ServerMapper>(),
            )
        }
        // This single mapper instance is shared by the repository, selection manager, monitor and
        // config sync definitions above.
        single<ServerMapper> { ServerMapperImpl() }
        // The Koin container holds this as an app-wide singleton rather than a scoped view model,
        // and ServerMonitor receives it.
        single<BusinessViewModel> { BusinessViewModel() }
    }
}
