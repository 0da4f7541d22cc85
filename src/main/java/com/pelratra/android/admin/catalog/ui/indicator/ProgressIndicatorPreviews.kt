/*
 * Renders the progress indicator screen inside the Brivelio theme for tooling previews, once in
 * the default mode and once with night mode forced.
 */
package com.pelratra.android.admin.catalog.ui.indicator

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@Preview(group = "DownloadIndicators")
@Preview(group = "DownloadIndicators", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProgressIndicatorsPreview() =
    BrivelioTheme {
        ProgressIndicatorsScreen()
    }
