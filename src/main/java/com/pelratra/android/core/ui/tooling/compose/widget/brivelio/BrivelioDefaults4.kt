package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * A Brivelio based overload of [androidx.compose.material3.TopAppBarDefaults].
 *
 */
object BrivelioDefaults {
    /**
     * Zero on all four sides, so the bar content adds no system bar padding itself; any such
     * padding has to come from the surrounding layout.
     */
    val contentWindowInsets: WindowInsets
        @Composable
        get() = WindowInsets(0, 0, 0, 0)

    /**
     * Title and subtitle both come from the Brivelio typography scale rather than the Material
     * defaults.
     */
    val titleTextStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.headerSmall

    val subtitleTextStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodySmall

    /**
     * Creates a [TopAppBarColors] that is mapped to the corresponding Brivelio token.
     *
     */
    @Composable
    fun topAppBarColors() = TopAppBarDefaults.topAppBarColors(
        containerColor = BrivelioTheme.colorScheme.elevationAppSurface,
        scrolledContainerColor = BrivelioTheme.colorScheme.elevationAppSurface,
        navigationIconContentColor = BrivelioTheme.colorScheme.elevationAppContent,
        titleContentColor = BrivelioTheme.colorScheme.elevationAppContent,
        actionIconContentColor = BrivelioTheme.colorScheme.elevationAppContent,
    )

    /**
     * Creates default of level 2 elevation.
     *
     */
    val elevation: Dp
        /**
         * A getter rather than a stored value, so each read returns the current theme's level2
         * elevation.
         */
        @Composable
        get() = BrivelioTheme.elevations.level2
}
