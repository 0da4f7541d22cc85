package api

import app.server.GeoIpCountryFetcher
import io.reactivex.rxjava3.core.D_2
import io.reactivex.rxjava3.core.l_2
import remoteconfig.EnvironmentsResponse
import remoteconfig.ServersResponse

/**
 * Adds environment and server listing to the geo IP country lookup it inherits.
 */
interface ServerListsRepository : GeoIpCountryFetcher {

    override fun fetchGeoIpCountryCode(): l_2

    fun listEnvironments(): D_2<EnvironmentsResponse>

    /**
     * Servers are listed per environment and brand.
     */
    fun listServers(environmentId: String, brand: String): D_2<ServersResponse>
}
