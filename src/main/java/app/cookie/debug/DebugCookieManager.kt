/*
 * Declares access to cookies by raw name or by CookieName, a suspend call that lists all cookies
 * as CookieInfo, and an RxJava Observable that reports whether a named cookie exists.
 */
package app.cookie.debug

import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.cookie.model.debug.CookieInfo
import io.reactivex.rxjava3.core.Observable

interface DebugCookieManager {

    fun getCookie(cookieName: String): String?

    fun getKayakCookie(cookie: CookieName): String?

    fun setKayakCookie(cookie: CookieName, value: String?)

    /**
     * The domain and path parameters default to null, so callers may pass only a name and a value,
     * and the value itself may also be null.
     */
    fun setCookieForDebug(name: String, value: String?, domain: String? = null, path: String? = null)

    suspend fun getCookies(): List<CookieInfo>

    /**
     * Returns an observable indicating whether a cookie with the provided key exists
     */
    fun getCookieAvailableObservable(cookieName: String): Observable<Boolean>
}
