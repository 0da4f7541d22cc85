/*
 * Draws the consent screen from uiState and keeps no state of its own besides the scroll position.
 * Every button press becomes one MivaTroAction passed to onEvent. The caller handles it and sends
 * back a new uiState, which recomposes the screen. The caller may also pass a SnackbarHostState
 * through to the scaffold.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import com.pelratra.android.mivatro.R as RMivaTro

/**
 * The first legal consent screen: title, legal text and the three choices. The buttons are locked
 * while a choice is being recorded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MivaTroInitialScreen(
    snackbarHostState: SnackbarHostState? = null,
    uiState: MivaTroInitialUiState,
    onEvent: (MivaTroAction) -> Unit
) {
    // innerPadding is the space the scaffold keeps for its own parts; applying it before centring
    // keeps the content out of that space.
    BrivelioScaffold(snackbarHostState = snackbarHostState) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // The Column is capped at 450.dp wide and centred by the Box, so on wide screens the
            // text does not stretch across the whole width. verticalScroll lets long legal text be
            // read on short screens.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(max = 450.dp)
                    .padding(horizontal = BrivelioTheme.gap.medium)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This Spacer and the one after the legal text take equal halves of the height
                // left over, so the title and text sit midway between the top and the buttons.
                Spacer(modifier = Modifier.weight(0.5f))
                BrivelioText(
                    text = uiState.title,
                    style = BrivelioTheme.typography.headerSmall,
                    color = BrivelioTheme.colorScheme.elevationAppContent
                )
                // A small gap separates the title from the legal text; a medium one opens the
                // button group.
                BrivelioSpacer(SpacingSize.Small)
                BrivelioText(
                    text = uiState.legalText,
                    style = BrivelioTheme.typography.bodyMedium,
                    color = BrivelioTheme.colorScheme.elevationAppContent
                )
                Spacer(modifier = Modifier.weight(0.5f))

                BrivelioSpacer(SpacingSize.Medium)
                // Accept all keeps the default variant while the other two choices use Outline.
                // Each onClick only sends its action, and nothing changes here until uiState does.
                BrivelioButton(
                    onClick = { onEvent(MivaTroAction.AcceptAllClicked) },
                    text = stringResource(RMivaTro.string.LEGAL_CONSENT_BUTTON_ACCEPT_ALL),
                    width = WidthMode.Stretched,
                    enabled = !uiState.isRecording
                )
                BrivelioSpacer(SpacingSize.Small)
                BrivelioButton(
                    onClick = { onEvent(MivaTroAction.DeclineNonNecessaryClicked) },
                    text = stringResource(RMivaTro.string.LEGAL_CONSENT_BUTTON_DECLINE_NON_NECESSARY),
                    variant = ButtonVariant.Outline,
                    width = WidthMode.Stretched,
                    enabled = !uiState.isRecording
                )
                BrivelioSpacer(SpacingSize.Small)
                BrivelioButton(
                    onClick = { onEvent(MivaTroAction.ManagePreferencesClicked) },
                    text = stringResource(RMivaTro.string.LEGAL_CONSENT_BUTTON_MANAGE_PREFERENCES),
                    variant = ButtonVariant.Outline,
                    width = WidthMode.Stretched,
                    enabled = !uiState.isRecording
                )
                // A very small spacer under the last button keeps it off the bottom edge when the
                // column is scrolled to its end.
                BrivelioSpacer(SpacingSize.VerySmall)
            }
        }
    }
}
