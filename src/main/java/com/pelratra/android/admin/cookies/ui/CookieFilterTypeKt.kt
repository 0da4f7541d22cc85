/*
 * Maps cookie filter types to their tab title string IDs and to the meta/debug cookie type.
 */
package com.pelratra.android.admin.cookies.ui

import com.pelratra.android.core.cookie.model.debug.CookieType as MetaDebugCookieType
import resources.AppStringResources.CookieStrings

val CookieFilterType.textResId: Int
    get() {
        return when (this) {
            CookieFilterType.META -> CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_META
            CookieFilterType.DEBUG -> CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_DEBUG
            CookieFilterType.REGULAR -> CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_REGULAR
        }
    }

/**
 * REGULAR has no meta/debug counterpart, so calling this on it throws
 * UnsupportedOperationException; only META and DEBUG are valid receivers.
 */
fun CookieFilterType.toMetaDebugType(): MetaDebugCookieType {
    return when (this) {
        CookieFilterType.META -> MetaDebugCookieType.META
        CookieFilterType.DEBUG -> MetaDebugCookieType.DEBUG
        else -> throw UnsupportedOperationException("Unsupported type: $this")
    }
}
