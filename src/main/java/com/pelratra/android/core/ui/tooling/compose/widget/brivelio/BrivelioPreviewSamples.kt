/*
 * A single internal composable lambda lays a label above a small circular progress indicator,
 * stacked from the top and aligned to the start.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds composable sample content showing a small progress indicator.
 */
object BrivelioPreviewSamples {

    /**
     * Kept as a value, so it can be passed wherever a composable lambda is expected, and it must
     * be invoked from composition.
     */
    internal val lambda1 = @Composable {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BrivelioText(text = "Small progress indicator")

            BrivelioCircularProgressIndicator(
                size = BrivelioSize.Small,
            )
        }
    }
}
