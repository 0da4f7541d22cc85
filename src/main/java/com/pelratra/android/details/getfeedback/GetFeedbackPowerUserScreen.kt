/*
 * Lays out the power-user feedback sheet as one vertical column: a title row with a close action,
 * an artwork area, a description, and a stretched call-to-action button. Clicks leave only through
 * the two callbacks, and the UI state is read only for the title color. The brand name string is
 * placed into both the title and the description.
 */
package com.pelratra.android.details.getfeedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.R
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.text.setTextStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioActionText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode

@Composable
fun GetFeedbackPowerUserScreen(
    state: GetFeedbackPowerUserUiState,
    onStartSurveyClicked: () -> Unit,
    onSurveyDismissed: () -> Unit
) {
    // The brand name fills the title's format argument, and dotColor from the state is applied
    // here and nowhere else.
    val title = stringResource(R.string.GET_FEEDBACK_POWER_USER_TITLE, stringResource(R.string.BRAND_NAME))
        .setTextStyle(TextStyle(color = state.dotColor))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.medium, vertical = BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // As the only weighted child, this text takes all the row width left after the close
            // action is measured, so 0.4 changes nothing alone and only matters once a second
            // weighted sibling exists.
            BrivelioText(
                text = title,
                modifier = Modifier
                    .padding(
                        top = BrivelioTheme.gap.small,
                        end = BrivelioTheme.gap.large,
                    )
                    .weight(0.4f),
                style = BrivelioTheme.typography.headerMedium
            )
            // Wraps to its own text width and calls onSurveyDismissed directly on click.
            BrivelioActionText(
                text = stringResource(R.string.GET_FEEDBACK_POWER_USER_CLOSE),
                modifier = Modifier
                    .padding(
                        top = BrivelioTheme.gap.medium,
                        end = BrivelioTheme.gap.medium,
                    )
                    .wrapContentWidth(),
                onClick = onSurveyDismissed,
            )
        }
        BrivelioVerticalSpacer(size = SpacingSize.Medium)
        // Reserves 30% of the maximum height the column passes down for the artwork, so 1000 px
        // available gives a 300 px area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f),
        ) {
            // matchParentSize sizes the background to the box after the other child is measured,
            // so it never enlarges the box, and Color.Unspecified keeps the drawable's own colors.
            BrivelioIcon(
                painter = painterResource(R.drawable.ic_get_feedback_background),
                modifier = Modifier.matchParentSize(),
                tint = Color.Unspecified,
            )
            // Drawn over the background at 80% of the box height and centered, so a 300 px box
            // gives a 240 px illustration with 30 px free above and below.
            BrivelioIcon(
                painter = painterResource(R.drawable.ic_get_feedback_illustration),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
        BrivelioVerticalSpacer(size = SpacingSize.Small)
        BrivelioText(
            text = stringResource(R.string.GET_FEEDBACK_POWER_USER_DESCRIPTION, stringResource(R.string.BRAND_NAME)),
            modifier = Modifier.fillMaxWidth(),
            style = BrivelioTheme.typography.bodyLarge,
        )
        BrivelioVerticalSpacer(size = SpacingSize.Large)
        // The only way to start the survey; a click goes straight to onStartSurveyClicked.
        BrivelioButton(
            text = stringResource(R.string.GET_FEEDBACK_POWER_USER_CTA),
            width = WidthMode.Stretched,
            onClick = onStartSurveyClicked,
            variant = ButtonVariant.Solid.progress,
        )
        BrivelioVerticalSpacer(size = SpacingSize.Medium)
    }
}

/**
 * Renders the screen in the given theme with no-op callbacks, using the theme's nav foreground
 * color for the title.
 */
@Composable
fun GetFeedbackPowerUserScreenPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        GetFeedbackPowerUserScreen(
            state = GetFeedbackPowerUserUiState(
                dotColor = BrivelioTheme.colorScheme.foregroundNavDefault,
            ),
            onStartSurveyClicked = {},
            onSurveyDismissed = {}
        )
    }
}
