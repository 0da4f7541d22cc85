/*
 * Shows a flexible-dates onboarding layout as one top-down column: a title, an illustration box, a
 * description, then two full-width buttons. It holds no state of its own. Each button only calls
 * the callback it was given, so the caller decides what choosing flexible or exact dates does. The
 * preview wraps the screen in the themed preview container and passes callbacks that do nothing.
 */
package com.pelratra.android.details.flexdates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import resources.R

@Composable
fun FlexDatesOnboardingScreen(
    onUseFlexibleDatesClicked: () -> Unit,
    onKeepExistingClicked: () -> Unit,
) {
    // The column fills the width and has a medium gap on every side, so each child below starts at
    // the same inset and is start-aligned.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.medium, vertical = BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the title all the row width left over, and it is the row's only
            // child.
            BrivelioText(
                text = stringResource(R.string.FLEXIBLE_DATES_TITLE),
                style = BrivelioTheme.typography.headerSmall,
                modifier = Modifier
                    .padding(top = BrivelioTheme.gap.small)
                    .weight(1f),
            )
        }
        BrivelioVerticalSpacer(size = SpacingSize.Large)
        // The box takes 30% of the maximum height its parent allows, so a 600dp limit gives a
        // 180dp box. Its children are drawn in order, so the background sits under the calendar
        // icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.3f),
            contentAlignment = Alignment.Center
        ) {
            // Populate background image with rounded corner
            BrivelioIcon(
                painter = painterResource(R.drawable.ic_flexible_dates_calendar_background),
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(8.dp)),
                tint = Color.Unspecified
            )
            // Populate calendar icon at center
            BrivelioIcon(
                painterResource(id = R.drawable.ic_flexible_dates_calendar),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.8f)
                    .align(Alignment.Center),
                contentDescription = stringResource(R.string.FLEXIBLE_DATES_CALENDAR_CONTENT_DESCRIPTION),
                tint = Color.Unspecified,
            )
        }
        BrivelioVerticalSpacer(size = SpacingSize.Small)
        BrivelioText(
            text = stringResource(R.string.FLEXIBLE_DATES_ONBOARDING_DESCRIPTION),
            modifier = Modifier.fillMaxWidth(),
            style = BrivelioTheme.typography.bodyMedium,
        )
        BrivelioVerticalSpacer(size = SpacingSize.Large)
        // The flexible-dates choice comes first and uses the action variant. The exact-dates
        // button below uses the base variant.
        BrivelioButton(
            onClick = onUseFlexibleDatesClicked,
            text = stringResource(R.string.FLEXIBLE_DATES_USE_FLEXIBLE_DATES),
            variant = ButtonVariant.Solid.action,
            width = WidthMode.Stretched,
        )
        BrivelioVerticalSpacer(size = SpacingSize.Small)
        BrivelioButton(
            onClick = onKeepExistingClicked,
            text = stringResource(R.string.FLEXIBLE_DATES_KEEP_EXACT_DATES),
            variant = ButtonVariant.Solid.base,
            width = WidthMode.Stretched,
        )
        BrivelioVerticalSpacer(size = SpacingSize.Medium)
    }
}

/**
 * The preview renders the screen under the given theme item, with empty click handlers.
 */
@Composable
fun FlexDatesOnboardingScreenPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme = theme) {
        FlexDatesOnboardingScreen(onUseFlexibleDatesClicked = {}, onKeepExistingClicked = {})
    }
}
