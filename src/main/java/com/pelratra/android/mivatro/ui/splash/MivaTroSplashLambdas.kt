package com.pelratra.android.mivatro.ui.splash

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold

internal object MivaTroSplashLambdas {
    /**
     * Ignores the scaffold's PaddingValues. The no-op onCheckedChanged with isChecked = true keeps
     * this toggle always checked.
     */
    internal val functionalOptionContent: @Composable (PaddingValues) -> Unit =
        {
            MivaTroOptionContent(
                title = "Functional",
                description = "These tracking technologies are used to enhance the user experience.",
                isChecked = true,
                isEnabled = true,
                onCheckedChanged = {},
            )
        }
    /**
     * Passes functionalOptionContent as the scaffold's content slot.
     */
    internal val brivelioScaffoldContent: @Composable () -> Unit =
        {
            BrivelioScaffold(content = functionalOptionContent)
        }
}
