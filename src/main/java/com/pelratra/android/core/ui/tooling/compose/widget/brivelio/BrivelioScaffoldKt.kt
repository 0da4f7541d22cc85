@file:JvmName("BrivelioScaffoldKt")

package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewVariant
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem

/**
 * BrivelioScaffold is a composable function that provides a scaffold layout with a top bar, snackbar host, and content area.
 *
 * @param modifier (Optional) The modifier to be applied to the scaffold.
 * @param scrollBehavior The scroll behavior definition.
 * @param topBar The content of the top bar.
 * @param snackbarHostState The snackbar host state to be used for displaying snackbars.
 * @param contentWindowInsets The window insets to be applied to the content area.
 * @param containerColor The background color of the scaffold.
 * @param contentColor The color of the content area.
 * @param floatingActionButton The floating action button to be displayed.
 * @param floatingActionButtonPosition The position of the floating action button.
 * @param content The content of the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrivelioScaffold(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    topBar: @Composable () -> Unit = {},
    snackbarHostState: SnackbarHostState? = null,
    contentWindowInsets: WindowInsets = BrivelioScaffoldDefaults.contentWindowInsets,
    containerColor: Color = BrivelioScaffoldDefaults.containerColor,
    contentColor: Color = LocalContentColor.current,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The scroll behavior only tracks scrolling when its nested scroll connection sits on an
    // ancestor of the scrolling content, so it is attached here on the scaffold itself.
    val actualModifier = if (scrollBehavior != null) {
        // The connection comes first and the caller's modifier is chained after it, so the
        // connection stays outermost whatever the caller passes.
        Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .then(modifier)
    } else {
        // Without a scroll behavior, the caller's modifier is used unchanged.
        modifier
    }

    Scaffold(
        modifier = actualModifier,
        topBar = topBar,
        snackbarHost = {
            snackbarHostState?.let {
                // With no host state the snackbar slot stays empty, so snackbars can only be shown
                // when the caller supplies the state.
                BrivelioSnackbarHost(
                    hostState = snackbarHostState,
                )
            }
        },
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        content = content,
    )
}

@Composable
private fun BrivelioScaffoldPreview(
    theme: ThemeItem,
) {
    BrivelioThemePreview(theme) {
        BrivelioScaffoldPreviewLayout("Preview")
    }
}

/**
 * This is the same layout as the themed preview, but with the tablet top bar and the default
 * theme.
 */
@Composable
private fun BrivelioScaffoldTabletPreview() {
    BrivelioThemePreview {
        BrivelioScaffoldPreviewLayout(
            title = "Preview",
            isTablet = true,
        )
    }
}

@ComposePreviewVariant
@Composable
private fun BrivelioScaffoldMenuOpenPreview() {
    BrivelioThemePreview {
        BrivelioScaffoldPreviewLayout(
            title = "Preview",
            isTablet = true,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BrivelioScaffoldPreviewLayout(
    title: String,
    isTablet: Boolean = false,
) {
    // The same behavior instance goes to both the scaffold and the top bar: the scaffold feeds it
    // scroll events and the bar reads its state. A pinned bar stays on screen while content
    // scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The content is empty, so the preview shows only the top bar and the surrounding scaffold.
    BrivelioScaffold(
        modifier = Modifier,
        scrollBehavior = scrollBehavior,
        topBar = {
            BrivelioTopAppBar(
                title = title,
                onNavigationClick = {},
                scrollBehavior = scrollBehavior,
                actions = listOf(
                    ActionMenuItem.Basic(
                        title = "Edit",
                        icon = BrivelioIcons.Icons.edit,
                        onClick = {},
                    ),
                    ActionMenuItem.Icon(
                        title = "Save",
                        onClick = {},
                        icon = BrivelioIcons.Icons.bookmark,
                    ),
                    ActionMenuItem.Icon(
                        title = "Save",
                        onClick = {},
                        icon = BrivelioIcons.Icons.bookmark,
                    ),
                    ActionMenuItem.Dropdown(
                        "Share",
                        onClick = {},
                    ),
                ),
                isTablet = isTablet,
            )
        },
        snackbarHostState = SnackbarHostState(),
    ) {
    }
}
