package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Enum to define different spacing sizes.
 */
enum class SpacingSize {
    /**
     * The when in getValue has no else branch, so adding an entry here fails to compile until it
     * gets its own branch.
     */
    Zero,
    VeryTiny,
    Tiny,
    VerySmall,
    Small,
    Medium,
    Large,
    VeryLarge,
    ExtraLarge,
    VeryExtraLarge,
    Huge,
    VeryHuge;

    /**
     * Gets the actual dimension value for the given [SpacingSize] from [BrivelioTheme.gap].
     */
    val value: Dp
        // Reading BrivelioTheme requires composition, hence @Composable.
        @Composable get() = when (this) {
        Zero -> BrivelioTheme.gap.zero
        VeryTiny -> BrivelioTheme.gap.veryTiny
        Tiny -> BrivelioTheme.gap.tiny
        VerySmall -> BrivelioTheme.gap.verySmall
        Small -> BrivelioTheme.gap.small
        Medium -> BrivelioTheme.gap.medium
        Large -> BrivelioTheme.gap.large
        VeryLarge -> BrivelioTheme.gap.veryLarge
        ExtraLarge -> BrivelioTheme.gap.extraLarge
        VeryExtraLarge -> BrivelioTheme.gap.veryExtraLarge
        Huge -> BrivelioTheme.gap.huge
        VeryHuge -> BrivelioTheme.gap.veryHuge
    }
}
