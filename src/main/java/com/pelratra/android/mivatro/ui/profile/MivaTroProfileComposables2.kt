/*
 * Renders a consent settings screen from an options UI state and reports each tap as a profile
 * event through one callback, so the caller owns every state change. The screen composable builds
 * a scaffold with a top bar and an optional snackbar host. It stacks a progress indicator, shown
 * only while the state is working, above four consent options. Each option reads its checked flag
 * from the state, and all but the essential one are enabled only while no work is in progress. The
 * preview helpers render the screen with a fixed sample state.
 */
package com.pelratra.android.mivatro.ui.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mivatro.R
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewSecondary
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.mivatro.ui.MivaTroOptionsUiState

/**
 * Nothing here changes uiState. A toggle only appears to flip once the caller handles the event
 * and passes in a new state. A null snackbarHostState is handed to the scaffold unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MivaTroProfileScreen(
    snackbarHostState: SnackbarHostState? = null,
    uiState: MivaTroOptionsUiState,
    onEvent: (MivaTroProfileEvent) -> Unit
) {
    // The content lambda both pads by the scaffold's innerPadding and consumes it as window
    // insets, so inset-aware children inside the column do not add the same space a second time.
    BrivelioScaffold(
        topBar = {
            BrivelioTopAppBar(
                title = stringResource(R.string.LEGAL_CONSENT_PROFILE_SCREEN_TITLE),
                onNavigationClick = { onEvent(MivaTroProfileEvent.NavigationClicked) }
            )
        },
        snackbarHostState = snackbarHostState
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding)
        ) {
            // Shows progress while the consent choice is being recorded
            if (uiState.isWorking) {
                // This sits above the options, so while it is shown it pushes the whole option
                // list down.
                BrivelioHorizontalProgressIndicator(
                    inProgressText = stringResource(R.string.LEGAL_CONSENT_PROFILE_RECORDING)
                )
            }
            // The options stay on screen during work and are only disabled, so the user still sees
            // the current choices.
            ConsentOptions(uiState, onEvent)
        }
    }
}

@Composable
private fun ConsentOptions(uiState: MivaTroOptionsUiState, onEvent: (MivaTroProfileEvent) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = BrivelioTheme.gap.medium)
    ) {
        // This gap separates the first option from the top of the column.
        BrivelioVerticalSpacer(SpacingSize.Small)
        // Essential consent is always required, so its option cannot be toggled
        MivaTroOptionContent(
            title = stringResource(R.string.LEGAL_CONSENT_OPTION_ESSENTIAL_TITLE),
            description = stringResource(R.string.LEGAL_CONSENT_OPTION_ESSENTIAL_DESC),
            checked = uiState.isEssentialChecked,
            enabled = false,
            onClick = { onEvent(MivaTroProfileEvent.EssentialClicked) }
        )
        BrivelioHorizontalDivider()
        // With isWorking true, this option and the two below it are disabled, so no further events
        // can be sent while a choice is being recorded.
        MivaTroOptionContent(
            title = stringResource(R.string.LEGAL_CONSENT_OPTION_FUNCTIONAL_TITLE),
            description = stringResource(R.string.LEGAL_CONSENT_OPTION_FUNCTIONAL_DESC),
            checked = uiState.isFunctionalChecked,
            enabled = !uiState.isWorking,
            onClick = { onEvent(MivaTroProfileEvent.FunctionalClicked) }
        )
        BrivelioHorizontalDivider()
        MivaTroOptionContent(
            title = stringResource(R.string.LEGAL_CONSENT_OPTION_ANALYTICS_TITLE),
            description = stringResource(R.string.LEGAL_CONSENT_OPTION_ANALYTICS_DESC),
            checked = uiState.isAnalyticsChecked,
            enabled = !uiState.isWorking,
            onClick = { onEvent(MivaTroProfileEvent.AnalyticsClicked) }
        )
        BrivelioHorizontalDivider()
        MivaTroOptionContent(
            title = stringResource(R.string.LEGAL_CONSENT_OPTION_MARKETING_TITLE),
            description = stringResource(R.string.LEGAL_CONSENT_OPTION_MARKETING_DESC),
            checked = uiState.isMarketingChecked,
            enabled = !uiState.isWorking,
            onClick = { onEvent(MivaTroProfileEvent.MarketingClicked) }
        )
    }
}

@Composable
private fun MivaTroProfileScreenWorkingPreview() {
    BrivelioThemePreview {
        // Passing isWorking as true shows the progress indicator together with the disabled
        // options.
        MivaTroProfileScreen(
            uiState = previewMivaTroOptionsUiState(isWorking = true),
            onEvent = {}
        )
    }
}

@Composable
private fun MivaTroProfileScreenThemePreview(theme: ThemeItem) {
    // The theme parameter goes to the preview wrapper, so the same sample state can be drawn in
    // each theme.
    BrivelioThemePreview(theme = theme) {
        MivaTroProfileScreen(
            uiState = previewMivaTroOptionsUiState(),
            onEvent = {}
        )
    }
}

@Composable
@ComposePreviewSecondary
fun MivaTroProfileScreenDeviceSizesPreview() {
    BrivelioThemePreview {
        MivaTroProfileScreen(
            uiState = previewMivaTroOptionsUiState(),
            onEvent = {}
        )
    }
}

/**
 * Only isWorking varies. The other four positional arguments are fixed, so every preview shows the
 * same checked pattern.
 */
private fun previewMivaTroOptionsUiState(isWorking: Boolean = false): MivaTroOptionsUiState =
    MivaTroOptionsUiState(isWorking, true, true, false, false)
