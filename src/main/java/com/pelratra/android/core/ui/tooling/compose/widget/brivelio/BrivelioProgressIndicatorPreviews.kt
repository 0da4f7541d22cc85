package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

object BrivelioProgressIndicatorPreviews {

    /**
     * All content comes from BrivelioProgressIndicatorPreviewLayout; this function only registers
     * it as a preview.
     */
    @Preview(name = "Default")
    @Composable
    private fun DefaultPreview() = BrivelioProgressIndicatorPreviewLayout()
}
