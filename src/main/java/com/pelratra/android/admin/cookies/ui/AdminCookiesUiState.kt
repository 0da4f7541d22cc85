/*
 * Immutable screen state: three filter flags that all default to enabled, the dialog state, and
 * the cookie entries to list.
 */
package com.pelratra.android.admin.cookies.ui

import com.pelratra.android.core.ui.state.UiState

data class AdminCookiesUiState(
    val isFilterRegularEnabled: Boolean = true,
    val isFilterMetaEnabled: Boolean = true,
    val isFilterDebugEnabled: Boolean = true,
    val dialogState: AdminCookieShowDialogState = AdminCookieShowDialogState(),
    val items: List<AdminCookieContent> = emptyList(),
) : UiState
