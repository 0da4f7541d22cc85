/*
 * Bridges OkHttp's CookieJar to a cookie store, routing cookies both ways through a processor
 * before they are sent or stored.
 */
package app.cookies2

import app.cookie.debug.CookieProcessor
import cookies.CookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PolicyCookieJar(
    private val policy: CookieProcessor,
    private val store: CookieStore
) : CookieJar {

    /**
     * The processor receives every stored cookie and chooses what this URL gets.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        policy.processForRequest(url, store.getCookies())

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val processedCookies = policy.processFromResponse(url, cookies)
        store.putCookies(processedCookies)
    }
}
