/*
 * Defines the closed set of rows the cookie admin screen can render: a header, two kinds of
 * cookie, and loading, empty and error states.
 */
package com.pelratra.android.admin.cookies.ui

import java.time.LocalDateTime

sealed interface AdminCookieContent {
    data class Header(val title: String) : AdminCookieContent

    data class RegularCookie(val name: String, val domain: String, val path: String, val value: String, val expiration: LocalDateTime) : AdminCookieContent

    /**
     * Carries a CookieFilterType and a read-only flag in place of the domain, path and expiration
     * of a regular cookie.
     */
    data class MetaDebugCookie2(val name: String, val value: String, val isReadOnly: Boolean, val type: CookieFilterType) : AdminCookieContent

    data object Loading : AdminCookieContent

    data object EmptyContent : AdminCookieContent

    data class Error(val errorMessage: String) : AdminCookieContent
}
