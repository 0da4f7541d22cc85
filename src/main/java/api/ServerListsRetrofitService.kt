/*
 * Declares Retrofit GET endpoints that each take the full request URL from the caller through
 * @Url, so the caller must build the whole address, including any parameters.
 */
package api

import com.pelratra.android.core.location.geoip.IrisGeoIp
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single
import remoteconfig.EnvironmentsResponse
import remoteconfig.ServersResponse

interface ServerListsRetrofitService {

    @GET
    fun listEnvironments(@Url environmentsUrl: String): Single<EnvironmentsResponse>

    @GET
    fun listServers(@Url serversUrl: String): Single<ServersResponse>

    @GET
    fun fetchGeoIp(@Url geoIpUrl: String): Single<IrisGeoIp>

}
