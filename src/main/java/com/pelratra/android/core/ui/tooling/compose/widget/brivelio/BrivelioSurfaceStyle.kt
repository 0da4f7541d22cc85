package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Immutable

/**
 * Specifies the style for [BrivelioSurface].
 */
sealed interface BrivelioSurfaceStyle {

    /**
     * Outlined surface.
     */
    data object Outline : BrivelioSurfaceStyle

    /**
     * Solid surface which adapt colors to specific context.
     */
    @Immutable
    data class Solid(
        val style: BrivelioStyle,
    ) : BrivelioSurfaceStyle {

        /**
         * Ready-made instances, one per BrivelioStyle. Because Solid is a data class,
         * Solid(BrivelioStyle.Base) is equal to base, so callers may build their own.
         */
        companion object {

            /**
             * Base.
             */
            val base: Solid = Solid(BrivelioStyle.Base)

            /**
             * Action.
             */
            val action: Solid = Solid(BrivelioStyle.Action)

            /**
             * Navigation.
             */
            val navigation: Solid = Solid(BrivelioStyle.Navigation)

            /**
             * Surface.
             */
            val surface: Solid = Solid(BrivelioStyle.Surface)
        }
    }

    /**
     * Text-(only) surface.
     */
    @Immutable
    data class Text(val transparentBackground: Boolean = false) : BrivelioSurfaceStyle {

        /**
         * Base keeps the default transparentBackground = false. Transparent equals
         * Text(transparentBackground = true) under data class equality.
         */
        companion object {

            /**
             * Base.
             */
            val Base: Text = Text()

            /**
             * Transparent background.
             */
            val Transparent: Text = Text(transparentBackground = true)
        }
    }
}
