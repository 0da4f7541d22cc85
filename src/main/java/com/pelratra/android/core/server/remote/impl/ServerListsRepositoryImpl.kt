/*
 * Builds HTTPS URLs on the host from environmentSettingsProvider.environmentsHost, or on an
 * environment's own default host, and fetches environment lists, brand server lists and the geo-IP
 * country code through the Retrofit service. Each request is subscribed on the io scheduler, and
 * every method returns a lazy Rx stream that does nothing until it is subscribed. Server listing
 * takes one of two paths. A non-empty environmentId first fetches the environment list to find
 * that environment's host, then queries it. Otherwise the servers endpoint on environmentsHost is
 * queried directly.
 */
package com.pelratra.android.core.server.remote.impl

import android.net.Uri
import api.ServerListsRepository
import api.ServerListsRetrofitService
import app.serverconfig.ServerInfo
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import remoteconfig.EnvironmentsResponse
import remoteconfig.ServersResponse

internal class ServerListsRepositoryImpl(
    private val environmentSettingsProvider: ServerInfo,
    private val rx3SchedulersProvider: SchedulersProvider,
    private val serverListsRetrofitService: ServerListsRetrofitService,
) : ServerListsRepository, KoinComponent {

    /**
     * parentBrand is added to every server query, while environment is added only when it is
     * non-empty.
     */
    companion object {
        internal const val HTTPS_SCHEME = "https"
        internal const val ENVIRONMENTS_PATH = "i/api/environment/v1/environments"
        internal const val SERVERS_PATH = "i/api/environment/v1/brands"
        internal const val GEO_IP_PATH = "i/api/device/v1/location"
        internal const val BRAND_PARAMETER = "parentBrand"
        internal const val ENVIRONMENT_PARAMETER = "environment"
    }

    override fun listEnvironments(): Single<EnvironmentsResponse> {
        return serverListsRetrofitService.listEnvironments(environmentsUrl)
            .subscribeOn(rx3SchedulersProvider.io())
    }

    override fun listServers(environmentId: String?, brand: String): Single<ServersResponse> {
        // For example, "qa" takes the lookup path, while null or "" goes straight to
        // environmentsHost without an environment parameter.
        return if (!environmentId.isNullOrEmpty()) {
            listServersFromEnvironment(environmentId, brand)
        } else {
            listServersFromHost(environmentSettingsProvider.environmentsHost, environmentId, brand)
        }
    }

    /**
     * This is a getter rather than a stored value, so each access reads the current
     * environmentsHost.
     */
    private val environmentsUrl: String
        get() = Uri.Builder()
            .scheme(HTTPS_SCHEME)
            .authority(environmentSettingsProvider.environmentsHost)
            .path(ENVIRONMENTS_PATH)
            .build()
            .toString()

    // Looks up the environment's default host, then lists the servers from that host.
    private fun listServersFromEnvironment(environmentId: String, brand: String): Single<ServersResponse> {
        // This chains two requests in sequence: the environment list first, then the server list
        // on the host that was found.
        return serverListsRetrofitService.listEnvironments(environmentsUrl)
            .subscribeOn(rx3SchedulersProvider.io())
            .flatMapMaybe { environmentsResponse: EnvironmentsResponse ->
                Maybe.fromCallable {
                    // The first environment whose name matches is used. No match, or a null
                    // defaultHost, makes fromCallable return null, so the Maybe completes empty
                    // and switchIfEmpty emits the "not found" error.
                    environmentsResponse.environments.find { it.name == environmentId }?.defaultHost
                }.subscribeOn(rx3SchedulersProvider.computation())
            }
            .observeOn(rx3SchedulersProvider.io())
            .flatMapSingle { host -> listServersFromHost(host, environmentId, brand) }
            .switchIfEmpty(Single.error(IllegalArgumentException("Environment $environmentId not found")))
    }

    private fun listServersFromHost(host: String?, environmentId: String?, brand: String): Single<ServersResponse> {
        // For example, brand "b" with environment "qa" yields the query
        // parentBrand=b&environment=qa.
        val uriBuilder = Uri.Builder()
            .scheme(HTTPS_SCHEME)
            .authority(host)
            .path(SERVERS_PATH)
            .appendQueryParameter(BRAND_PARAMETER, brand)
        if (environmentId != null) {
            // An empty environmentId is skipped here, so no blank environment parameter is sent.
            environmentId.takeIf { it.isNotEmpty() }?.let { uriBuilder.appendQueryParameter(ENVIRONMENT_PARAMETER, it) }
        }
        val url = uriBuilder.build().toString()
        return serverListsRetrofitService.listServers(url)
            .subscribeOn(rx3SchedulersProvider.io())
    }

    override fun fetchGeoIpCountryCode(): Maybe<String> {
        // A null or empty countryCode gives an empty Maybe instead of a value, and request
        // failures pass through as errors.
        return Uri.Builder()
            .scheme(HTTPS_SCHEME)
            .authority(environmentSettingsProvider.environmentsHost)
            .path(GEO_IP_PATH)
            .build().toString().let { url ->
                serverListsRetrofitService.fetchGeoIp(url)
                    .subscribeOn(rx3SchedulersProvider.io())
                    .flatMapMaybe { geoIp ->
                        return@flatMapMaybe Maybe.fromCallable { geoIp.countryCode.takeIf { !it.isNullOrEmpty() } }
                    }
            }
    }
}
