/*
 * Decides whether the app must choose a server and, when it must, picks one and hands it to the
 * ServerSelector. On start, a stored server in ServerDao means nothing happens. The sanity check
 * also compares a production server with a GeoIP country and with the remote server list. Any
 * status that needs a pick goes to pickAServer, which chains up to four Maybe sources
 * (shared-preferences migration, bundled JSON, GeoIP, device locale) and passes the first
 * non-empty option list to selectServer. DAO and server-list calls subscribe on the io scheduler,
 * and errors from the selection chain are logged and swallowed.
 */
package com.pelratra.android.core.server.business.impl

import api.ServerListsRepository
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.server.data.database.ServerDao
import com.pelratra.android.core.server.model.business.ServerOption
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import app.database.DatabaseServer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Locale
import serverconfig.ServerMapper
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import remoteconfig.RemoteServer
import remoteconfig.ServersResponse
import schedulers.SchedulersProvider
import app.server.ServerConfigRepository
import app.server.ServerMigrator
import app.server.ServerSessionEvents
import app.serverconfig.ServerInfo
import app.serverconfig.ServerSelector

/**
 * Keeps no mutable fields. The one setting it writes is the forced-GeoIP-pick flag, and only in
 * doSanityCheck.
 */
internal class ServerSelectionManager(
    private val networkStateManager: NetworkStatus,
    private val rx3SchedulersProvider: SchedulersProvider,
    private val serverDao: ServerDao,
    private val environmentSettingsProvider: ServerInfo,
    private val environmentsRetrofitServiceProvider: ServerListsRepository,
    private val serverRepository: ServerSelector,
    private val entitiesMapping: ServerMapper,
    private val coreSettings: SettingsReader,
    private val coreSettingsRepository: SettingsWriter,
    private val serverMigrationAssistant: ServerMigrator,
    private val preBundledServersProvider: ServerConfigRepository
) : ServerSessionEvents, KoinComponent {

    /**
     * doStartupCheck yields only NoPickNeededStatus or PickRequiredStatus. A DAO error there fails
     * the returned Completable, because onErrorComplete only wraps the selection chain inside
     * pickAServer.
     */
    override fun onStart(): Completable = doStartupCheck().flatMapCompletable {
        when (it) {
            is ServerCheckStatus.NoPickNeededStatus -> Completable.complete()
            is ServerCheckStatus.PickRequiredStatus -> pickAServer(it)
            else -> {
                // Any other status is logged with the status as an extra, and the Completable
                // completes without picking.
                AppLog.errorWithExtras(message = "Unexpected startup server check status") { addExtra("serverCheckStatus", it) }
                return@flatMapCompletable Completable.complete()
            }
        }
    }

    /**
     * Unlike onStart, every status except NoPickNeededStatus triggers a pick, including
     * GeoIpPendingStatus and GeoIpPickRequiredStatus.
     */
    override fun onServerSanityCheck(isGeoIpUsedForServerPick: Boolean): Completable {
        return doSanityCheck(isGeoIpUsedForServerPick).flatMapCompletable {
            when {
                it is ServerCheckStatus.NoPickNeededStatus -> Completable.complete()
                else -> pickAServer(it)
            }
        }
    }

    override fun onLogin(enterpriseBusinessHost: String, countryCode: String, name: String): Completable {
        // The business host, country code and name are wrapped into one EnterpriseBusiness option
        // and passed to selectServer as a one-element list.
        val enterpriseOption = ServerOption.EnterpriseBusiness(enterpriseBusinessHost, countryCode, name)
        return serverRepository.selectServer(listOf(enterpriseOption))
    }

    override fun onLogout(): Completable {
        return serverRepository.switchToPersonalMode(true)
    }

    private fun pickAServer(status: ServerCheckStatus): Completable {
        val isPickRequired = status is ServerCheckStatus.PickRequiredStatus
        // Migration and the bundled JSON are only used for PickRequiredStatus. GeoIP is used
        // whenever the status carries the flag. For example, GeoIpPendingStatus skips the first
        // two sources and tries GeoIP, then the locale-based pickServerFlow(null).
        val migratedServer = if (isPickRequired) serverMigrationAssistant.tryToMigrateServerFromSharedPreferences() else Maybe.empty()
        val preDownloadedServer = if (isPickRequired) pickServerUsingPreDownloadedJson() else Maybe.empty<List<ServerOption>>()
        val geoIpServer = if (status.isGeoIpUsedToPickServer) pickServerUsingGeoIPFlow() else Maybe.empty<List<ServerOption>>()

        // Each source is only tried when all previous ones came up empty
        return migratedServer
            .switchIfEmpty(preDownloadedServer)
            .switchIfEmpty(geoIpServer)
            .switchIfEmpty(pickServerFlow(null))
            .let { completeServerSelection(it) }
    }

    private fun doStartupCheck(): Single<ServerCheckStatus> {
        // Maybe.fromCallable emits nothing when getServer returns null. So a missing server
        // becomes PickRequiredStatus, and its GeoIP flag is read from settings only at
        // subscription time through Single.defer.
        return Maybe.fromCallable { serverDao.getServer() }
            .subscribeOn(rx3SchedulersProvider.io())
            .map(NoPickNeededStatusMapper)
            .switchIfEmpty(Single.defer { Single.just(ServerCheckStatus.PickRequiredStatus(coreSettings.isGeoIpUsedDuringInitialServerPick)) })
    }

    private fun doSanityCheck(isGeoIpUsedForServerPick: Boolean): Single<ServerCheckStatus> {
        // When offline, the method returns before the forced-GeoIP flag is written, so the forced
        // check is kept for a later online call.
        if (networkStateManager.isDeviceOffline) {
            return Single.just(ServerCheckStatus.NoPickNeededStatus)
        }

        // The flag is read and then set to true when the method is called, not when the result is
        // subscribed. So only the first online call can do the forced GeoIP country check.
        val useGeoIp = coreSettings.isForcedGeoIpServerPickDone.not()
        coreSettingsRepository.setForcedGeoIpServerPickDone(true)

        return Maybe.fromCallable { serverDao.getServer() }
            .subscribeOn(rx3SchedulersProvider.io())
            .flatMapSingle { doSanityCheckOnCurrentServer(it, useGeoIp, isGeoIpUsedForServerPick) }
            .switchIfEmpty(Single.just(ServerCheckStatus.PickRequiredStatus(isGeoIpUsedToPickServer = isGeoIpUsedForServerPick)))
    }

    private fun doSanityCheckOnCurrentServer(server: DatabaseServer, isForcedGeoIpPossible: Boolean, isGeoIpUsedForServerPick: Boolean): Single<ServerCheckStatus> {
        // Only production servers that are not custom are checked further. Every other stored
        // server is accepted as it is.
        if (server.isProduction && !server.isCustom) {
            // If the fetched GeoIP country differs from the stored one (for example stored "de"
            // against GeoIP "FR"), the result is GeoIpPendingStatus. If it matches, or no fetch is
            // made, the Maybe is empty and the remote-list check decides.
            return getGeoIpCountryCodeIfNeeded(isForcedGeoIpPossible, isGeoIpUsedForServerPick)
                .filter(CountryMismatchFilter(server))
                .map(PendingStatusMapper)
                .switchIfEmpty(isOkAsRegularProductionServer(server, isGeoIpUsedForServerPick))
        }

        return Single.just(ServerCheckStatus.NoPickNeededStatus)
    }

    /**
     * Fetches the remote server list for the current brand and lets PersonalServerStatusMapper
     * decide whether the stored hosts still exist in it.
     */
    private fun isOkAsRegularProductionServer(server: DatabaseServer, isGeoIpUsedForServerPick: Boolean): Single<ServerCheckStatus> {
        return environmentsRetrofitServiceProvider
            .listServers(null, environmentSettingsProvider.brand)
            .subscribeOn(rx3SchedulersProvider.io())
            .map(RemoteServersExtractor)
            .map(PersonalServerStatusMapper(server, isGeoIpUsedForServerPick))
    }

    private fun getGeoIpCountryCodeIfNeeded(isForcedGeoIpPossible: Boolean, isGeoIpUsedForServerPick: Boolean): Maybe<String> {
        // The GeoIP country is fetched only when both the caller allows GeoIP and the forced pick
        // has not been done yet. Otherwise the result is empty.
        return if (isGeoIpUsedForServerPick && isForcedGeoIpPossible) environmentsRetrofitServiceProvider.fetchGeoIpCountryCode() else Maybe.empty()
    }

    private fun pickServerFlow(forcedCountryCode: String?): Maybe<List<ServerOption>> {
        // Deferred so that the server list is requested only if this source is subscribed, that
        // is, after all earlier sources came up empty.
        return Maybe.defer {
            environmentsRetrofitServiceProvider.listServers(null, environmentSettingsProvider.brand)
                .subscribeOn(rx3SchedulersProvider.io())
                .map(ServerListExtractor)
                .flatMapMaybe(MostSuitableOptionsMapper(this, forcedCountryCode))
        }
    }

    private fun pickMostSuitableOption(servers: List<RemoteServer>, forcedCountryCode: String?): Maybe<List<ServerOption>> {
        // A forced country gives at most one server, and no forced country gives the locale-based
        // list. Each chosen server is converted with the full list passed alongside it. An empty
        // result is filtered into an empty Maybe, so the caller's switchIfEmpty moves on.
        return Single.fromCallable<List<ServerOption>> {
            if (forcedCountryCode != null) {
                getMatchingPersonalServer(servers, forcedCountryCode)?.let { listOf(it) } ?: listOf()
            } else {
                getBestPersonalServers(servers)
            }
                .map { analyticsRemoteServer ->
                    entitiesMapping.toOption(analyticsRemoteServer, servers, false, true, null)
                }
        }
            .filter(NonEmptyOptionsFilter)
            .subscribeOn(rx3SchedulersProvider.io())
    }

    private fun getMatchingPersonalServer(list: List<RemoteServer>, countryCode: String): RemoteServer? {
        // Kenya is served by the US server
        val assumedCountryCode = if (countryCode.equals("KE", ignoreCase = true)) "US" else countryCode

        return list
            .firstOrNull { !it.isBusiness && it.countryCode.equals(assumedCountryCode, ignoreCase = true) }
    }

    private fun getBestPersonalServers(list: List<RemoteServer>): List<RemoteServer> {
        // Kenya is served by the US server
        val bestCountryCode = Locale.getDefault()
            .country
            .lowercase()
            .takeIf { it != "ke" }
            ?: "us"

        val bestMobileServers = list.filter {
            !it.isBusiness && it.countryCode.lowercase() == bestCountryCode
        }

        // With no server for the locale country, the first non-business server in list order is
        // returned alone. With no non-business server at all, the list is empty.
        if (bestMobileServers.isEmpty()) {
            val fallbackServer = list.find { !it.isBusiness }?.let { listOf(it) }

            return fallbackServer ?: listOf()
        }

        return bestMobileServers
    }

    private fun pickServerUsingPreDownloadedJson(): Maybe<List<ServerOption>> {
        // listServers is called only at subscription. observeOn moves the option mapping onto the
        // io scheduler.
        return Maybe.defer {
            preBundledServersProvider.listServers()
                .observeOn(rx3SchedulersProvider.io())
                .flatMap(DefaultMostSuitableOptionsMapper(this))
        }
    }

    private fun pickServerUsingGeoIPFlow(): Maybe<List<ServerOption>> {
        return Maybe.defer {
            // An empty GeoIP result becomes Optional2.empty, so pickServerFlow(null) falls back to
            // the device locale instead of ending the flow.
            environmentsRetrofitServiceProvider.fetchGeoIpCountryCode()
                .map(OptionalCountryCodeWrapper)
                .defaultIfEmpty(Optional2.empty())
                .flatMapMaybe(GeoIpOptionalServerMapper(this))
        }
    }

    /**
     * The options go to selectServer with false. SelectionErrorFilter returns true for every
     * throwable, so any error here is logged and the Completable completes normally. An empty
     * Maybe completes without selecting anything.
     */
    private fun completeServerSelection(selectionSteps: Maybe<List<ServerOption>>): Completable {
        return selectionSteps
            .flatMapCompletable { serverRepository.selectServer(it, false) }
            .onErrorComplete(SelectionErrorFilter)
    }

    /**
     * isGeoIpUsedToPickServer tells pickAServer whether to include the GeoIP source. It is fixed
     * at false for NoPickNeededStatus and at true for GeoIpPendingStatus.
     */
    sealed class ServerCheckStatus(val isGeoIpUsedToPickServer: Boolean) {
        object NoPickNeededStatus : ServerCheckStatus(isGeoIpUsedToPickServer = false)
        class PickRequiredStatus(isGeoIpUsedToPickServer: Boolean) : ServerCheckStatus(isGeoIpUsedToPickServer)
        class GeoIpPickRequiredStatus(isGeoIpUsedToPickServer: Boolean) : ServerCheckStatus(isGeoIpUsedToPickServer)
        object GeoIpPendingStatus : ServerCheckStatus(isGeoIpUsedToPickServer = true)
    }

    private class CountryMismatchFilter(private val server: DatabaseServer) : Predicate<String> {
        /**
         * Passes only a GeoIP country that differs from the stored server's country, ignoring
         * case. A matching country is dropped, which leaves the Maybe empty.
         */
        override fun test(countryCode: String): Boolean {
            return countryCode.equals(server.countryCode, ignoreCase = true).not()
        }
    }

    private object PendingStatusMapper : Function<String, ServerCheckStatus> {
        override fun apply(it: String): ServerCheckStatus {
            return ServerCheckStatus.GeoIpPendingStatus
        }
    }

    private class PersonalServerStatusMapper(
        private val server: DatabaseServer,
        private val isGeoIpUsedForServerPick: Boolean
    ) : Function<List<RemoteServer>, ServerCheckStatus> {

        /**
         * A personal match needs a non-business entry whose host equals personalHost and whose
         * country matches the stored one, ignoring case.
         */
        override fun apply(remoteServers: List<RemoteServer>): ServerCheckStatus {
            val personalMatch = remoteServers.any {
                !it.isBusiness
                        && it.host == server.personalHost
                        && it.countryCode.lowercase() == server.countryCode.lowercase()
            }
            // Business hosting counts as matched without a lookup for enterprise servers or when
            // there is no businessHost. Otherwise it needs a business entry with the same host and
            // country. Both matches are required to keep the server.
            val businessMatch = server.isEnterprise
                    || server.businessHost == null
                    || remoteServers.any {
                it.isBusiness
                        && it.host == server.businessHost
                        && it.countryCode.lowercase() == server.countryCode.lowercase()
            }

            return if (personalMatch && businessMatch) {
                ServerCheckStatus.NoPickNeededStatus
            } else {
                ServerCheckStatus.GeoIpPickRequiredStatus(isGeoIpUsedForServerPick)
            }
        }
    }

    private object NoPickNeededStatusMapper : Function<DatabaseServer, ServerCheckStatus> {
        /**
         * Any stored server, whatever its content, means no pick is needed at startup.
         */
        override fun apply(it: DatabaseServer): ServerCheckStatus = ServerCheckStatus.NoPickNeededStatus
    }

    private object RemoteServersExtractor : Function<ServersResponse, List<RemoteServer>> {
        override fun apply(it: ServersResponse): List<RemoteServer> {
            return it.servers
        }
    }

    private object SelectionErrorFilter : Predicate<Throwable> {
        /**
         * Logs every error and returns true, so onErrorComplete turns each failure into a normal
         * completion.
         */
        override fun test(t: Throwable): Boolean {
            AppLog.error(message = "Complete server selection error", throwable = t)
            return true
        }
    }

    /**
     * Holds the manager so the private pickMostSuitableOption can be called from a function
     * object, with the forced country fixed when the mapper is built.
     */
    private class MostSuitableOptionsMapper(
        private val serverSelectionManager: ServerSelectionManager,
        private val forcedCountryCode: String?
    ) : Function<List<RemoteServer>, MaybeSource<List<ServerOption>>> {
        override fun apply(t: List<RemoteServer>): MaybeSource<List<ServerOption>> {
            return serverSelectionManager.pickMostSuitableOption(t, forcedCountryCode)
        }
    }

    private class GeoIpOptionalServerMapper(
        private val serverSelectionManager: ServerSelectionManager
    ) : Function<Optional2<String>, MaybeSource<List<ServerOption>>> {
        /**
         * A country present in the Optional2 is passed on as the forced country for
         * pickServerFlow.
         */
        override fun apply(t: Optional2<String>): MaybeSource<List<ServerOption>> {
            return serverSelectionManager.pickServerFlow(t.get())
        }
    }

    private class DefaultMostSuitableOptionsMapper(
        private val serverSelectionManager: ServerSelectionManager
    ) : Function<List<RemoteServer>, MaybeSource<List<ServerOption>>> {
        /**
         * Bundled servers never use a forced country, so the pick is always based on the device
         * locale.
         */
        override fun apply(t: List<RemoteServer>): MaybeSource<List<ServerOption>> {
            return serverSelectionManager.pickMostSuitableOption(t, forcedCountryCode = null)
        }
    }

    private object ServerListExtractor : Function<ServersResponse, List<RemoteServer>> {
        override fun apply(it: ServersResponse): List<RemoteServer> {
            return it.servers
        }
    }

    private object OptionalCountryCodeWrapper : Function<String, Optional2<String>> {
        override fun apply(it: String): Optional2<String> = Optional2(it)
    }

    private object NonEmptyOptionsFilter : Predicate<List<ServerOption>> {
        /**
         * Makes an empty option list behave like "no result", which lets the next source in
         * pickAServer run.
         */
        override fun test(t: List<ServerOption>): Boolean = t.isNotEmpty()
    }
}
