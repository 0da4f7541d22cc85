/*
 * Retrofit GET to a caller-supplied path that is inserted without further encoding and sends a
 * fixed session error-check header. The Completable reports only completion or failure.
 */
package app.wellalix

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable

/**
 * Records impression urls sent by views
 */
interface WellaLixService {

    @GET("{queryPath}")
    @Headers("x-kayak-session-error-check: 403")
    fun recordImpression(@Path("queryPath", encoded = true) queryPath: String): Completable
}
