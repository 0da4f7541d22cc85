package com.pelratra.android.core.cookie.model.debug

/**
 * The kind of a meta or debug cookie, read from and written as its constant name.
 */
enum class CookieType {
    META,
    DEBUG,
    ANONYMOUS,
}
