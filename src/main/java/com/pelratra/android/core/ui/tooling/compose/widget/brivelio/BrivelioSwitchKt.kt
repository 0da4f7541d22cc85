package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Brivelio toggle component.
 *
 * @param modifier Composable modifier.
 * @param onCheckedChange Callback for when the Switch is clicked.
 * @param checked Whether the Switch is "on" or "off".
 * @param enabled An optional state, true or false for whether the user can click the Switch.
 */
@Composable
fun BrivelioSwitch(
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    checked: Boolean,
    enabled: Boolean = true,
) {
    // With a null onCheckedChange, the Material3 Switch takes no input and only shows the checked
    // value. The colours always come from BrivelioDefaults.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        // Thumb content keeps the thumb at its full size in both states.
        thumbContent = { Box(modifier = Modifier.size(SwitchDefaults.IconSize)) },
        enabled = enabled,
        colors = BrivelioSwitchDefaults.defaultColors,
    )
}
