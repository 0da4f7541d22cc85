/*
 * Retrofit interface for a cookies endpoint. The GET lists cookies as a single response object.
 * The PUT sends a request body to a path built from the cookie type and name, and completes with
 * no result value. Both calls send the same session-error-check header.
 */
package app.cookie.debug

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import cookiedebug.SetMetaDebugCookieRequest
import cookiedebug.MetaDebugCookiesResponse

interface MetaDebugCookieApi {
    @GET("/i/api/cookies/v1/")
    @Headers("x-kayak-session-error-check: iris")
    fun listMetaDebugCookies(): Single<MetaDebugCookiesResponse>

    /**
     * Both path values are placed into the URL template, and Retrofit URL-encodes path values by
     * default.
     */
    @PUT("/i/api/cookies/v1/{cookieType}/{cookieName}")
    @Headers("x-kayak-session-error-check: iris")
    fun setMetaDebugCookie(
        @Path("cookieType") cookieType: String,
        @Path("cookieName") cookieName: String,
        @Body setMetaDebugCookieRequest: SetMetaDebugCookieRequest,
    ): Completable
}
