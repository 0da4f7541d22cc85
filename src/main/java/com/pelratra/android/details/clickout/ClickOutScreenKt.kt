/*
 * Draws the click-out sheet as a single column. At the top is a title row with a small progress
 * indicator, then an optional airline logo, optional explanation text and a full-width confirm
 * button that calls onClickDone. The logo and explanation are drawn only when their
 * ClickOutUiState fields are not null. The composable holds no state of its own; all input comes
 * through its parameters.
 */
package com.pelratra.android.details.clickout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCircularProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import com.pelratra.android.details.flight.FlightResources

@Composable
internal fun ClickOutScreen(
    uiState: ClickOutUiState,
    onClickDone: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = BrivelioTheme.gap.medium,
            top = BrivelioTheme.gap.large,
            end = BrivelioTheme.gap.medium,
            bottom = BrivelioTheme.gap.small
        )
) {
    with(uiState) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title all leftover width, which pushes the indicator to the end
            // of the row.
            BrivelioText(
                text = stringResource(FlightResources.Strings.CLICK_OUT_SHEET_TITLE),
                modifier = Modifier
                    .weight(1f),
                style = BrivelioTheme.typography.headerXsmall
            )
            // The spinner is always shown and is not tied to any field in the state.
            BrivelioCircularProgressIndicator(size = BrivelioSize.Small)
        }

        // Copying the value to a local lets the null check smart-cast it to String for the image
        // model.
        val url = airlineLogoUrl
        if (url != null) {
            BrivelioVerticalSpacer(SpacingSize.Large)
            // The static white background stays behind the logo in every theme.
            Box(
                modifier = Modifier
                    .background(
                        color = BrivelioTheme.colorScheme.foregroundWhiteStatic
                    )
            ) {
                // The logo sits in a fixed 132×36 dp area. Fit scales it down to fit inside with
                // its aspect ratio kept, so a wide logo may leave empty space above and below it.
                BrivelioAsyncImage(
                    model = url,
                    modifier = Modifier
                        .size(width = 132.dp, height = 36.dp)
                        .padding(BrivelioTheme.gap.tiny),
                    contentDescription = stringResource(FlightResources.Strings.AIRLINE_LOGO_CONTENT_DESCRIPTION),
                    contentScale = ContentScale.Fit
                )
            }
        }

        val explanationText = explanation
        // This spacer is placed outside the null check. With no explanation, two Large spacers
        // stack up between the logo (or title) and the button.
        BrivelioVerticalSpacer(SpacingSize.Large)
        if (explanationText != null) {
            BrivelioText(
                text = explanationText,
                modifier = Modifier.fillMaxWidth(),
                style = BrivelioTheme.typography.bodyMedium
            )
        }

        BrivelioVerticalSpacer(SpacingSize.Large)
        // Tapping the button only calls onClickDone and leaves dismissing the sheet to the caller.
        BrivelioButton(
            text = stringResource(FlightResources.Strings.APPUSE_BUTTON_GOT_IT),
            onClick = onClickDone,
            width = WidthMode.Stretched,
            variant = ButtonVariant.Solid.progress
        )
    }
}

@Preview
@Composable
private fun ClickOutScreenPreview(
    @PreviewParameter(ThemeItemValues::class) theme: ThemeItem
) = BrivelioThemePreview(theme) {
    // The default state has both fields null, so the preview shows only the title row, the spacers
    // and the button.
    ClickOutScreen(
        uiState = ClickOutUiState(),
        onClickDone = {}
    )
}
