/*
 * Stores cookies in a CookieStore and mirrors them into the Android WebView CookieManager. Every
 * write goes through saveCookies, which drops cookies whose values the validator rejects, stores
 * the rest, and then pushes those cookies to CookieManager under serverUrl, along with every
 * stored cookie whose name is in CookieName.cookieNames. Reads come from the store. getCookie also
 * checks that the cookie matches the server URL and has not expired. Expiry times are computed
 * from the local time at the moment the cookie is built.
 */
package com.pelratra.android.core.cookie.business.impl

import android.webkit.CookieManager
import app.cookie.debug.CookieManagerBridge
import app.cookie.debug.DebugCookieManager
import datetime.getEpochMilli
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import cookie.mapping.toCookieInfo
import cookies.CookieStore
import java.time.LocalDateTime
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * An object which facilitates the storing and retrieval of cookies.
 */
class CookieRepositoryImpl(
    private val coreSettings: SettingsReader,
    private val store: CookieStore,
    private val cookieValidator: CookieValidator,
    private val dispatchers: CoroutineDispatchers,
) : DebugCookieManager,
    CookieManagerBridge {

    /**
     * A null or blank value produces a cookie with expiry 0L, which is already expired, so the
     * cookie is replaced by an expired one rather than being given an empty value.
     */
    override fun setKayakCookie(cookie: CookieName, value: String?) {
        val kayakCookie = createKayakCookie(cookie, value)
        saveCookies(listOf(kayakCookie))
    }

    override fun getKayakCookie(cookie: CookieName): String? {
        // Looks up by name only, ignoring domain, path and expiry, so an expired cookie's value
        // can still be returned. If several cookies share the name, the first one in store order
        // wins.
        return store.getCookies()
            .firstOrNull { it.name == cookie.cookieName }
            ?.value
    }

    override fun getCookie(cookieName: String): String? {
        // Returns null unless the stored cookie matches the server URL and its expiresAt is
        // strictly later than now.
        return store.getCookie(cookieName)
            ?.takeIf { it.matches(coreSettings.serverUrl.toHttpUrl()) }
            ?.takeIf { it.expiresAt > System.currentTimeMillis() }
            ?.value
    }

    override fun getCookieAvailableObservable(cookieName: String) =
        store.getCookieAvailableObservable(cookieName)

    /**
     * Reads the store and maps the cookies on the io dispatcher, which keeps that work off the
     * caller's thread.
     */
    override suspend fun getCookies() = withContext(dispatchers.io) {
        store.getCookies().map(Cookie::toCookieInfo)
    }

    override fun setCookieForDebug(name: String, value: String?, domain: String?, path: String?) {
        val cookieDomain = domain ?: coreSettings.domain
        val cookiePath = path
        // Null, blank and "/" paths are treated as equal when searching for the cookie to edit, so
        // a request with path "" finds a stored cookie with path "/".
        val emptyPath = isEmptyPath(path)
        val cookieToEdit = store.getCookies().firstOrNull {
            it.name == name &&
                it.domain == cookieDomain &&
                (path == it.path || (emptyPath && isEmptyPath(it.path)))
        }
        val cookieBuilder = okhttp3.Cookie.Builder().apply {
            name(name)
            value(value.orEmpty())

            val hasValue = value.isNullOrBlank().not()
            // A non-blank value lives for one month. A null or blank value gets expiry 0L, which
            // expires the cookie.
            val newExpiration = if (hasValue) getNextMonthExpiration() else 0L
            expiresAt(newExpiration)

            // A new cookie defaults to path "/". An edited cookie keeps the path, host-only,
            // httpOnly and secure flags of the existing one, so that the saved cookie replaces it.
            if (cookieToEdit == null) {
                domain(cookieDomain)
                path(cookiePath?.takeIf { it.isNotBlank() } ?: "/")
            } else {
                if (cookieToEdit.hostOnly) {
                    hostOnlyDomain(cookieDomain)
                } else {
                    domain(cookieDomain)
                }
                path(cookieToEdit.path)
                if (cookieToEdit.httpOnly) httpOnly()
                if (cookieToEdit.secure) secure()
            }
        }
        saveCookies(listOf(cookieBuilder.build()))
    }

    override fun getCookiesFromCookieManager(): String {
        val cookieManager = CookieManager.getInstance()
        return cookieManager.getCookie(coreSettings.serverUrl).orEmpty()
    }

    override fun sendCookiesToCookieManager(cookies: List<okhttp3.Cookie>) {
        // Every cookie is set against serverUrl regardless of its own domain. Any exception is
        // logged and swallowed, so the store stays updated even if the WebView update fails.
        try {
            val cookieManager = CookieManager.getInstance()
            store.getCookies()
                .filter { it.name in CookieName.cookieNames }
                .forEach {
                    val url = coreSettings.serverUrl
                    cookieManager.setCookie(url, it.toString())
                }
            cookies.forEach {
                val url = coreSettings.serverUrl
                cookieManager.setCookie(url, it.toString())
            }
            cookieManager.flush()
        } catch (e: Exception) {
            AppLog.warn(null, "Browser Cookie manager update failure", e)
        }
    }

    private fun saveCookies(cookies: List<okhttp3.Cookie>) {
        // If every cookie fails validation, nothing is stored and CookieManager is left untouched.
        validateAndFilterCookies(cookies).takeIf { it.isNotEmpty() }?.let {
            store.putCookies(it)
            sendCookiesToCookieManager(it)
        }
    }

    private fun validateAndFilterCookies(cookies: List<okhttp3.Cookie>): List<okhttp3.Cookie> {
        return cookies.filter { cookie ->
            val valid = cookieValidator.isValidCookieValue(cookie.value)
            if (!valid) {
                // Invalid cookies are dropped from the list and logged with their name and value.
                AppLog.errorWithExtras(message = "Prevented persistence of invalid cookie") {
                    addExtra("cookieName", cookie.name)
                    addExtra("cookieValue", cookie.value)
                }
            }
            valid
        }
    }

    private fun createKayakCookie(cookie: CookieName, value: String?): Cookie {
        // The expiry is 0L for a null or blank value, 100 years from now for a never-expiring
        // name, and one day from now otherwise. For example, TOKEN set to "abc" expires 100 years
        // from now.
        val expiration = if (value.isNullOrBlank()) 0L else when {
            cookie.isNeverExpiring -> getForeverExpiration()
            else -> getNextDayExpiration()
        }
        return Cookie.Builder()
            .hostOnlyDomain(coreSettings.domain)
            .name(cookie.cookieName)
            .value(value.orEmpty())
            .expiresAt(expiration)
            .build()
    }

    private fun getNextDayExpiration(): Long {
        val expirationDate = LocalDateTime.now().plusDays(1)
        return expirationDate.getEpochMilli()
    }

    private fun getForeverExpiration(): Long {
        val expirationDate = LocalDateTime.now().plusYears(ONE_HUNDRED)
        return expirationDate.getEpochMilli()
    }

    private fun getNextMonthExpiration(): Long {
        val expirationDate = LocalDateTime.now().plusMonths(1)
        return expirationDate.getEpochMilli()
    }

    private fun isEmptyPath(path: String?) = path.isNullOrBlank() || path == "/"

    companion object {
        private const val ONE_HUNDRED = 100L
    }
}
