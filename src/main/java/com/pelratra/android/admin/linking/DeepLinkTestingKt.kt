/*
 * Builds a Compose screen for testing a URI: the user types it, asks for it to be parsed, reads
 * the resulting action text and can then trigger that action. DeepLinkTestingScreen wraps the
 * content in a scaffold with a top app bar and a snackbar host, then passes the scaffold's inner
 * padding down to DeepLinkTestingContentScreen. The content reads every value it shows from a
 * DeeplinkTestingUiState and reports each user event through a callback. It keeps no state of its
 * own except the scroll position, so the caller must feed an updated state back in before any
 * change becomes visible. The preview draws the content alone with a default state.
 */
package com.pelratra.android.admin.linking

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import resources.R

/**
 * Nothing here holds input. The text field shows state.uri, so typed characters appear only after
 * onUriChange leads the caller to supply a new state with the updated uri.
 */
@Composable
internal fun DeepLinkTestingContentScreen(
    modifier: Modifier,
    state: DeeplinkTestingUiState,
    onDismissErrorDialog: () -> Unit,
    onUriChange: (String) -> Unit,
    onParseClicked: () -> Unit,
    onHandleActionClicked: () -> Unit
) {
    // The vertical scroll lets the column move when its contents are taller than the space left by
    // the scaffold's bars.
    Box(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        Column(modifier = Modifier.padding(BrivelioTheme.gap.medium)) {
            // A null uri is shown as an empty string. The field's error text comes straight from
            // state.uriErrorText, so any validation message is decided by the caller, not by this
            // screen.
            BrivelioTextField(
                staticValue = state.uri ?: "",
                onValueChange = onUriChange,
                modifier = Modifier.fillMaxWidth(),
                errorText = state.uriErrorText,
                label = stringResource(R.string.SETTINGS_SCREEN_DEEP_LINK_URI_INPUT_LABEL),
                placeholder = stringResource(R.string.SETTINGS_SCREEN_DEEP_LINK_URI_INPUT_HINT),
                variant = BrivelioTextFieldStyle.Form()
            )

            BrivelioVerticalSpacer(SpacingSize.Tiny)

            BrivelioButton(
                text = stringResource(R.string.SETTINGS_SCREEN_DEEP_LINK_URI_SUBMIT),
                onClick = onParseClicked,
                variant = ButtonVariant.Solid.progress,
            )

            BrivelioVerticalSpacer(SpacingSize.VeryLarge)

            BrivelioText(
                text = stringResource(R.string.SETTINGS_SCREEN_DEEP_LINK_ACTION),
                style = BrivelioTheme.typography.bodyMediumEmphasis
            )

            BrivelioVerticalSpacer(SpacingSize.Small)

            // The modifier order matters here: the border is applied first and the padding after
            // it, so the text sits inset from the border. The displayed action text is capped at
            // six lines.
            BrivelioText(
                text = state.actionText,
                modifier = Modifier
                    .border(
                        1.dp,
                        BrivelioTheme.colorScheme.borderMid,
                        BrivelioTheme.shapes.medium
                    )
                    .padding(BrivelioTheme.gap.small)
                    .fillMaxWidth(),
                maxLines = 6,
                style = BrivelioTheme.typography.bodySmallNumerals
            )

            BrivelioVerticalSpacer(SpacingSize.Tiny)

            // This button is enabled only through state.isActionHandleButtonEnabled. That lets the
            // caller keep it off until a parse has produced an action worth handling.
            BrivelioButton(
                text = stringResource(R.string.SETTINGS_SCREEN_DEEP_LINK_URI_HANDLE_ACTION),
                onClick = onHandleActionClicked,
                enabled = state.isActionHandleButtonEnabled,
                variant = ButtonVariant.Solid.progress,
            )

            // The dialog is composed only while state.showErrorDialog is true. A dismiss request
            // just calls onDismissErrorDialog, and the dialog stays on screen until the caller
            // sets the flag back to false. A null error text is shown as an empty string.
            if (state.showErrorDialog) {
                BrivelioAlertDialog(
                    title = stringResource(R.string.SETTINGS_SCREEN_DEEP_ERROR_DIALOG_TITLE),
                    text = state.errorDialogText ?: "",
                    textConfirm = stringResource(R.string.OK),
                    onDismissRequest = onDismissErrorDialog
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeepLinkTestingScreen(
    state: DeeplinkTestingUiState,
    snackbarHostState: SnackbarHostState,
    onUriChange: (String) -> Unit,
    onDismissErrorDialog: () -> Unit,
    onParseClicked: () -> Unit,
    onHandleActionClicked: () -> Unit,
    onNavigationClick: () -> Unit
) {
    // A single scroll behavior object is created here and given to both the scaffold and the top
    // bar, so both work from the same scroll state.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The inner padding is applied before the background. As a result, the surface colour fills
    // only the area inside the scaffold's bars rather than the space behind them.
    BrivelioScaffold(
        scrollBehavior = scrollBehavior,
        topBar = {
            BrivelioTopAppBar(
                title = stringResource(R.string.SETTINGS_SCREEN_DEEP_LINK_TESTING),
                onNavigationClick = onNavigationClick,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHostState = snackbarHostState
    ) { innerPadding ->
        DeepLinkTestingContentScreen(
            modifier = Modifier
                .padding(innerPadding)
                .background(BrivelioTheme.colorScheme.elevationAppSurface),
            state = state,
            onUriChange = onUriChange,
            onDismissErrorDialog = onDismissErrorDialog,
            onParseClicked = onParseClicked,
            onHandleActionClicked = onHandleActionClicked
        )
    }
}

@Preview
@Composable
private fun DeepLinkTestingScreenPreview() {
    BrivelioTheme(false) {
        // The preview draws only the content, without the scaffold or top bar, using the
        // initial state (no parsed action).
        DeepLinkTestingContentScreen(
            modifier = Modifier,
            state = DeeplinkTestingUiState(),
            onDismissErrorDialog = {},
            onUriChange = {},
            onParseClicked = { },
            onHandleActionClicked = {}
        )
    }
}
