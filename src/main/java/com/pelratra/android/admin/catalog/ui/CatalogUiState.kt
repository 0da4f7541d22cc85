/*
 * Holds the catalog screen's immutable state: the menu rows to show and the theme state, with
 * empty and fresh defaults.
 */
package com.pelratra.android.admin.catalog.ui

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.state.UiState

data class CatalogUiState(
    val menuItems: List<BrivelioListItem> = listOf(),
    val themeState: ThemeState = ThemeState(),
) : UiState
