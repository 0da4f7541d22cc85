/*
 * Wraps the Material 3 Checkbox so every call gets the Brivelio clip shape and checkbox colors,
 * and adds a preview rendered per theme. The caller owns the checked state: this composable only
 * shows the checked value it receives and reports taps through onCheckedChange.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview

/**
 * Composable function to display Checkbox
 * @param modifier the modifier
 * @param  checked whether the checkbox is checked
 * @param enabled whether the checkbox is enabled
 * @param onCheckedChange callback when check clicked
 */
@Composable
fun BrivelioCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Remembered so the same interaction source survives recomposition and pressed or focus state
    // is not lost between frames.
    val interactionSource = remember { MutableInteractionSource() }
    // With the defaults, enabled is false and onCheckedChange is null, so the box is disabled
    // unless the caller passes enabled = true.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .padding(0.dp)
            .clip(BrivelioDefaults.shape),
        enabled = enabled,
        colors = BrivelioDefaults.checkBoxDefaultColors(),
        interactionSource = interactionSource
    )
}

@ThemesPreview
@Composable
private fun BrivelioCheckboxPreview(
    @PreviewParameter(ThemeItemValues::class) theme: ThemeItem,
) {
    // The theme comes from the preview parameter, so each ThemeItemValues entry renders the
    // content as its own preview.
    BrivelioThemePreview(theme) {
        CheckboxPreviews.lambda1()
    }
}
