/*
 * Renders one option row with a title and a description stacked on the left and a themed switch on
 * the right. The caller owns the checked state: toggling the switch only calls onClick, so the
 * switch shows a new state only after the caller passes an updated checked value. A private
 * preview renders one checked row inside a theme wrapper.
 */
package com.pelratra.android.mivatro.ui.profile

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
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSwitch
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer

@Composable
fun MivaTroOptionContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The theme's small vertical padding comes before the caller's modifier, so any padding the
    // caller adds sits inside it.
    Row(
        modifier = Modifier.padding(
            vertical = BrivelioTheme.gap.small,
        ).then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the texts the width left after the spacer and switch, so long text wraps
        // and the switch stays in view.
        Column(modifier = Modifier.weight(1f)) {
            BrivelioText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = BrivelioTheme.colorScheme.elevationAppContent,
                style = BrivelioTheme.typography.bodyLarge,
            )
            BrivelioVerticalSpacer(SpacingSize.VeryTiny)
            BrivelioText(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                style = BrivelioTheme.typography.bodyMedium,
            )
        }
        BrivelioSpacer(SpacingSize.Small)
        BrivelioSwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { onClick() },
        )
    }
}

@Composable
private fun MivaTroOptionContentPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        MivaTroOptionContent(
            title = "Title",
            description = "Description",
            checked = true,
            onClick = {},
        )
    }
}
