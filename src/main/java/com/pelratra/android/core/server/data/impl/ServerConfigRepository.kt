package com.pelratra.android.core.server.data.impl

import user.MutableBooleanLiveData
import app.database.DatabaseServer
import app.database.DatabaseServerConfig
import remoteconfig.RemoteServerConfig
import app.serverconfig.ServerConfigSync
import serverconfig.ServerMapper
import api.ServerConfigApi
import app.server.getCompleteUrl
import com.google.gson.Gson
import com.pelratra.android.core.server.data.database.ServerConfigDao
import com.pelratra.android.core.server.data.database.ServerDao
import com.pelratra.android.core.server.model.business.ServerChangeEvent
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent

/**
 * Handles network requests and database work for [RemoteServerConfig].
 */
internal class ServerConfigRepository(
    private val rx3SchedulersProvider: SchedulersProvider,
    private val serverConfigDao: ServerConfigDao,
    private val serverDao: ServerDao,
    private val remoteServerConfigRetrofitService: ServerConfigApi,
    private val updateListenerLiveData: MutableBooleanLiveData,
    private val mapping: ServerMapper,
) : ServerConfigSync, KoinComponent {

    /**
     * Save the given server config data into the database.
     */
    private fun save(serverConfig: DatabaseServerConfig): Completable {
        // Room DAO calls block, so they run on the io scheduler and not on the main thread.
        return Completable
            .fromAction { serverConfigDao.upsertServerConfig(serverConfig) }
            .subscribeOn(rx3SchedulersProvider.io())
    }

    /**
     * Request the raw server config from the given URL, verify it
     * and convert it into the corresponding entity format.
     */
    private fun downloadFromUrl(url: String): Single<DatabaseServerConfig> {
        // The check runs before mapping. A blank or unparseable body fails the Single, so nothing
        // is saved.
        return remoteServerConfigRetrofitService
            .getServerConfig(url)
            .doOnSuccess { checkRawConfig(it) }
            .map(RawConfigMapper)
            .subscribeOn(rx3SchedulersProvider.io())
    }

    /**
     * Start loading the server config data. This means the `loading` flag of the stored server config will be set to `true`.
     */
    private val startLoading: Completable
        get() = Completable
            .fromAction {
                // The default argument sets loading to true.
                serverConfigDao.setLoading()
            }
            .subscribeOn(rx3SchedulersProvider.io())

    /**
     * Check the incoming raw server config to validate it.
     */
    private fun checkRawConfig(rawConfig: String) {
        // isBlank is also true for whitespace-only text, not just the empty string.
        if (rawConfig.isBlank()) {
            throw IllegalArgumentException("Empty server config")
        }

        /**
         * Verification of server configuration conversion.
         * Parsing throws if the raw config cannot be converted.
         */
        val serverConfig = Gson().fromJson(rawConfig, RemoteServerConfig::class.java)
    }

    /**
     * Function to define the steps to download server config data.
     *
     * The following steps lead to a saved `DatabaseServerConfig` object:
     *   1. Build uniform resource locator URL from [ServerChangeEvent]
     *   2. Download the raw server config from remote server config endpoint
     *   3. Map the downloaded raw config into a [DatabaseServerConfig] and save it
     */
    private fun download(event: ServerChangeEvent): Completable = Single
        .fromCallable {
            event.server.getCompleteUrl(CONFIG_REQUEST_PATH)
        }
        .subscribeOn(rx3SchedulersProvider.io())
        .flatMap { downloadFromUrl(it) }
        .flatMapCompletable { save(it) }

    /**
     * Handle any error occurred when [downloadServerConfig] runs.
     */
    private fun handleError(error: Throwable) {
        // startLoading set the flag, so it is cleared here. A failure to clear it is only logged,
        // so the download error below is still logged.
        try {
            serverConfigDao.setLoading(false)
        } catch (e: Exception) {
            AppLog.error(
                message = "Failed to clear loading status of server config on error",
                throwable = e,
            )
        }
        AppLog.error(message = "Failed to download server config", throwable = error)
    }

    /**
     * Creates a reactive download sequence that:
     * 1. marks the server config as loading
     * 2. downloads server config and maps it into [DatabaseServerConfig]
     * 3. stores the mapped object in Database
     * 4. notifies the update listener once completed
     **/
    override fun downloadServerConfig(event: ServerChangeEvent): Completable = startLoading
        .andThen(download(event))
        .onErrorComplete {
            // Every error becomes completion. Subscribers never see a failure, and the listener
            // below is notified even after a failed download.
            handleError(it)
            true // this call suppresses any error from above
        }
        .observeOn(rx3SchedulersProvider.main())
        .doOnComplete {
            // LiveData.value must be set on the main thread, hence the observeOn above.
            updateListenerLiveData.setValue(true)
        }

    /**
     * Get the server from database and extract its server URL.
     * Given that URL, a request to fetch the new server config is made.
     *
     * Once a server config has been downloaded and saved, the update listener is notified.
     */
    override fun refreshServerConfig(): Completable = Maybe
        .fromCallable {
            // A null result completes the Maybe empty, so no download happens. Unlike
            // downloadServerConfig, this path does not touch the loading flag, and errors reach
            // the subscriber.
            val loadedServer = serverDao.getServer()
            loadedServer?.let { databaseServer: DatabaseServer ->
                val host = mapping.extractServerUrl(databaseServer)
                host?.let {
                    host.getCompleteUrl(CONFIG_REQUEST_PATH)
                }
            }
        }
        .subscribeOn(rx3SchedulersProvider.io())
        .flatMapSingle { URL -> downloadFromUrl(URL) }
        .flatMapSingle { save(it).andThen(Single.just(true)) }
        .defaultIfEmpty(false)
        .observeOn(rx3SchedulersProvider.main())
        .doOnSuccess { result: Boolean ->
            if (result) {
                // The listener is notified only after a save; defaultIfEmpty(false) covers the
                // case with no server or no URL.
                updateListenerLiveData.setValue(true)
            }
        }.ignoreElement()

    private object RawConfigMapper : Function<String, DatabaseServerConfig> {

        // The raw text is stored unchanged; parsing happened only as a check.
        override fun apply(rawConfig: String): DatabaseServerConfig = DatabaseServerConfig(
            serverConfig = rawConfig,
        )
    }

    companion object {

        /**
         * ServerUrls.getCompleteUrl appends this path to the server host.
         */
        const val CONFIG_REQUEST_PATH = "/a/api/staticdata/serverConfigData"
    }
}
