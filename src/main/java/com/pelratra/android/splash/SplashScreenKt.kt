/*
 * Renders a full-screen message built from a string resource id in SplashAppIrrecoverableUiState,
 * centred, with a tappable download link below it. The screen keeps no state: a tap on the link is
 * sent up as SplashUiEvent.DownloadKayakClicked through the uiEvent callback. A preview shows the
 * screen with the region reason inside the theme wrapper.
 */
package com.pelratra.android.splash

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SplashAppIrrecoverableScreen(
    uiState: SplashAppIrrecoverableUiState,
    uiEvent: (SplashUiEvent) -> Unit
) {
    // The scaffold's padding is applied before fillMaxSize, so the column fills only the area the
    // scaffold leaves free.
    BrivelioScaffold { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrivelioSpacer(SpacingSize.Medium)
            // Two equal 0.5f weights split the leftover height evenly, so the reason text sits
            // vertically centred between the top spacer and the link.
            Spacer(Modifier.weight(0.5f))
            BrivelioText(
                modifier = Modifier.padding(BrivelioTheme.gap.medium),
                text = stringResource(uiState.reason),
                style = BrivelioTheme.typography.headerMedium,
                textAlign = TextAlign.Center,
                color = BrivelioTheme.colorScheme.elevationAppContent
            )
            Spacer(Modifier.weight(0.5f))
            // clickable comes before padding, so the large padding is part of the touch target and
            // not just the text bounds.
            BrivelioText(
                modifier = Modifier.clickable { uiEvent(SplashUiEvent.DownloadKayakClicked) }.padding(BrivelioTheme.gap.large),
                text = stringResource(R.string.IRRECOVERABLE_KAYAK_DOWNLOAD_LINK),
                style = BrivelioTheme.typography.bodyMedium,
                color = BrivelioTheme.colorScheme.foregroundActionDefault
            )
            // The bottom spacer mirrors the top one, keeping the link off the bottom edge.
            BrivelioSpacer(SpacingSize.Medium)
        }
    }
}

// Preview of the irrecoverable screen for the region reason
@Composable
private fun SplashAppIrrecoverableScreenPreview(theme: ThemeItem) {
    // The theme wrapper is needed so that BrivelioTheme values resolve in the preview.
    BrivelioThemePreview(theme) {
        // The empty uiEvent lambda makes a link tap do nothing in the preview.
        SplashAppIrrecoverableScreen(
            uiState = SplashAppIrrecoverableUiState(reason = R.string.IRRECOVERABLE_REASON_REGION),
            uiEvent = { }
        )
    }
}
