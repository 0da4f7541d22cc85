/*
 * Holds composable lambdas that show a fixed Functional consent option inside a BrivelioScaffold:
 * brivelioScaffoldContent hands functionalOptionContent to the scaffold as its content, which
 * receives the scaffold's PaddingValues.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold

internal object MivaTroSplashLambdas {
    /**
     * Ignores the scaffold's PaddingValues. The no-op onClick with checked = true keeps
     * this toggle always checked.
     */
    internal val functionalOptionContent: @Composable (PaddingValues) -> Unit =
        {
            MivaTroOptionContent(
                title = "Functional",
                description = "These tracking technologies are used to enhance the user experience.",
                checked = true,
                enabled = true,
                onClick = {},
            )
        }
    /**
     * The opt-in lets this lambda call APIs marked with ExperimentalMaterial3Api without a
     * compiler error.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val brivelioScaffoldContent: @Composable () -> Unit =
        {
            BrivelioScaffold(content = functionalOptionContent)
        }
}
