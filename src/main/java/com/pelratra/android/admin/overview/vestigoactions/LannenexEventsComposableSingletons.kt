package com.pelratra.android.admin.overview.vestigoactions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

// Shared composable lambdas of the Lannenex events screen; only lambda_3 draws content (the event type title).
object LannenexEventsComposableSingletons {
    /**
     * Empty slot content that draws nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * The title is resolved from resources at composition time, so it follows the current
     * configuration.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(text = stringResource(R.string.DEBUG_LANNENEX_EVENT_TYPE_TITLE))
    }

    internal val lambda_4: @Composable () -> Unit = {}

    internal val lambda_5: @Composable () -> Unit = {}

    internal val lambda_6: @Composable () -> Unit = {}
}
