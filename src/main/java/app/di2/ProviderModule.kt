/*
 * Koin module assembling the HTTP client stack: a cached client provider, a builder factory
 * holding ordered application and network interceptor lists, and the builder configurer. The two
 * interceptors bound here are factories, so each resolution builds a new one. The provider,
 * builder factory and configurer are singletons. The private helpers build the interceptor lists
 * once, when the builder factory is first created.
 */
package app.di2

import app.httpclient.ClientBuilderFactory
import app.httpclient.ClientBuilderFactoryImpl
import app.preferences.AppPreferences
import app.server.ServerConfigProvider
import com.pelratra.android.core.net.CachedOkHttpClientProvider
import com.pelratra.android.core.net.ClientBuilderConfigurer
import com.pelratra.android.core.net.KayakHttpClientFactory
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.net.client.AcceptAllInterceptor
import com.pelratra.android.core.net.client.BusinessTripCountryInterceptor
import com.pelratra.android.core.net.client.UserAgentInterceptor
import com.pelratra.android.core.session.interceptor.SessionInterceptor
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.currency.CurrencyCodeInterceptor
import com.pelratra.android.preferences.currency.CurrencyRepository
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

object ProviderModule {
    val module = module {

        // The configurer it takes is bound further down; this works because Koin calls get() when
        // the instance is created, not when it is declared.
        single<OkHttpClientProvider> {
            val settingsReader = get<SettingsReader>()
            val clientBuilderConfigurer = get<ClientBuilderConfigurer>()
            CachedOkHttpClientProvider(clientBuilderConfigurer, settingsReader)
        }

        factory<AcceptAllInterceptor> { AcceptAllInterceptor() }
        factory<CurrencyCodeInterceptor> {
            // Reading the repository is deferred until the Lazy's value is first accessed, not
            // done when the interceptor is built.
            val currencyRepository = lazy { get<CurrencyRepository>() }
            CurrencyCodeInterceptor(currencyRepository)
        }

        // The currency interceptor is factory-bound, but only the one instance captured here is
        // used for this singleton's lifetime.
        single<ClientBuilderFactory> {
            val applicationInterceptors = getApplicationInterceptors(
                applicationSettings = get(),
                serverMonitor = get(),
                sessionInterceptor = get(),
                currencyInterceptor = get()
            )
            val networkInterceptors = getNetworkInterceptors(get())
            ClientBuilderFactoryImpl(networkInterceptors, applicationInterceptors)
        }
        single<ClientBuilderConfigurer> {
            // The cookie jar and server config provider are named explicitly; the other two
            // arguments are resolved by type.
            KayakHttpClientFactory(get(), get<CookieJar>(), get(), get<ServerConfigProvider>())
        }
    }

    private fun getApplicationInterceptors(
        applicationSettings: AppPreferences,
        serverMonitor: ServerConfigProvider,
        sessionInterceptor: SessionInterceptor,
        currencyInterceptor: CurrencyCodeInterceptor
    ): List<Interceptor> {
        val apiProfileInterceptor =
            HttpLoggingInterceptor { message -> AppLog.debug(message = message) }.apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
        // The list keeps this order, with logging ahead of the header, session and currency
        // interceptors.
        return listOf(
            apiProfileInterceptor,
            UserAgentInterceptor(applicationSettings),
            BusinessTripCountryInterceptor(applicationSettings, serverMonitor),
            sessionInterceptor,
            currencyInterceptor
        )
    }

    private fun getNetworkInterceptors(acceptHeaderInterceptor: AcceptAllInterceptor): List<Interceptor> {
        // The network list holds only the accept-header interceptor.
        return listOf(acceptHeaderInterceptor)
    }
}
