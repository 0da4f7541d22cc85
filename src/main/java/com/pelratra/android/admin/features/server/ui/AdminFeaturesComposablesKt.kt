/*
 * Shows a full-screen loading state, with a medium progress spinner above a localized hint, plus a
 * preview that renders it inside BrivelioThemePreview.
 */
package com.pelratra.android.admin.features.server.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCircularProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import res.R

@Composable
fun AdminFeaturesPageLoading() {
    // The Box fills all available space so that align(Alignment.Center) on the Column centers it
    // within the whole screen, not just within its content.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // fillMaxWidth with 64.dp padding keeps the content 64 dp in from each edge, and the
        // arrangement and alignment center the spinner, spacer and text on both axes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(64.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrivelioCircularProgressIndicator(size = BrivelioSize.Medium)
            // The medium spacer keeps the spinner and the hint text apart vertically.
            BrivelioVerticalSpacer(SpacingSize.Medium)
            BrivelioText(
                text = stringResource(R.string.SERVER_FEATURES_LOADING_HINT),
                style = BrivelioTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Preview only, wrapping the loading content in the theme preview container.
 */
@Preview(name = "Loading state")
@Composable
fun AdminFeaturesPageLoadingPreview() {
    BrivelioThemePreview {
        AdminFeaturesPageLoading()
    }
}
