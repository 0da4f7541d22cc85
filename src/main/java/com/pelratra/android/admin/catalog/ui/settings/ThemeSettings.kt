/*
 * Lays out the theme settings: a theme variant selector and a dark mode switch over the app
 * surface colour. Neither control keeps its own state. Each change copies the current ThemeState
 * with one field replaced and passes it to the callback, so the screen only updates when the
 * caller passes the new state back in.
 */
package com.pelratra.android.admin.catalog.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.admin.catalog.R
import com.pelratra.android.admin.catalog.ui.ThemeState
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSwitch
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
internal fun ThemeSettingsContent(
    themeState: ThemeState,
    onChangeThemeState: (ThemeState) -> Unit
) {
    Column(
        modifier = Modifier
            .background(BrivelioTheme.colorScheme.elevationAppSurface)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BrivelioText(
            text = stringResource(R.string.THEME_VARIANT),
            style = BrivelioTheme.typography.headerXsmall
        )
        Spacer(modifier = Modifier.height(BrivelioTheme.gap.verySmall))
        // Only themeVariant is replaced, so the current darkTheme value is kept; for example,
        // picking another variant while darkTheme is true yields a state that is still dark.
        ThemeVariantSelection(themeState.themeVariant) { themeVariant ->
            onChangeThemeState(themeState.copy(themeVariant = themeVariant))
        }

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            BrivelioText(
                text = stringResource(R.string.DARK_MODE),
                style = BrivelioTheme.typography.headerXsmall
            )
            Spacer(modifier = Modifier.width(BrivelioTheme.gap.medium))
            // The switch shows the passed darkTheme rather than state of its own, so a toggle only
            // stays visible if the caller feeds the copied state back.
            BrivelioSwitch(
                checked = themeState.darkTheme,
                onCheckedChange = { darkTheme -> onChangeThemeState(themeState.copy(darkTheme = darkTheme)) }
            )
        }
    }
}

/**
 * Preview with a default ThemeState and a no-op callback, so the controls render but never change.
 */
@Preview
@Composable
private fun ThemeVariantSelectionPreview() {
    BrivelioTheme {
        ThemeSettingsContent(
            themeState = ThemeState(),
            onChangeThemeState = {}
        )
    }
}
