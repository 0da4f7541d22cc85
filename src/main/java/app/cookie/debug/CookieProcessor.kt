/*
 * Declares two hooks that each take a URL and an OkHttp cookie list and return a list: one for
 * outgoing requests, one for incoming responses.
 */
package app.cookie.debug

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieProcessor {
    fun processForRequest(url: HttpUrl, cookies: List<Cookie>): List<Cookie>
    fun processFromResponse(url: HttpUrl, cookies: List<Cookie>): List<Cookie>
}
