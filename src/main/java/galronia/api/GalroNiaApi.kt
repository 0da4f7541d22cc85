package galronia.api

import hj.f_2
import hj.k_2
import hj.t_2
import io.reactivex.rxjava3.core.Single
interface GalroNiaApi {
    /**
     * Sends galroNiaUrl to the links-convert endpoint and yields a String result.
     */
    @f_2("/i/api/seo/linksConvert/v1/flightRoutesToFlightSearch")
    @k_2("x-kayak-session-error-check: iris")
    fun resolveGalroNiaUrl(@t_2("galroNiaUrl") galroNiaUrl: String) : Single<String>
}
