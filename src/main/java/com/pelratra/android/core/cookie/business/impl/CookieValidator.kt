package com.pelratra.android.core.cookie.business.impl

/**
 * Checks cookie values before they are stored or sent: a value must be a cookie-value of RFC 6265
 * (cookie-octets only, optionally wrapped in one pair of double quotes), so no control characters,
 * whitespace, double quotes, commas, semicolons or backslashes.
 */
class CookieValidator {

    fun isValidCookieValue(value: String): Boolean {
        val octets = if (value.length >= 2 && value.startsWith('"') && value.endsWith('"')) {
            value.substring(1, value.length - 1)
        } else {
            value
        }
        return octets.all { it.isCookieOctet() }
    }

    private fun Char.isCookieOctet(): Boolean =
        this == '\u0021' ||
            this in '\u0023'..'\u002B' ||
            this in '\u002D'..'\u003A' ||
            this in '\u003C'..'\u005B' ||
            this in '\u005D'..'\u007E'
}
