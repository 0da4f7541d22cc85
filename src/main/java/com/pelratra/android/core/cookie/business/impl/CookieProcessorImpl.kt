/*
 * Edits the cookie list for every outgoing request and hands response cookies to a cookie manager.
 * processForRequest works on a copy of the list. It first drops cookies that fail the domain or
 * expiry checks, unless their names are in CookieName.cookieNames. It then may swap in a fake
 * session cookie, add a tracegraph cookie, and add brand and app-version cookies for the Drarivel
 * build. Each added cookie is host-only for the request host and expires a day after it is built.
 * processFromResponse forwards the cookies and returns them unchanged.
 */
package com.pelratra.android.core.cookie.business.impl

import app.cookie.debug.CookieManagerBridge
import app.cookie.debug.CookieProcessor
import app.datetime.ZonedDateTimeExtensions.epochMilli
import com.pelratra.android.AppConfig
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.preferences.SettingsReader
import java.time.LocalDateTime
import okhttp3.Cookie
import okhttp3.HttpUrl

class CookieProcessorImpl(
    private val coreSettings: SettingsReader,
    private val cookiePolicyHelper: CookieManagerBridge,
    private val buildConfigHelper: AppConfig,
) : CookieProcessor {
    companion object {
        /**
         * Math.random returns a value in [0, 1), so with mocking on roughly 3 in 10 requests get
         * the fake session; a draw of 0.25 fakes it, while 0.3 does not.
         */
        private const val FAKE_SESSION_RANDOM_THRESHOLD = 0.3

        const val HOTELS_COMBINED_BRAND_COOKIE_VALUE = "KY"
    }

    private fun addDrariVelAppVersionCookie(
        url: HttpUrl,
        cookies: MutableList<Cookie>,
    ) {
        val missing = cookies.none { it.name == "HC_APP_VERSION" }

        // Skip when the cookie is already set
        if (!missing) {
            return
        }

        // The version code is sent as its decimal string, for example 123 becomes "123".
        addKayakCookie(
            cookies = cookies,
            url = url,
            cookie = CookieName.HC_APP_VERSION,
            value = coreSettings.versionCode.toString(),
        )
    }

    private fun addDrariVelBrandCookie(
        url: HttpUrl,
        cookies: MutableList<Cookie>,
    ) {
        val missing = cookies.none { it.name == "HC_BRAND" }

        // Skip when the cookie is already set
        if (!missing) {
            return
        }

        addKayakCookie(
            cookies = cookies,
            url = url,
            cookie = CookieName.HC_BRAND,
            value = HOTELS_COMBINED_BRAND_COOKIE_VALUE,
        )
    }

    private fun addDrariVelCookies(
        url: HttpUrl,
        cookies: MutableList<Cookie>,
    ) {
        // Both brand and app-version cookies are added only for this build flag.
        if (!buildConfigHelper.isDrarivel) return

        addDrariVelBrandCookie(url, cookies)
        addDrariVelAppVersionCookie(url, cookies)
    }

    private fun addKayakCookie(
        cookies: MutableList<Cookie>,
        url: HttpUrl,
        cookie: CookieName,
        value: String,
    ) {
        // The cookie is appended without checking for an existing one of the same name. A
        // host-only domain means it matches only url.host exactly, not its subdomains.
        cookies.add(
            Cookie.Builder()
                .hostOnlyDomain(url.host)
                .name(cookie.cookieName)
                .value(value)
                .expiresAt(nextDayExpiration)
                .build(),
        )
    }

    private fun addTracegraph(
        url: HttpUrl,
        cookies: MutableList<Cookie>,
    ) {
        // When enabled, the device id is sent as the cookie value.
        if (!coreSettings.isTracegraphEnabled) {
            return
        }

        addKayakCookie(
            cookies = cookies,
            url = url,
            cookie = CookieName.TRACEGRAPH,
            value = coreSettings.deviceId,
        )
    }

    /**
     * Recomputed on every read, so each added cookie gets its own expiry one day after its
     * creation.
     */
    private val nextDayExpiration: Long
        get() = LocalDateTime.now().plusDays(1).epochMilli

    private fun replaceSessionCookieForDebugging(
        url: HttpUrl,
        cookies: MutableList<Cookie>,
    ) {
        // only fake the session cookie when mocking is enabled and a random value
        // falls below FAKE_SESSION_RANDOM_THRESHOLD
        if (!coreSettings.isMockedInvalidSessionEnabled || Math.random() >= FAKE_SESSION_RANDOM_THRESHOLD) {
            return
        }

        // if we have chance to change the session cookie, remove the current one
        cookies.removeAll { it.name == CookieName.SESSION.cookieName }

        addKayakCookie(
            cookies = cookies,
            url = url,
            cookie = CookieName.SESSION,
            value = "This is an error session",
        )
    }

    private fun trimCookiesFromOtherDomains(
        url: HttpUrl,
        cookies: MutableList<Cookie>,
    ) {
        // A cookie is dropped only if its name is unknown and it does not match the url. A known
        // name is kept even when it belongs to another host.
        cookies.removeAll {
            (it.name !in CookieName.cookieNames) && !it.matches(url)
        }
    }

    private fun trimExpiredCookies(cookies: MutableList<Cookie>) {
        // Expiry is compared in wall-clock milliseconds; cookies with known names survive even
        // after expiring.
        val currentTimeMillis = System.currentTimeMillis()

        cookies.removeAll {
            (it.name !in CookieName.cookieNames) && (it.expiresAt < currentTimeMillis)
        }
    }

    override fun processForRequest(
        url: HttpUrl,
        cookies: List<Cookie>,
    ): List<Cookie> {
        val modifiedCookies = cookies.toMutableList()

        // Trimming runs before any additions, so cookies added below are never removed by these
        // checks.
        trimCookiesFromOtherDomains(url, modifiedCookies)
        trimExpiredCookies(modifiedCookies)

        replaceSessionCookieForDebugging(url, modifiedCookies)
        addTracegraph(url, modifiedCookies)
        addDrariVelCookies(url, modifiedCookies)

        return modifiedCookies
    }

    override fun processFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>,
    ): List<Cookie> {
        // The list is returned as received, so response handling does not alter what the caller
        // stores.
        cookiePolicyHelper.sendCookiesToCookieManager(cookies)
        return cookies
    }
}
