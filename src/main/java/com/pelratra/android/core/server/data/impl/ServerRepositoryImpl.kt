/*
 * Stores the single selected-server row and switches it between modes, and builds environment,
 * server-option and domain lists from a remote server list. Every read goes through
 * getCurrentServer, which wraps the DAO row in Optional2. Most writes go through saveServer, which
 * upserts that row. Selection and mode switches read the row, derive a new DatabaseServer with
 * ServerMapper or with copy, and save it. When a filter drops the row, the Completable completes
 * without writing. The listing methods zip remote results with the stored row, so the entry
 * matching the current server can be flagged as selected.
 */
package com.pelratra.android.core.server.data.impl

import app.database.DatabaseServer
import app.serverconfig.ServerInfo
import app.serverconfig.ServerSelector
import api.ServerListsRepository
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.server.data.database.ServerDao
import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.server.model.business.ServerOption
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import remoteconfig.RemoteServer
import serverconfig.ServerMapper
import java.util.Locale

internal class ServerRepositoryImpl(
    private val rx3SchedulersProvider: SchedulersProvider,
    private val environmentSettingsProvider: ServerInfo,
    private val serverDao: ServerDao,
    private val environmentsRetrofitServiceProvider: ServerListsRepository,
    private val entitiesMapping: ServerMapper,
) : ServerSelector {

    /**
     * Because bestMatchingOption calls first(), an empty serverOptions throws
     * NoSuchElementException when selectServer is called, before any Completable exists.
     */
    override fun selectServer(serverOptions: List<ServerOption>, isSessionInfoUpdateRequired: Boolean): Completable {
        val selectedOption = serverOptions.bestMatchingOption

        // Each branch smart-casts to a different generateServer overload, and only the
        // enterprise-business one also fetches a server list.
        val selectSingle = when (selectedOption) {
            is ServerOption.Custom -> generateServer(selectedOption)
            is ServerOption.EnterpriseBusiness -> generateServer(selectedOption)
            is ServerOption.Regular -> generateServer(selectedOption)
            else -> null
        }

        // Any other option type completes without writing anything. The caller's
        // isSessionInfoUpdateRequired always replaces the flag produced by the mapper.
        return selectSingle?.flatMapCompletable { saveServer(it.copy(isSessionInfoUpdateRequired = isSessionInfoUpdateRequired)) }
            ?: Completable.complete()
    }

    /**
     * && binds tighter than ||, so the filter passes an enterprise row with an
     * enterpriseBusinessHost, or a non-enterprise row with a businessHost. A missing row, an
     * already-business row or an empty host completes with no write.
     */
    override fun switchToBusinessMode(): Completable {
        // Only switch when a business host is available for the current (enterprise or regular) server
        return getCurrentServer()
            .filter { it.isPresent && !it.get().isBusiness && (it.get().isEnterprise && !it.get().enterpriseBusinessHost.isNullOrEmpty() || !it.get().isEnterprise && !it.get().businessHost.isNullOrEmpty()) }
            .map { it.get().copy(isBusiness = true) }
            .flatMapCompletable(::saveServer)
    }

    /**
     * In RxJava 3, Maybe.fromCallable completes empty if getServer returns null, so no row means
     * no write.
     */
    override fun switchToPersonalMode(isForLogout: Boolean): Completable {
        // For example, a non-business custom row on logout is filtered out. A non-business regular
        // row on logout still passes, so its enterprise data is cleared.
        return Maybe.fromCallable { serverDao.getServer() }
            .subscribeOn(rx3SchedulersProvider.io())
            .observeOn(rx3SchedulersProvider.computation())
            .filter { it.isBusiness || (isForLogout && !it.isCustom) }
            .map {
                // The enterprise-clearing branch applies only on logout and only to non-custom
                // rows. A business custom row keeps its other fields and only loses isBusiness.
                if (isForLogout && !it.isCustom) {
                    mapServerSwitchingToPersonalClearingEnterprise(it)
                } else {
                    mapServerSwitchingToPersonal(it)
                }
            }.flatMapCompletable(::saveServer)
    }

    /**
     * Only business rows pass, and their enterprise fields are kept. Both subscription and
     * observation stay on the io scheduler.
     */
    override fun switchToPersonalModeForRelogin(): Completable {
        return Maybe.fromCallable { serverDao.getServer() }
            .subscribeOn(rx3SchedulersProvider.io())
            .observeOn(rx3SchedulersProvider.io())
            .filter { it.isBusiness }
            .map {
                // The server switches back to personal without asking for a session info update.
                mapServerSwitchingToPersonal(it).copy(isSessionInfoUpdateRequired = false)
            }.flatMapCompletable(::saveServer)
    }

    /**
     * The cast relies on toOption returning a Custom for a custom row; any other result fails the
     * Maybe with ClassCastException.
     */
    override val customServerOption: Maybe<ServerOption.Custom>
        get() = getCurrentServer()
            .filter { it.isPresent && it.get().isCustom }
            .map { entitiesMapping.toOption(it.get(), isSelected = true) as ServerOption.Custom }

    /**
     * The zip waits for both the remote list and the stored row, and an error in either fails the
     * Single.
     */
    override fun listEnvironments(): Single<List<Environment>> {
        return Single.zip(
            environmentsRetrofitServiceProvider
                .listEnvironments()
                .subscribeOn(rx3SchedulersProvider.io())
                .map { it.environments },
            getCurrentServer(),
        ) { environments, currentServer -> environments to currentServer.orNull()?.nonProductionEnvironment }
            .observeOn(rx3SchedulersProvider.computation())
            .map { pair ->
                val (environments, currentEnvironment) = pair
                // An environment is flagged when its name equals the row's
                // nonProductionEnvironment. For example, a row with "qa" marks only the
                // environment named "qa"; with no row the compared value is null.
                environments.map { entitiesMapping.toBusiness(it, it.name == currentEnvironment) }
            }
    }

    /**
     * A null environment fetches the default server list and passes true as the environmentId ==
     * null argument to toOption.
     */
    override fun listServerOptions(environment: Environment?): Single<List<ServerOption.Regular>> {
        val environmentId = environment?.id
        return Single.zip(
            listServers(environmentId),
            getCurrentServer(),
        ) { servers, selectedServer -> servers to selectedServer.orNull() }
            .observeOn(rx3SchedulersProvider.computation())
            .map { pair ->
                val (servers, selectedServer) = pair
                generateServerOptions(environmentId, servers, selectedServer)
            }
    }

    /**
     * Hosts are deduplicated by the set, and null hosts are dropped by mapNotNull.
     */
    override fun listProductionDomains(isBusinessIncluded: Boolean): Single<Set<String>> {
        return listServers(null)
            .subscribeOn(rx3SchedulersProvider.io())
            .observeOn(rx3SchedulersProvider.io())
            .map { servers ->
                servers.mapNotNull {
                    // For example, with isBusinessIncluded false, servers [regular a, business b,
                    // enterprise c] yield {a}.
                    if (!isBusinessIncluded && (it.isBusiness || it.isEnterprise)) null else it.host
                }.toSet()
            }
    }

    private fun generateServerOptions(
        environmentId: String?,
        servers: List<RemoteServer>,
        selectedServer: DatabaseServer?,
    ): List<ServerOption.Regular> {
        // A custom stored row is ignored here, so no option is flagged as selected in that case.
        val selectedServerDomain = selectedServer?.takeIf { !it.isCustom }
        // An empty string stands in for no row, and lowercasing matches the lowercased country
        // codes compared below.
        val selectedCountryCode = selectedServerDomain?.countryCode.orEmpty().lowercase()
        val selectedHost = selectedServerDomain?.personalHost

        // Servers with a language are always kept
        // For servers without language, let's see if we added any server from the same country with language before
        // If we did, we drop the server, and keep the ones which have a valid unique host/country combination
        val filteredServers = servers
            .filterNot { it.isBusiness || it.isEnterprise }
            .filter { !it.languageCode.isNullOrEmpty() }
            .map { server -> server.host to server.countryCode.lowercase() }
            .toSet().let { addedHostsCountries ->
                servers
                    .filterNot { it.isBusiness || it.isEnterprise }
                    .filter { server ->
                        !server.languageCode.isNullOrEmpty() || !addedHostsCountries.contains(
                            server.host to server.countryCode.lowercase(),
                        )
                    }
            }
        // For example, (h1, "FR", "fr"), (h1, "fr", no language) and (h2, "fr", no language) give
        // the set {(h1, "fr")}. The second server is dropped and the first and third are kept.
        return filteredServers.map {
            // Host and lowercased country must both match, so the same host under two countries
            // flags only one of them.
            val isSelected = it.host == selectedHost && it.countryCode.lowercase() == selectedCountryCode
            // The unfiltered list, including business and enterprise servers, is passed to the
            // mapper alongside each kept server.
            entitiesMapping.toOption(it, servers, isSelected, environmentId == null, environmentId)
        }
    }

    /**
     * The current row, or null when there is none, is handed to the mapper together with the
     * chosen option.
     */
    private fun generateServer(option: ServerOption.Custom): Single<DatabaseServer> {
        return getCurrentServer()
            .observeOn(rx3SchedulersProvider.computation())
            .map { entitiesMapping.toDatabase(option, it.orNull()) }
    }

    private fun generateServer(option: ServerOption.Regular): Single<DatabaseServer> {
        return getCurrentServer()
            .observeOn(rx3SchedulersProvider.computation())
            .map {
                entitiesMapping.toDatabase(
                    option,
                    currentServer = it.orNull(),
                )
            }
    }

    /**
     * The server list is fetched for the stored row's nonProductionEnvironment rather than for any
     * environment carried by the option.
     */
    private fun generateServer(option: ServerOption.EnterpriseBusiness): Single<DatabaseServer> {
        return getCurrentServerAndListOfServers(isEnvironmentFromCurrentServerNeeded = true)
            .observeOn(rx3SchedulersProvider.computation())
            .map {
                entitiesMapping.toDatabase(
                    option,
                    currentServer = it.first,
                    servers = it.second,
                )
            }
    }

    /**
     * Only isBusiness changes; hosts and enterprise data stay as they were.
     */
    internal fun mapServerSwitchingToPersonal(currentServer: DatabaseServer) = currentServer.copy(isBusiness = false)

    internal fun mapServerSwitchingToPersonalClearingEnterprise(currentServer: DatabaseServer) =
        currentServer.copy(
            isBusiness = false,
            isEnterprise = false,
            enterpriseBusinessHost = null,
        )

    /**
     * The brand always comes from ServerInfo. No scheduler is set here, so callers choose where it
     * subscribes.
     */
    internal fun listServers(environmentId: String?) =
        environmentsRetrofitServiceProvider.listServers(environmentId, environmentSettingsProvider.brand).map { it.servers }

    /**
     * The row is wrapped because Single.fromCallable signals NullPointerException for a null
     * result, while Optional2 lets "no row" flow through.
     */
    private fun getCurrentServer(): Single<Optional2<DatabaseServer>> {
        return Single.fromCallable { Optional2(serverDao.getServer()) }.subscribeOn(rx3SchedulersProvider.io())
    }

    private fun getCurrentServerAndListOfServers(
        environmentId: String? = null,
        isEnvironmentFromCurrentServerNeeded: Boolean = false,
    ): Single<Pair<DatabaseServer?, List<RemoteServer>>> {
        return getCurrentServer()
            .flatMap {
                // The environment is read from the row even when that row is custom.
                val currentServerEnvironmentId = if (isEnvironmentFromCurrentServerNeeded) {
                    it.orNull()?.nonProductionEnvironment
                } else {
                    environmentId
                }
                // A custom row is still used for the environment above but is returned as null, so
                // the mapper never sees it as the current server.
                listServers(environmentId = currentServerEnvironmentId)
                    .map { servers -> (it.orNull()?.takeIf { server -> !server.isCustom } to servers) }
            }
    }

    /**
     * The upsert replaces the stored row, which is what makes every switch above persistent.
     */
    private fun saveServer(server: DatabaseServer): Completable {
        return Completable.fromAction { serverDao.upsertServer(server) }.subscribeOn(rx3SchedulersProvider.io())
    }

    // Option matching the device language, otherwise the first one
    private val List<ServerOption>.bestMatchingOption: ServerOption
        get() {
            // Both sides are lowercased and a null languageCode never matches. For example, device
            // "de" and options [en, de] give de; with no match, the first option is used.
            val localeLanguage = Locale.getDefault().language
            return firstOrNull { it.languageCode?.lowercase() == localeLanguage.lowercase() } ?: first()
        }
}
