/*
 * Models the cookie list as loading, failed with an optional message, or loaded with
 * MetaDebugCookie items.
 */
package com.pelratra.android.admin.cookies.ui

import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie

sealed interface CookieListState {
    data object Loading : CookieListState

    data class Error(val errorMessage: String?) : CookieListState

    data class Success(val items: List<MetaDebugCookie>) : CookieListState
}
