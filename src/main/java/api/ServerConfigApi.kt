/*
 * Fetches raw server configuration text from whatever URL the caller passes.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single

interface ServerConfigApi {

    @GET
    fun getServerConfig(@Url serverConfigUrl: String): Single<String>

}
