/*
 * Renders a consent-options screen in which a scaffold centers a width-capped, scrolling column
 * holding a title, a subtitle, four consent cards and two action buttons. The screen reads every
 * checked flag and the isWorking flag from MivaTroOptionsUiState, and it sends every user action
 * as a MivaTroClick through the single onEvent callback. Apart from scroll position, it keeps no
 * state of its own. While isWorking is true, every card and button is disabled, and the essential
 * card is disabled at all times. The preview functions at the end render the screen with a fixed
 * sample state.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewSecondary
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import com.pelratra.android.mivatro.R as RMivaTro
import com.pelratra.android.mivatro.ui.MivaTroOptionsUiState

/**
 * Entry composable for the screen, and a null snackbarHostState is passed through to the scaffold
 * unchanged. Redrawing follows changes in uiState, because no flag is copied into local state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MivaTroOptionsScreen(
    snackbarHostState: SnackbarHostState? = null,
    uiState: MivaTroOptionsUiState,
    onEvent: (MivaTroClick) -> Unit
) {
    // The scaffold's innerPadding is applied to the Box so that content stays inside the
    // scaffold's insets. The Box then centers the column within that area.
    BrivelioScaffold(snackbarHostState = snackbarHostState) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // The scroll state is remembered so the scroll position survives recomposition when
            // uiState changes, for example when isWorking toggles.
            val scrollState = rememberScrollState()
            // The column is capped at 450dp wide so it does not grow past that width on large
            // screens. It also scrolls vertically, so the content can still be reached when it is
            // taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(max = 450.dp)
                    .padding(horizontal = BrivelioTheme.gap.medium)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.weight(0.5f))

                BrivelioVerticalSpacer(SpacingSize.Medium)
                // The options block is a ColumnScope extension, so it can only be called from
                // inside this column.
                ConsentOptions(uiState, onEvent)
                BrivelioVerticalSpacer(SpacingSize.Medium)

                Spacer(modifier = Modifier.weight(0.5f))
                // The buttons come after the options and the second spacer, so they sit below the
                // consent cards.
                ConsentButtons(uiState, onEvent)

                BrivelioVerticalSpacer(SpacingSize.VerySmall)
            }
        }
    }
}

/**
 * Emits the title, the subtitle and four cards in a fixed order: essential, functional, analytics,
 * marketing. Each card's checked value comes from its matching uiState flag, and each card's click
 * sends its own MivaTroClick.
 */
@Composable
private fun ColumnScope.ConsentOptions(
    uiState: MivaTroOptionsUiState,
    onEvent: (MivaTroClick) -> Unit
) {
    BrivelioText(
        text = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTIONS_TITLE),
        style = BrivelioTheme.typography.headerSmall,
        color = BrivelioTheme.colorScheme.elevationAppContent
    )
    BrivelioSpacer(SpacingSize.VerySmall)
    BrivelioText(
        text = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTIONS_SUBTITLE),
        style = BrivelioTheme.typography.bodyMedium,
        color = BrivelioTheme.colorScheme.elevationAppContent
    )
    BrivelioSpacer(SpacingSize.Large)

    // The essential card is built with enabled set to false whatever isWorking is, so it always
    // shows uiState.isEssentialChecked but is drawn disabled.
    MivaTroOption(
        title = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_ESSENTIAL_TITLE),
        description = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_ESSENTIAL_DESC),
        checked = uiState.isEssentialChecked,
        onClick = { onEvent(MivaTroClick.EssentialClicked) },
        enabled = false
    )
    BrivelioSpacer(SpacingSize.Small)
    // The functional, analytics and marketing cards share the same rule, where enabled is
    // !uiState.isWorking. A true isWorking therefore disables all three together.
    MivaTroOption(
        title = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_FUNCTIONAL_TITLE),
        description = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_FUNCTIONAL_DESC),
        checked = uiState.isFunctionalChecked,
        onClick = { onEvent(MivaTroClick.FunctionalClicked) },
        enabled = !uiState.isWorking
    )
    BrivelioSpacer(SpacingSize.Small)
    MivaTroOption(
        title = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_ANALYTICS_TITLE),
        description = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_ANALYTICS_DESC),
        checked = uiState.isAnalyticsChecked,
        onClick = { onEvent(MivaTroClick.AnalyticsClicked) },
        enabled = !uiState.isWorking
    )

    BrivelioSpacer(SpacingSize.Small)
    MivaTroOption(
        title = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_MARKETING_TITLE),
        description = stringResource(RMivaTro.string.LEGAL_CONSENT_OPTION_MARKETING_DESC),
        checked = uiState.isMarketingChecked,
        onClick = { onEvent(MivaTroClick.MarketingClicked) },
        enabled = !uiState.isWorking
    )
}

/**
 * Wraps one option in a rounded, bordered Surface and passes all five parameters unchanged to
 * MivaTroOptionContent. When a caller leaves out enabled, it defaults to true.
 */
@Composable
private fun MivaTroOption(
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(BrivelioTheme.cornerRadius.medium),
        color = BrivelioTheme.colorScheme.elevationAppSurface,
        border = BorderStroke(BrivelioTheme.border.medium, BrivelioTheme.colorScheme.borderDefault)
    ) {
        MivaTroOptionContent(
            title = title,
            description = description,
            checked = checked,
            enabled = enabled,
            onClick = onClick
        )
    }
}

/**
 * Shows two stretched outline buttons, which send AcceptAllClicked and ConfirmYourSelectionClicked
 * in that order, and both are disabled while uiState.isWorking is true. The default uiState is
 * never used here, because the only caller passes the screen's state explicitly.
 */
@Composable
private fun ColumnScope.ConsentButtons(
    uiState: MivaTroOptionsUiState = MivaTroOptionsUiState(),
    onEvent: (MivaTroClick) -> Unit
) {
    BrivelioButton(
        onClick = { onEvent(MivaTroClick.AcceptAllClicked) },
        text = stringResource(RMivaTro.string.LEGAL_CONSENT_BUTTON_ACCEPT_ALL),
        variant = ButtonVariant.Outline,
        width = WidthMode.Stretched,
        enabled = !uiState.isWorking
    )
    BrivelioSpacer(SpacingSize.Small)
    BrivelioButton(
        onClick = { onEvent(MivaTroClick.ConfirmYourSelectionClicked) },
        text = stringResource(RMivaTro.string.LEGAL_CONSENT_BUTTON_CONFIRM_SELECTION),
        variant = ButtonVariant.Outline,
        width = WidthMode.Stretched,
        enabled = !uiState.isWorking
    )
}

/**
 * Previews the busy state: isWorking is true, so every card and button renders disabled. The event
 * lambda is empty.
 */
@Composable
fun MivaTroOptionsScreenWorkingPreview() {
    BrivelioThemePreview {
        MivaTroOptionsScreen(uiState = previewMivaTroOptionsUiState(true)) {}
    }
}

/**
 * Renders the idle sample state under the theme passed in, so the same layout can be compared
 * across ThemeItem values.
 */
@Composable
fun MivaTroOptionsScreenThemePreview(
    theme: ThemeItem
) {
    BrivelioThemePreview(theme) {
        MivaTroOptionsScreen(uiState = previewMivaTroOptionsUiState(false)) {}
    }
}

/**
 * Renders the same idle state marked with ComposePreviewSecondary, using BrivelioThemePreview's
 * default theme.
 */
@ComposePreviewSecondary
@Composable
fun MivaTroOptionsScreenDeviceSizesPreview() {
    BrivelioThemePreview {
        MivaTroOptionsScreen(uiState = previewMivaTroOptionsUiState(false)) {}
    }
}

/**
 * Builds the sample state used by every preview: essential and functional are checked, while
 * analytics and marketing are unchecked. Only isWorking varies between previews.
 */
@Composable
private fun previewMivaTroOptionsUiState(isWorking: Boolean = false) = MivaTroOptionsUiState(
    isEssentialChecked = true,
    isFunctionalChecked = true,
    isAnalyticsChecked = false,
    isMarketingChecked = false,
    isWorking = isWorking
)
