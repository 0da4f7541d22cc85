/*
 * Renders a static showcase of three BrivelioTabRow styles: large, small and price labels. Each
 * row sits under its own header, and large spacers separate the sections inside a padded,
 * full-width column. No row ever changes selection, because each is fixed at index 0 and its click
 * handler does nothing. A private preview draws the screen in a given theme.
 */
package com.pelratra.android.admin.catalog.ui.tab

import admincatalog.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioLabel
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTabRow
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

@Composable
internal fun TabsScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The strings are read here, in composition, because stringResource is composable and
        // cannot be called inside the remember lambdas below.
        val plainText = stringResource(R.string.CATALOG_TABS_LABEL)
        val priceText = stringResource(R.string.CATALOG_TABS_PRICE_TEXT)
        // Without a key, remember builds each list only once for the life of this composition and
        // keeps the plainText value from that first pass.
        val largeLabels = remember {
            listOf(
                BrivelioLabel.Large(plainText),
                BrivelioLabel.Large(plainText),
                BrivelioLabel.Large(plainText)
            )
        }
        // Holds the same three identical labels, this time in the Small variant.
        val smallLabels = remember {
            listOf(
                BrivelioLabel.Small(plainText),
                BrivelioLabel.Small(plainText),
                BrivelioLabel.Small(plainText),
            )
        }
        // Price2 takes both the label and the price string, so all three tabs show the same pair.
        val priceLabels = remember {
            listOf(
                BrivelioLabel.Price2(plainText, priceText),
                BrivelioLabel.Price2(plainText, priceText),
                BrivelioLabel.Price2(plainText, priceText),
            )
        }

        // A large spacer comes before each header to set the three sections apart.
        BrivelioVerticalSpacer(size = SpacingSize.Large)
        BrivelioText(
            text = stringResource(R.string.CATALOG_TABS_LARGE),
            style = BrivelioTheme.typography.headerSmall
        )
        // A fixed selectedTabIndex of 0 and an empty onTabClick mean the first tab always appears
        // selected and taps have no effect.
        BrivelioTabRow(selectedTabIndex = 0, tabItems = largeLabels, onTabClick = {})

        BrivelioVerticalSpacer(size = SpacingSize.Large)
        BrivelioText(
            text = stringResource(R.string.CATALOG_TABS_SMALL),
            style = BrivelioTheme.typography.headerSmall
        )
        BrivelioTabRow(selectedTabIndex = 0, tabItems = smallLabels, onTabClick = {})

        BrivelioVerticalSpacer(size = SpacingSize.Large)
        BrivelioText(
            text = stringResource(R.string.CATALOG_TABS_PRICE),
            style = BrivelioTheme.typography.headerSmall
        )
        BrivelioTabRow(selectedTabIndex = 0, tabItems = priceLabels, onTabClick = {})
    }
}

/**
 * Wraps TabsScreen in BrivelioThemePreview for the given theme, with the screen using its default
 * Modifier.
 */
@Composable
private fun TabsScreenPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        TabsScreen()
    }
}
