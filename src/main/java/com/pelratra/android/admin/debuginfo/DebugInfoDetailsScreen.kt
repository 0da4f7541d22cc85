/*
 * Shows one debug info item as a screen, with its title in the top bar, its details in a bordered
 * scrolling box, and a copy button below. DebugInfoDetailsScreen passes the state and callbacks
 * into the scaffold. DebugInfoDetailsScreenContent owns the scroll state that both the scroll
 * modifier and the auto-scroll effect use. Copying is done by the caller through the callback.
 */
package com.pelratra.android.admin.debuginfo

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import resources.R

/**
 * Takes the title and details from uiState and hands each click straight to its callback without
 * handling it here; snackbarHostState goes to the scaffold so messages sent elsewhere can appear
 * on this screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DebugInfoDetailsScreen(
    uiState: DebugInfoItem,
    snackbarHostState: SnackbarHostState,
    onNavigationClick: () -> Unit,
    onCopyToClipboardClick: () -> Unit,
) {
    // The padding the scaffold supplies to content is applied to the content's modifier rather
    // than ignored.
    BrivelioScaffold(
        topBar = {
            BrivelioTopAppBar(
                title = uiState.title,
                onNavigationClick = onNavigationClick,
            )
        },
        snackbarHostState = snackbarHostState,
        content = { innerPadding ->
            DebugInfoDetailsScreenContent(
                modifier = Modifier.padding(innerPadding),
                details = uiState.details,
                onCopyToClipboardClick = onCopyToClipboardClick,
            )
        },
    )
}

@Composable
internal fun DebugInfoDetailsScreenContent(
    modifier: Modifier,
    details: String,
    onCopyToClipboardClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; the same instance drives both the
    // effect below and verticalScroll.
    val scrollState = rememberScrollState()
    // Keep the newest content visible by scrolling to the end whenever the details change
    LaunchedEffect(details) {
        // Keyed on details, so a new details string cancels any running animation and starts a
        // fresh scroll to the current maximum.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    Column(
        modifier = modifier.padding(BrivelioTheme.gap.medium)
    ) {
        // weight(1f, false) lets the box be only as tall as its text, up to the remaining space,
        // so the button stays visible and longer text scrolls inside. The border comes before
        // padding so the gap sits inside the border, and the scroll comes last so the padding
        // stays fixed while the text moves.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false)
                .border(
                    width = 1.dp,
                    color = BrivelioTheme.colorScheme.borderDefault,
                    shape = RoundedCornerShape(BrivelioTheme.cornerRadius.medium)
                )
                .padding(BrivelioTheme.gap.tiny)
                .verticalScroll(scrollState),
        ) {
            BrivelioText(text = details)
        }
        BrivelioVerticalSpacer(size = SpacingSize.Small)
        // Fills the full width and only calls onCopyToClipboardClick with no arguments.
        BrivelioButton(
            text = stringResource(id = R.string.SETTINGS_SCREEN_DEBUG_INFO_DETAILS_COPY_TO_CLIPBOARD),
            onClick = onCopyToClipboardClick,
            variant = ButtonVariant.Solid.action,
            width = WidthMode.Stretched,
        )
    }
}

/**
 * Renders the full screen with a sample item and no-op callbacks.
 */
@Preview
@Composable
private fun DebugInfoDetailsScreenPreview() {
    BrivelioTheme(false) {
        DebugInfoDetailsScreen(
            uiState = DebugInfoItem(
                title = "Last logs",
                details = "Sample logs",
            ),
            snackbarHostState = SnackbarHostState(),
            onNavigationClick = {},
            onCopyToClipboardClick = {},
        )
    }
}
