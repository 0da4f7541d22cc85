package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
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
    @Composable
    fun getValue(): Float = when (this) {
        // Returns the bare number taken from the theme gap, so callers must add the unit back.
        // Reading BrivelioTheme requires composition, hence @Composable.
        Zero -> BrivelioTheme.gap.zero.value
        VeryTiny -> BrivelioTheme.gap.veryTiny.value
        Tiny -> BrivelioTheme.gap.tiny.value
        VerySmall -> BrivelioTheme.gap.verySmall.value
        Small -> BrivelioTheme.gap.small.value
        Medium -> BrivelioTheme.gap.medium.value
        Large -> BrivelioTheme.gap.large.value
        VeryLarge -> BrivelioTheme.gap.veryLarge.value
        ExtraLarge -> BrivelioTheme.gap.extraLarge.value
        VeryExtraLarge -> BrivelioTheme.gap.veryExtraLarge.value
        Huge -> BrivelioTheme.gap.huge.value
        VeryHuge -> BrivelioTheme.gap.veryHuge.value
    }
}
