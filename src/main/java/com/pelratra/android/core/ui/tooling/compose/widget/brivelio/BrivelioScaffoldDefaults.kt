/*
 * Gives Brivelio screens their scaffold defaults: the container color comes from the theme's app
 * surface, and the window insets are Material3's own. Both getters are @Composable and are read
 * during composition.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object BrivelioScaffoldDefaults {
    val containerColor: Color
        @Composable get() = BrivelioTheme.colorScheme.elevationAppSurface

    val contentWindowInsets: WindowInsets
        @Composable get() = ScaffoldDefaults.contentWindowInsets
}
