package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable

/**
 * A [BrivelioActionText] composable lambdas.
 */
internal object BrivelioActionTextLambdas {

    /**
     * A simple action text.
     */
    val actionTextLambda: @Composable () -> Unit = {
        BrivelioActionText("Action text", {})
    }
}
