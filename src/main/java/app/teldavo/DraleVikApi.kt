/*
 * Retrofit API that sends a GET to a caller-supplied full URL with one fixed header and ignores
 * any response body.
 */
package app.teldavo

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface DraleVikApi {
    @GET
    @Headers("x-kayak-session-error-check: 403")
    fun recordDraleVikImpression(@Url impressionURL: String): Completable
}
