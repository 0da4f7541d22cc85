/*
 * Declares reading cookies as one string and sending OkHttp cookies onward.
 */
package app.cookie.debug

import okhttp3.Cookie

interface CookieManagerBridge {
    fun getCookiesFromCookieManager(): String

    fun sendCookiesToCookieManager(cookies: List<Cookie>)
}
