/*
 * Keeps a cached selected server and server config in step with two database-backed reactive
 * streams that start in the constructor, and hands them out through synchronous getters. The
 * server stream maps the first stored row to a business Server, records it, calls the change
 * listener only when a previously known server differs, and then posts a fresh state to the view
 * model. The config stream reads the stored config once under a timing trace, then follows live
 * updates, parsing JSON and mapping it while a loading flag is kept in a BehaviorSubject; missing,
 * blank or invalid data launches one-time refresh work. serverConfig() blocks its caller until
 * that flag is false, which a timer forces after the configured wait.
 */
package com.pelratra.android.core.server.business.impl

import android.annotation.SuppressLint
import app.database.DatabaseServer
import schedulers.SchedulersProvider
import app.server.ServerChangeListener
import app.server.ServerConfigProvider
import app.server.ServerConfigRepository
import app.tracing.endTrace
import app.tracing.startTrace
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.server.data.database.ServerConfigDao
import com.pelratra.android.core.server.data.database.ServerDao
import com.pelratra.android.core.server.model.business.BusinessViewModel
import com.pelratra.android.core.server.model.business.BusinessViewModelState
import com.pelratra.android.core.server.model.business.CompactServerConfig
import com.pelratra.android.core.server.model.business.Server
import com.pelratra.android.core.server.model.business.ServerChangeEvent
import com.pelratra.android.core.server.model.business.ServerConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsReader
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import remoteconfig.RemoteServerConfig
import serverconfig.ServerMapper

/**
 * [ServerMonitor] acts as a [ServerConfigProvider] for the application, keeping the selected [Server] and the current
 * [ServerConfig] in sync with the database.
 *
 * While the [ServerConfig] is loading, [serverConfig] waits until loading ends or the configured wait time passes.
 */
class ServerMonitor(private val coreSettings: SettingsReader,
                    private val serverDao: ServerDao,
                    private val serverConfigDao: ServerConfigDao,
                    private val rx3SchedulersProvider: SchedulersProvider,
                    private val entitiesMapping: ServerMapper,
                    private val serverChangeListener: ServerChangeListener,
                    private val simpleServerChangeLiveData: BusinessViewModel,
                    private val serverConfigRefreshWorkerManager: ServerConfigRefreshScheduler,
                    private val preBundledServersProvider: ServerConfigRepository) : ServerConfigProvider {

    /**
     * Holds the running wait timer from triggerLoadingWait; it is replaced on each loading signal
     * and disposed when a non-loading value arrives.
     */
    @Transient
    private var loadingDisposable: Disposable? = null

    /**
     * Emits true while the server config is being loaded.
     */
    private val serverConfigLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The last server read from the database.
     */
    private var selectedServer: Server? = null

    /**
     * Written from processServerConfigChange on an io thread and read by the getters; it stays a
     * default ServerConfig until the first config is processed.
     */
    @Transient
    private var currentServerConfig: ServerConfig = ServerConfig()

    /**
     * Both flows start as soon as the object is built, so getters called before the first database
     * emission return defaults.
     */
    init {
        initServerFlow()
        initServerConfigFlow()
    }

    /**
     * Reads the stored server config once; falls back to an empty config if none can be read.
     */
    private fun getFirstServerConfigLoadingFromDatabase(): Single<RemoteServerConfig> {
        // A null result from the dao completes this Maybe empty, and defaultIfEmpty then supplies
        // an empty RemoteServerConfig.
        return Maybe.fromCallable(serverConfigDao::getServerConfig)
                .subscribeOn(rx3SchedulersProvider.io())
                .onErrorResumeNext { error ->
                    AppLog.error(TAG, "Error while getting server config", error)
                    // A read error is logged, a refresh is scheduled and the stream continues as
                    // empty, so startup still gets a default config.
                    serverConfigRefreshWorkerManager.launchOneTimeRefreshWork()
                    Maybe.empty()
                }
                .map {
                    // A row still marked loading at startup means an earlier load never finished,
                    // so a refresh is scheduled here; the parse below uses isLoading = false, so
                    // blank JSON in that row is also logged and refreshed.
                    if (it.isLoading) {
                        AppLog.error(TAG, "Server config was already loading when the app started")
                        serverConfigRefreshWorkerManager.launchOneTimeRefreshWork()
                    }
                    parseRemoteServerConfigJson(it.serverConfig)
                }
                .defaultIfEmpty(RemoteServerConfig())
    }

    private fun getFirstServerConfigLoadingFromDatabaseWithTrace(): Completable {
        // The trace starts inside fromCallable, so timing begins on subscription rather than when
        // the Completable is built.
        return Single.fromCallable { startTrace("getLiveServerConfigTiming") }
                .flatMap { timingTrace ->
                    getFirstServerConfigLoadingFromDatabase()
                            .map { Pair(it, timingTrace) }
                }
                .map {
                    val remoteServerConfig = it.first
                    val timingTrace = it.second
                    endTrace(timingTrace)
                    // The first value is always passed on as not loading, so it stores the config,
                    // clears the flag and cancels any wait, whatever the row's isLoading says.
                    Pair(false, remoteServerConfig)
                }
                .flatMapCompletable(::processServerConfigChange)
    }

    private fun getLiveServer(): Flowable<Optional2<DatabaseServer>> {
        // Only the first row of each list is used; an empty list gives an empty Optional2.
        // distinctUntilChanged compares whole lists before mapping.
        return serverDao.getLiveServer()
                .subscribeOn(rx3SchedulersProvider.io())
                .distinctUntilChanged()
                .map { Optional2(it.firstOrNull()) }
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Skipping the first item from the DaoServerConfig since we already received it from [getFirstServerConfigLoadingFromDatabase]
     */
    private fun getLiveServerConfig(): Flowable<Pair<Boolean, RemoteServerConfig>> {
        // The live query's first emission is skipped because the one-time read above already
        // handled it.
        return serverConfigDao.getLiveServerConfig()
                .subscribeOn(rx3SchedulersProvider.io())
                .skip(1)
                .distinctUntilChanged()
                .flatMapSingle { serverConfigs ->
                    Maybe.fromCallable {
                        // With an empty list run is never reached, the Maybe completes empty and
                        // the default pair (not loading, empty config) is used.
                        serverConfigs
                                .firstOrNull()
                                ?.run { Pair(isLoading, parseRemoteServerConfigJson(serverConfig, isLoading)) }
                    }.subscribeOn(rx3SchedulersProvider.io())
                            .defaultIfEmpty(Pair(false, RemoteServerConfig()))
                }
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    @SuppressLint("CheckResult")
    private fun initServerConfigFlow() {
        // andThen makes live updates wait until the initial read has been processed;
        // processServerConfigChange swallows its own errors, so the error handler mainly sees
        // failures of the dao streams.
        getFirstServerConfigLoadingFromDatabaseWithTrace()
                .andThen(getLiveServerConfig())
                .flatMapCompletable(::processServerConfigChange)
                .subscribe(RxUtils.RX3_DO_NOTHING) { AppLog.error(TAG, "Flow-ending exception on live server config", it) }
        // The sanity check runs independently of the flows and starts at construction time.
        serverConfigInitialLoadingSanityCheck()
    }

    /**
     * Tracks the server stored in the database and notifies listeners only when a previously selected server changes.
     */
    @SuppressLint("CheckResult")
    private fun initServerFlow() {
        getLiveServer()
                .subscribeOn(rx3SchedulersProvider.io())
                .map {
                    val databaseServer = it.get()
                    // A missing row counts as needing a session info update.
                    val isSessionInfoUpdateRequired = databaseServer?.isSessionInfoUpdateRequired ?: true
                    val newServer = databaseServer?.run(entitiesMapping::toBusiness)
                    // A change needs a new server and a differing earlier one: at start, null then
                    // A is not a change; A then B is; A then no row is not, and it leaves Server()
                    // selected, so a later A counts as a change if A differs from Server().
                    val isServerChanged = newServer != null && selectedServer?.run { this != newServer } == true
                    Triple(isServerChanged, newServer, isSessionInfoUpdateRequired)
                }
                .doOnNext { selectedServer = it.second ?: Server() }
                .flatMapCompletable { notifyServerChange(it.first, it.second, it.third) }
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    private fun notifyServerChange(isServerChanged: Boolean, newServer: Server?, isSessionInfoUpdateRequired: Boolean): Completable {
        val serverOrSessionChangeCompletable = when (isServerChanged) {
            // newServer is never null here, because isServerChanged is true only when newServer is
            // non-null.
            true -> serverChangeListener.onServerChanged(ServerChangeEvent(newServer!!, isSessionInfoUpdateRequired))
            false -> Completable.complete()
        }
        // The view model is posted on every emission, change or not, but only after the listener's
        // Completable has completed.
        return serverOrSessionChangeCompletable
                .andThen(Completable.fromAction { simpleServerChangeLiveData.postValue(BusinessViewModelState()) })
    }

    /**
     * Both blank and unparsable JSON yield an empty RemoteServerConfig; isLoading only suppresses
     * the refresh and the error log, since incomplete data is expected while loading.
     */
    private fun parseRemoteServerConfigJson(serverConfigJson: String, isLoading: Boolean = false): RemoteServerConfig {
        return when (serverConfigJson.isBlank()) {
            true -> {
                if (!isLoading) {
                    serverConfigRefreshWorkerManager.launchOneTimeRefreshWork()
                    AppLog.error(TAG, "We expected remote server config JSON but got empty")
                }
                RemoteServerConfig()
            }
            false -> try {
                // Only JsonSyntaxException is caught; other exceptions thrown by Gson propagate to
                // the caller.
                Gson().fromJson(serverConfigJson, RemoteServerConfig::class.java)
            } catch (jse: JsonSyntaxException) {
                if (!isLoading) {
                    serverConfigRefreshWorkerManager.launchOneTimeRefreshWork()
                    AppLog.errorWithExtras(TAG, "Invalid server config JSON", jse) {
                        addExtra("serverConfigJson", serverConfigJson)
                    }
                }
                RemoteServerConfig()
            }
        }
    }

    /**
     * pair.first is the loading flag and pair.second the raw remote config; mapping to the
     * business model runs on the io scheduler.
     */
    private fun processServerConfigChange(pair: Pair<Boolean, RemoteServerConfig>): Completable {
        return Single.fromCallable { Pair(pair.first, entitiesMapping.toBusiness(pair.second)) }
                .subscribeOn(rx3SchedulersProvider.io())
                .flatMapCompletable {
                    val isValueOrLoading = it.first
                    val serverConfigOrNull = it.second
                    Completable.fromAction {
                        // The flag first, then its timer: a timer started first could turn it false
                        // before this true, which would then block serverConfig() for good.
                        if (!isValueOrLoading) currentServerConfig = serverConfigOrNull
                        serverConfigLoading.onNext(isValueOrLoading)
                        when (isValueOrLoading) {
                            // A loading value starts or restarts the wait timer; a loaded value
                            // cancels it so no late timer fires.
                            true -> triggerLoadingWait()
                            false -> loadingDisposable?.dispose()
                        }
                        currentServerConfig = serverConfigOrNull
                    }
                }
                .onErrorComplete {
                    // Errors are logged and completed here so one failed mapping does not end the
                    // outer config flow.
                    AppLog.error(TAG, "Error while getting server config", it)
                    true
                }
    }

    /**
     * Logs an error if the server config is still loading during the first checks after start (every 5 seconds, 3 times).
     */
    private fun serverConfigInitialLoadingSanityCheck() {
        // Fires at 5, 10 and 15 seconds; tick index 0, 1, 2 gives (it + 1) * 5 = 5, 10, 15 in the
        // logged extra.
        Observable.interval(5, 5, TimeUnit.SECONDS)
                .take(3)
                .subscribe {
                    if (serverConfigLoading.value == true) {
                        AppLog.errorWithExtras(TAG, "Server config is still loading after a long time") {
                            addExtra("loadingTimeSeconds", (it + 1) * 5)
                        }
                    }
                }
    }

    private fun triggerLoadingWait() {
        // Disposing first means repeated loading signals restart the wait instead of stacking
        // several timers.
        loadingDisposable?.dispose()
        // After serverConfigLoadWaitTimeMs the flag is forced false even if no config arrived,
        // releasing serverConfig() with whatever config is stored; the error handler does the
        // same.
        loadingDisposable = Completable.timer(coreSettings.serverConfigLoadWaitTimeMs, TimeUnit.MILLISECONDS)
                .subscribe({
                    serverConfigLoading.onNext(false)
                }, RxUtils.rx3LogExceptions { serverConfigLoading.onNext(false) })
    }

    override fun compactPreBundledServerConfig(): CompactServerConfig {
        val preBundledServerConfigs = preBundledServersProvider.listServerConfigs()
        // Pre-bundled configs are keyed by host authority; no selected server, no host or no match
        // all give an empty CompactServerConfig.
        return selectedServer?.host?.authority?.let { preBundledServerConfigs[it] }
                ?.run(entitiesMapping::toBusiness)
                ?: CompactServerConfig()
    }

    override fun selectedServer(): Server {
        // Only null before the first server emission; afterwards doOnNext always stores a server,
        // Server() when no row exists.
        return selectedServer ?: Server()
    }

    override fun serverConfig(): ServerConfig {
        return try {
            // The BehaviorSubject replays its latest value, so this returns at once when not
            // loading and otherwise blocks until false is emitted, at most until the wait timer
            // fires.
            serverConfigLoading.filter { !it }
                    .firstElement()
                    .ignoreElement()
                    .blockingAwait()
            currentServerConfig
        } catch (e: RuntimeException) {
            /**
             * Not expected; log it and fall back to the current server config.
             */
            AppLog.error(TAG, "Waiting for server config failed", e)
            currentServerConfig
        }
    }

    override fun serverConfigUnsafe(): ServerConfig {
        // Returns immediately without waiting on the loading flag, so during a load it may give
        // the previous or default config.
        return currentServerConfig
    }

    companion object {
        /**
         * Shared tag for every log entry written by this class.
         */
        private const val TAG = "ServerMonitor"
    }
}
