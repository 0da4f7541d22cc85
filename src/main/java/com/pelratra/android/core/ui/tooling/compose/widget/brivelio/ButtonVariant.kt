package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle

/**
 * Visual variant of a button.
 */
sealed interface ButtonVariant {
    /**
     * Uses a [BrivelioButtonVariant] style.
     */
    data class Solid(
        val style: BrivelioButtonVariant,
    ) : ButtonVariant {

        /**
         * Shared instances, one per style; data class equality makes
         * Solid(BrivelioButtonVariant.Base) equal to Solid.base.
         */
        companion object {
            val base: Solid = Solid(BrivelioButtonVariant.Base)
            val progress: Solid = Solid(BrivelioButtonVariant.Progress)
            val action: Solid = Solid(BrivelioButtonVariant.Action)
            val negative: Solid = Solid(BrivelioButtonVariant.Negative)
        }
    }

    data object Outline : ButtonVariant

    sealed interface Borderless : ButtonVariant {
        data object Base : Borderless
        /**
         * Of the Borderless variants, only this one carries per-instance overrides; Base takes
         * none.
         */
        data class Transparent(
            /**
             * Optional [TextStyle] override.
             */
            val textStyle: TextStyle? = null,

            /**
             * Padding around the content.
             */
            val contentPadding: PaddingValues = BrivelioButtonDefaults.contentPadding,
        ) : Borderless
    }
}
