package api

import http.GET
import http.Url
import io.reactivex.rxjava3.core.D_2

interface ServerConfigApi {

    /**
     * The full request URL is passed on each call, and the body comes back as a plain string.
     */
    @GET
    fun getServerConfig(@Url serverConfigUrl: String): D_2<String>

}
