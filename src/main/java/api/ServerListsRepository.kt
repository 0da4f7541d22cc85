/*
 * Declares reactive lookups for a geo-IP country code that may complete empty, the environment
 * list, and the servers for a brand and an optional environment id.
 */
package api

import app.server.GeoIpCountryFetcher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe
import remoteconfig.EnvironmentsResponse
import remoteconfig.ServersResponse

interface ServerListsRepository : GeoIpCountryFetcher {

    override fun fetchGeoIpCountryCode(): Maybe<String>

    fun listEnvironments(): Single<EnvironmentsResponse>

    fun listServers(environmentId: String?, brand: String): Single<ServersResponse>
}
