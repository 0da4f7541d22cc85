/*
 * Registers a Koin module of app-wide singletons for DNS, session handling, network state, popular
 * destinations and session tracking, plus a factory for redirect resolution. Most constructor
 * arguments are filled by type through get(), so each of those types must be declared in some
 * module loaded into Koin. The network bindings form a chain: a callback registration feeds a
 * state monitor built at startup. ProviderModule's definitions load along with this module.
 */
package app.di2

import com.pelratra.android.appbase.session.LoginTypeDisabledRecoveryMonitorImpl
import com.pelratra.android.core.net.HttpRedirectResolver
import com.pelratra.android.core.net.client.OfflineAwareDns
import com.pelratra.android.core.session.SessionListener
import com.pelratra.android.core.session.SessionManager2
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.session.SessionManagerImpl
import com.pelratra.android.core.session.SessionRecoveryHandler
import com.pelratra.android.core.session.SessionSinglesImpl
import com.pelratra.android.core.session.work.SessionWorkLauncher
import com.pelratra.android.core.session.work.SessionWorkersManagerImpl
import com.pelratra.android.notification.swrve.SwrveManager
import com.pelratra.android.preferences.SessionTracker
import com.pelratra.android.preferences.TrackingSessionTracker
import com.pelratra.android.session.KayakSessionUpdateListenerImpl
import com.pelratra.android.smarty.net.PopularDestinationsRepository
import com.pelratra.android.smarty.net.PopularDestinationsRepositoryImpl
import app.network.ConnectivityCallbackRegistration
import app.network.NetworkCallbackRegistration
import app.network.NetworkStateMonitor
import app.network.NetworkStateSource
import app.network.NetworkStatus
import app.network.NetworkStatusProvider
import okhttp3.Dns
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object AppModule4 {

    val module = module {

        // Declared with the Dns type, so anything asking Koin for Dns gets this one instance;
        // Dns.SYSTEM is passed directly instead of being resolved.
        single<Dns> {
            OfflineAwareDns(
                get(),
                get(),
                Dns.SYSTEM
            )
        }
        single<SessionListener> {
            KayakSessionUpdateListenerImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    // SwrveManager is resolved only when the listener first reads this Lazy, and
                    // SYNCHRONIZED makes concurrent first reads share one resolution.
                    get<SwrveManager>()
                },
                get(),
                get(),
                get()
            )
        }
        // Each bind makes the one singleton resolvable both as its own class and as the named
        // interface.
        singleOf(::LoginTypeDisabledRecoveryMonitorImpl) bind SessionRecoveryHandler::class
        singleOf(::SessionWorkersManagerImpl) bind SessionWorkLauncher::class
        singleOf(::SessionSinglesImpl) bind SessionManager2::class
        singleOf(::SessionManagerImpl) bind SessionManager3::class
        single<NetworkCallbackRegistration> {
            ConnectivityCallbackRegistration(
                get()
            )
        }
        // Created eagerly when Koin starts
        single<NetworkStateSource>(createdAtStart = true) {
            // Because of createdAtStart, its registration and buildConfigHelper dependencies must
            // already be resolvable when Koin starts, or startup fails.
            NetworkStateMonitor(
                registration = get(),
                buildConfigHelper = get()
            )
        }
        single<NetworkStatus> {
            NetworkStatusProvider(
                get(),
                get(),
                get()
            )
        }

        single<PopularDestinationsRepository> {
            PopularDestinationsRepositoryImpl(get(), get())
        }

        single<SessionTracker> {
            TrackingSessionTracker(trackingManager = get())
        }
        // Unlike the singletons above, factoryOf builds a new HttpRedirectResolver on every
        // injection.
        factoryOf(::HttpRedirectResolver)

        includes(ProviderModule.module)

    }
}
