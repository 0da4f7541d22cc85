/*
 * Draws one option row with a title and description stacked on the left and a switch on the right.
 * The caller owns all state. It passes checked and enabled, and it receives onClick whenever the
 * switch is toggled. A preview function wraps content in the theme preview for a given theme item.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSwitch
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

/**
 * Stateless, so the switch moves only when the caller changes checked in response to onClick.
 */
@Composable
fun MivaTroOptionContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The fixed small-gap padding is applied before the caller's modifier, so a caller can add to
    // it but cannot remove it.
    Row(
        modifier = Modifier
            .padding(BrivelioTheme.gap.small)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Taking the remaining width lets long text wrap instead of pushing the switch off the
        // row.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BrivelioText(
                title,
                Modifier.fillMaxWidth(),
                BrivelioTheme.colorScheme.elevationAppContent,
                style = BrivelioTheme.typography.bodyMediumEmphasis
            )

            BrivelioVerticalSpacer(SpacingSize.Small)

            BrivelioText(
                description,
                Modifier.fillMaxWidth(),
                BrivelioTheme.colorScheme.elevationAppContent,
                style = BrivelioTheme.typography.bodyMedium
            )
        }

        BrivelioHorizontalSpacer(SpacingSize.Small)

        // Drops the new Boolean and just calls onClick. Whether the value flips is decided by
        // whatever the caller passes back as checked.
        BrivelioSwitch(
            onCheckedChange = { onClick() },
            checked = checked,
            enabled = enabled
        )


    }

}

/**
 * Takes a ThemeItem and draws its content inside BrivelioThemePreview for that theme.
 */
@Composable
private fun MivaTroOptionContentPreview(
    theme: ThemeItem
) {
    BrivelioThemePreview(theme) {
        Box(
            modifier = Modifier,
            content = {}
        )
    }
}
