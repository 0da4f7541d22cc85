/*
 * Draws the loading state of the cookie admin list: a medium circular progress indicator above a
 * large body-text hint, centered in a full-width box. It also provides a preview that renders the
 * same item under a given theme.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCircularProgressIndicator
import resources.R

@Composable
fun AdminCookieLoadingItem() {
    // The outer Box spans the full width and aligns its content to TopStart by default. The Column
    // overrides that default with its own Center alignment.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(64.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrivelioCircularProgressIndicator(
                size = BrivelioSize.Medium,
            )
            BrivelioVerticalSpacer(SpacingSize.Medium)
            BrivelioText(
                style = BrivelioTheme.typography.bodyLarge,
                text = stringResource(R.string.SERVER_FEATURES_LOADING_HINT)
            )
        }
    }
}

@Composable
fun AdminCookieLoadingItemPreview(
    theme: ThemeItem
) = BrivelioThemePreview(theme) {
    AdminCookieLoadingItem()
}
