/*
 * Declares fetching and saving cookie entries, both as suspend calls and as RxJava Singles; the
 * Single from saveCookie yields a list of cookies rather than only completing.
 */
package app.cookie.debug

import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie
import io.reactivex.rxjava3.core.Single
import cookiedebug.MetaDebugCookieResult

interface MetaDebugCookieRepository {
    suspend fun getMetaDebugCookies(): MetaDebugCookieResult
    fun listCookies(): Single<List<MetaDebugCookie>>
    fun saveCookie(cookie: MetaDebugCookie): Single<List<MetaDebugCookie>>
    suspend fun saveCookieAsSuspend(cookie: MetaDebugCookie)
}
