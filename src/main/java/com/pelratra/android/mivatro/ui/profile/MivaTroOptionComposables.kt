package com.pelratra.android.mivatro.ui.profile

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold

internal object MivaTroOptionComposables {

    @Composable
    fun ScaffoldPreview() = BrivelioScaffold {
        // The option is checked, so the preview shows an option the user has already chosen.
        MivaTroOptionContent(
            title = "Title",
            description = "Some long description about what that is",
            checked = true,
            onClick = {}
        )
    }

}
