/*
 * Reacts to a server change by building one sequential Completable chain: an optional session
 * refresh, the server config download, the settings update for the new country code, the analytics
 * country update, HTTP client clearing, the login flow and the remote logging keys. Nothing runs
 * until the caller subscribes, and each step starts only after the previous one completes. Every
 * step except the analytics update ends in onErrorComplete with a predicate that logs and returns
 * true, so its failure is swallowed and the chain moves on. An error from the analytics step is
 * not caught here, so it ends the chain and skips the steps after it.
 */
package com.pelratra.android.core.server.business.impl

import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.server.model.business.ServerChangeEvent
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsWriter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Predicate
import java.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import app.server.ServerChangeListener
import app.serverconfig.ServerConfigSync

class ServerChangeHandler(
    private val schedulersProvider: SchedulersProvider,
) : ServerChangeListener, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so the dependencies must be registered before
     * onServerChanged is first called.
     */
    private val sessionManager by inject<SessionManager3>()
    private val loginController by inject<LoginManager>()
    private val okHttpClientProvider by inject<OkHttpClientProvider>()
    private val coreSettingsRepository by inject<SettingsWriter>()
    private val serverConfigRepository by inject<ServerConfigSync>()
    private val firebaseAnalyticsTracker by inject<FirebaseAnalyticsTracker>()

    override fun onServerChanged(event: ServerChangeEvent): Completable {
        // The session refresh runs before the config download only when the event asks for it;
        // otherwise the chain starts at the config download.
        val sessionChangeWork = if (event.isSessionInfoUpdateRequired) {
            sessionWork().andThen(serverConfigWork(event))
        } else {
            serverConfigWork(event)
        }
        // The settings and analytics steps both receive the new server's country code, and the
        // remote logging keys are written last.
        return sessionChangeWork
            .andThen(coreSettingsWork(event.server.countryCode))
            .andThen(firebaseAnalyticsWork(event.server.countryCode))
            .andThen(retrofitWork())
            .andThen(loginWork())
            .andThen(kayakLogWork(event))
    }

    private fun loginWork(): Completable {
        return loginController.onServerChangeFlow()
            .onErrorComplete(LoginErrorPredicate)
    }

    private fun sessionWork(): Completable {
        return sessionManager.refreshSessionInfo()
            .onErrorComplete(SessionErrorPredicate)
    }

    private fun retrofitWork(): Completable {
        // fromAction defers clearClient until subscription, and subscribeOn moves that call onto
        // the io scheduler.
        return Completable.fromAction { okHttpClientProvider.clearClient() }
            .subscribeOn(schedulersProvider.io())
            .onErrorComplete(OkHttpCacheErrorPredicate)
    }

    private fun kayakLogWork(event: ServerChangeEvent): Completable {
        return Completable.fromAction {
            // Two keys are set, the country code and the host domain; if the first call throws,
            // the second is skipped and the predicate swallows the error.
            AppLog.setRemoteCustomKey(REMOTE_LOGGING_COUNTRY_KEY, event.server.countryCode)
            AppLog.setRemoteCustomKey(REMOTE_LOGGING_SERVER_KEY, event.server.host.domain)
        }.subscribeOn(schedulersProvider.io())
            .onErrorComplete(KayakLogErrorPredicate)
    }

    private fun serverConfigWork(event: ServerChangeEvent): Completable {
        return serverConfigRepository.downloadServerConfig(event)
            .doOnComplete {
                // doOnComplete sits before onErrorComplete, so the refresh time is written only
                // after a successful download; after a failed download the earlier time stays in
                // place.
                val now = LocalDateTime.now()
                coreSettingsRepository.setLastServerConfigRefreshTime(now)
            }
            .onErrorComplete(ServerConfigErrorPredicate)
    }

    private fun coreSettingsWork(countryCode: String): Completable {
        return coreSettingsRepository.onNewServerSelected(countryCode)
            .onErrorComplete(CoreSettingsErrorPredicate)
    }

    private fun firebaseAnalyticsWork(countryCode: String): Completable {
        // Unlike the other steps, this has no onErrorComplete, so an exception from
        // updateCountryCode propagates to the subscriber.
        return Completable.fromAction { firebaseAnalyticsTracker.updateCountryCode(countryCode) }
    }

    /**
     * Each of these predicates logs the throwable and returns true, which makes onErrorComplete
     * turn every error into a normal completion.
     */
    private object KayakLogErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "KayakLog domain update error", throwable = t)
            return true
        }
    }

    private object CoreSettingsErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "Core settings work error", throwable = t)
            return true
        }
    }

    private object LoginErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "Login error", throwable = t)
            return true
        }
    }

    private object OkHttpCacheErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "Cleanup of OkHTTP caches error", throwable = t)
            return true
        }
    }

    private object ServerConfigErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "Server config download error", throwable = t)
            return true
        }
    }

    private object SessionErrorPredicate : Predicate<Throwable> {
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "Session refresh error", throwable = t)
            return true
        }
    }

    companion object {
        private const val REMOTE_LOGGING_COUNTRY_KEY = "kapi_server_country"
        private const val REMOTE_LOGGING_SERVER_KEY = "kapi_server"
    }
}
