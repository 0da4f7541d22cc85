/*
 * Shows a demo scaffold whose top bar is picked by uiState.topBarStyle, with one branch for each
 * of the three TopAppBarStyle values. Every branch builds a BrivelioTopAppBar with the same title
 * and subtitle strings and differs only in its ToolbarNavigationState. The callbacks go straight
 * into the bar's navigation state. The composable holds no state of its own, so the bar changes
 * only when the caller passes a new uiState. The preview draws the Default style with no-op
 * callbacks.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import O.F1_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import catalog.R
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioNavigationIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.TopAppBarActionLink
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ToolbarNavigationState
import app.ui.icons.BrivelioIcons

/**
 * The scaffold's content lambda is empty, so only the top bar and, when snackbarHost is not null,
 * the snackbar host have anything to draw.
 */
@Composable
@Suppress("LongMethod")
fun TopAppBarDemoScreen(
    uiState: AppTopBarUiState,
    snackbarHost: SnackbarHostState? = null,
    onClickNavigationBack: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDone: () -> Unit,
    onClickActionMenuItem: () -> Unit
) {
    BrivelioScaffold(
        scrollBehavior = F1_2.f(),
        topBar = {
            when (uiState.topBarStyle) {
                // Default style: a back navigation action plus a single search icon action that
                // calls onClickActionMenuItem. The icon's content description reuses the snackbar
                // sample action string.
                TopAppBarStyle.Default -> {
                    // Each branch passes null as the bar's scrollBehavior, while the scaffold is
                    // given its own value.
                    BrivelioTopAppBar(
                        title = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_TITLE),
                        subtitle = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_SUBTITLE),
                        toolbarNavigationState = ToolbarNavigationState.DefaultNavigationState(
                            navigationOnClick = onClickNavigationBack,
                            actionItems = listOf(
                                ActionMenuItem.Icon2(
                                    contentDescription = stringResource(R.string.BRIVELIO_CATALOG_SAMPLE_ACTION_SNACKBAR),
                                    onClick = onClickActionMenuItem,
                                    icon = BrivelioIcons.Icons.search
                                )
                            )
                        ),
                        scrollBehavior = null
                    )
                }
                // Link style: the navigation state is built from two text links in place of a
                // navigation icon and an action list. Done calls onClickDone and Edit calls
                // onClickEdit, so onClickNavigationBack and onClickActionMenuItem are not used in
                // this branch.
                TopAppBarStyle.Link -> {
                    BrivelioTopAppBar(
                        title = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_TITLE),
                        subtitle = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_SUBTITLE),
                        toolbarNavigationState = ToolbarNavigationState.LinksNavigationState(
                            doneLink = TopAppBarActionLink(
                                text = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_DONE_ACTION),
                                onClick = onClickDone
                            ),
                            editLink = TopAppBarActionLink(
                                text = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_EDIT_ACTION),
                                onClick = onClickEdit
                            )
                        ),
                        scrollBehavior = null
                    )
                }
                // CloseNavigation style: the same back callback as Default, but shown with the
                // Close icon and an empty action list.
                TopAppBarStyle.CloseNavigation -> {
                    BrivelioTopAppBar(
                        title = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_TITLE),
                        subtitle = stringResource(R.string.BRIVELIO_CATALOG_TOP_APP_BAR_SUBTITLE),
                        toolbarNavigationState = ToolbarNavigationState.DefaultNavigationState(
                            navigationIcon = BrivelioNavigationIcon.Close,
                            navigationOnClick = onClickNavigationBack,
                            actionItems = emptyList()
                        ),
                        scrollBehavior = null
                    )
                }
            }
        },
        snackbarHost = snackbarHost
    ) { }
}

@Composable
@Preview
fun TopAppBarDemoScreenPreview() {
    // The preview uses the phone size class and fixes the style to Default with no menu items. It
    // leaves snackbarHost null, so no snackbar host is passed on.
    BrivelioTheme(isTabletSizeClass = false, brand = BrandVariant.KAYAK) {
        TopAppBarDemoScreen(
            uiState = AppTopBarUiState(
                topBarStyle = TopAppBarStyle.Default,
                menuItems = emptyList()
            ),
            onClickNavigationBack = {},
            onClickEdit = {},
            onClickDone = {},
            onClickActionMenuItem = {}
        )
    }
}
