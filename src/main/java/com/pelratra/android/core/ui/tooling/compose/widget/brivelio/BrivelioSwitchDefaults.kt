/*
 * Maps Brivelio theme tokens onto Material3 SwitchColors. Both getters are @Composable because
 * they read BrivelioTheme during composition, and they are recomputed on each read. The thumb is
 * foregroundWhiteStatic in every state. Each disabled track reuses its enabled track color with
 * alpha set to disabledOpacity.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Contains default values used by the Brivelio switch.
 */
internal object BrivelioSwitchDefaults {

    /**
     * Passed to Color.copy as the alpha, so globalDisabled must be a Float.
     */
    val disabledOpacity
        @Composable
        get() = BrivelioTheme.opacities.globalDisabled

    /**
     * Checked border and icon colors are not passed, so SwitchDefaults supplies them. The
     * unchecked border matches its track, and the disabled unchecked border is transparent.
     */
    val defaultColors: SwitchColors
        @Suppress("LongMethod")
        @Composable
        get() = SwitchDefaults.colors(
            checkedThumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
            checkedTrackColor = BrivelioTheme.colorScheme.foregroundActionDefault,
            uncheckedThumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
            uncheckedTrackColor = BrivelioTheme.colorScheme.backgroundNeutralDefault,
            uncheckedBorderColor = BrivelioTheme.colorScheme.backgroundNeutralDefault,
            disabledCheckedThumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
            disabledCheckedTrackColor = BrivelioTheme.colorScheme.foregroundActionDefault.copy(alpha = disabledOpacity),
            disabledUncheckedThumbColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
            disabledUncheckedTrackColor = BrivelioTheme.colorScheme.backgroundNeutralDefault.copy(alpha = disabledOpacity),
            disabledUncheckedBorderColor = Color.Transparent,
        )
}
