package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Checkbox shape and colors from the Brivelio theme.
 */
private object BrivelioDefaults3 {

    @Composable
    fun getShape(): Shape {
        return BrivelioTheme.shapes.checkbox
    }

    @Composable
    fun checkBoxDefaultColors(): CheckboxColors {
        return CheckboxDefaults.colors(
            checkedColor = BrivelioTheme.colorScheme.foregroundActionDefault,
            uncheckedColor = BrivelioTheme.colorScheme.borderMid,
            checkmarkColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
            disabledCheckedColor = BrivelioTheme.colorScheme.foregroundActionDefault.copy(alpha = getDisabledOpacity()),
            disabledUncheckedColor = BrivelioTheme.colorScheme.borderMid.copy(alpha = getDisabledOpacity()),
            disabledIndeterminateColor = BrivelioTheme.colorScheme.foregroundActionDefault.copy(alpha = getDisabledOpacity()),
        )
    }

    @Composable
    private fun getDisabledOpacity(): Float {
        return BrivelioTheme.opacities.globalDisabled
    }
}
