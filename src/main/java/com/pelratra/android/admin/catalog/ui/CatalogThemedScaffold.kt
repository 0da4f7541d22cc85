/*
 * Wraps catalog screen content in the Brivelio theme and a scaffold with a top app bar. The
 * theme's dark mode and variant are read from the given CatalogUiState, so a change to themeState
 * restyles the whole screen. The top bar shows the given title and one settings action, and it
 * shares a pinned scroll behavior with the scaffold.
 */
package com.pelratra.android.admin.catalog.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import catalog.R
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import app.ui.icons.BrivelioIcons

/**
 * A Brivelio themed scaffold for the catalog screens.
 *
 * The [snackbarHostState] is optional.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogThemedScaffold(
    @StringRes titleResId: Int,
    state: CatalogUiState,
    onNavigationClick: () -> Unit,
    onOpenSettings: () -> Unit,
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable (PaddingValues) -> Unit,
) = BrivelioTheme(
    darkTheme = state.themeState.darkTheme,
    themeVariant = state.themeState.themeVariant,
) {
    // One instance goes to both the scaffold and the top bar so that content scrolling can reach
    // the bar; with pinned behavior, the bar stays in place rather than scrolling off.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // When no snackbarHostState is passed it stays null. The content receives padding values it
    // must apply itself, as CatalogMainListFragment does with Modifier.padding.
    BrivelioScaffold(
        scrollBehavior = scrollBehavior,
        topBar = {
            BrivelioTopAppBar(
                title = stringResource(titleResId),
                onNavigationClick = onNavigationClick,
                scrollBehavior = scrollBehavior,
                actions = listOf(
                    ActionMenuItem.Basic(
                        title = stringResource(R.string.BRIVELIO_CATALOG_OPEN_SETTINGS_MENU),
                        icon = BrivelioIcons.Icons.setting,
                        onClick = onOpenSettings,
                    ),
                ),
            )
        },
        snackbarHostState = snackbarHostState,
        content = content,
    )
}
