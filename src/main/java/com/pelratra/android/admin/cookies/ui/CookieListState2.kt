/*
 * Cookie list state: still loading, failed with an optional message, or loaded with cookie items.
 */
package com.pelratra.android.admin.cookies.ui

import com.pelratra.android.core.cookie.model.debug.CookieInfo

internal sealed interface CookieListState2 {

    data class Error(val errorMessage: String?) : CookieListState2

    data class Success(val items: List<CookieInfo>) : CookieListState2

    data object Loading : CookieListState2
}
