package com.pelratra.android.core.cookie.business.impl

import app.cookies.StoredCookie
import com.pelratra.android.core.cookie.model.CookieName
import okhttp3.Cookie

/**
 * Kayak cookies are unique by name, otherwise it's unique by name, domain and path
 */
fun StoredCookie.matches(cookie: Cookie): Boolean =
    if (cookie.name in CookieName.cookieNames) {
        // Kayak cookies match by name alone, ignoring domain and path.
        name == cookie.name
    } else {
        name == cookie.name && domain == cookie.domain && path == cookie.path
    }
