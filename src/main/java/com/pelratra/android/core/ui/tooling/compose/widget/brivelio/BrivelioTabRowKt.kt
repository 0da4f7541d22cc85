/*
 * Renders a horizontal tab row from a list of labels, marks one tab as selected by its index, and
 * reports clicks with the clicked label. Material's TabRow gets a custom indicator and no divider,
 * and one BrivelioTab is emitted per label; a private preview feeds it an empty list under a
 * header.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.styling.compose.ProvideContentColor
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem

/**
 * The selected index is matched against list positions, so an index outside 0 until tabItems.size
 * leaves every tab unselected and hides the indicator; the callback gets the label, not its index.
 */
@Composable
fun BrivelioTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabItems: List<BrivelioLabel>,
    onTabClick: (BrivelioLabel) -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        indicator = { tabPositions: List<TabPosition> ->
            // only draw the indicator when the selected index has a measured tab position
            if (selectedTabIndex in tabPositions.indices) {
                // tabIndicatorOffset moves the bar to the selected tab's measured bounds, and the
                // bar is as thick as the theme's large border.
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    height = BrivelioTheme.border.large,
                    color = BrivelioTheme.colorScheme.foregroundBaseFocus,
                )
            }
        },
        divider = {},
    ) {
        ProvideContentColor(color = BrivelioTheme.colorScheme.elevationAppContent) {
            tabItems.forEachIndexed { index, item ->
                BrivelioTab(
                    item = item,
                    selected = index == selectedTabIndex,
                    onClick = { onTabClick(item) },
                )
            }
        }
    }
}

@Preview
@Composable
private fun BrivelioTabRowPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        LazyColumn {
            header("Tabs")
            item {
                // With an empty list and index 0, tabPositions is empty, so 0 is not in its
                // indices and the indicator guard draws nothing.
                BrivelioTabRow(selectedTabIndex = 0, tabItems = emptyList(), onTabClick = {})
            }
        }
    }
}

/**
 * Adds the heading as its own lazy item, using headerMedium in the current content color.
 */
private fun LazyListScope.header(text: String) {
    item {
        BrivelioText(text = text, style = BrivelioTheme.typography.headerMedium, color = BrivelioTheme.contentColor)
    }
}
