/*
 * Builds a Material top app bar from the theme's styles: a transparent back icon button that calls
 * onNavigationClick, a title cut to one line with an ellipsis, and an actions slot handed to
 * ActionsMenu. Colours come from BrivelioTopAppBarDefaults, and the optional scroll behaviour is
 * passed through unchanged.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem
import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionsMenu

/**
 * Top bar with a back button, a one-line title and the given actions, laid out by [ActionsMenu].
 * On tablets the bar is inset by the layout's responsive margin, like the body below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrivelioTopAppBar(
    title: String,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    actions: List<ActionMenuItem> = emptyList(),
    isTablet: Boolean = false,
) {
    // The padding is chained after the caller's modifier, so it insets the bar within whatever
    // size or placement the caller set. When isTablet is false, the caller's modifier is used as
    // it is.
    val barModifier = if (isTablet) {
        modifier.padding(horizontal = BrivelioTheme.layout.responsiveMargin)
    } else {
        modifier
    }
    TopAppBar(
        title = {
            BrivelioText(
                text = title,
                style = BrivelioTheme.typography.headerSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier = barModifier,
        navigationIcon = {
            BrivelioIconButton(
                onClick = onNavigationClick,
                painter = BrivelioIcons.NavigationIcons.arrowBack,
                variant = BrivelioSurfaceStyle.Text.Transparent,
            )
        },
        actions = {
            if (actions.isNotEmpty()) {
                // With an empty list the actions slot stays empty and no menu is composed.
                ActionsMenu(items = actions)
            }
        },
        colors = BrivelioTopAppBarDefaults.topAppBarColors(),
        scrollBehavior = scrollBehavior,
    )
}
