/*
 * Supplies a composable slot lambda that draws an empty Box clipped to a circle and filled with
 * the theme's static white foreground color.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Lambda wrapper defining a clipped white box.
 */
internal object BrivelioForegroundBoxLambdas {
    /**
     * With no size or content, the Box measures to its minimum constraints. The clip comes before
     * the background so that the fill is drawn circular.
     */
    val foregroundBoxLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(BrivelioTheme.colorScheme.foregroundWhiteStatic)
        )
    }
}
