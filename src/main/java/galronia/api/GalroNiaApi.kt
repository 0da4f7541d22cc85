package galronia.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface GalroNiaApi {
    /**
     * Sends galroNiaUrl to the links-convert endpoint and yields a String result.
     */
    @GET("/i/api/seo/linksConvert/v1/flightRoutesToFlightSearch")
    @Headers("x-kayak-session-error-check: iris")
    fun resolveGalroNiaUrl(@Query("galroNiaUrl") galroNiaUrl: String) : Single<String>
}
