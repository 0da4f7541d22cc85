/*
 * Holds the top-bar demo state: menu items, empty by default, and a bar style,
 * TopAppBarStyle.Default by default.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.state.UiState

data class AppTopBarUiState(
    val menuItems: List<BrivelioListItem> = emptyList(),
    val topBarStyle: TopAppBarStyle = TopAppBarStyle.Default,
) : UiState
