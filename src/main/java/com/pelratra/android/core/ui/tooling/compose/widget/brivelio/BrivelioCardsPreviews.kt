package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@Preview
@Composable
private fun BrivelioCardsPreview() {
    // The layout is drawn inside BrivelioTheme so that it picks up the Brivelio styling.
    BrivelioTheme {
        BrivelioCardsPreviewLayout()
    }
}
