/*
 * Renders a fixed catalog of four switch list items in a padded LazyColumn, one for each
 * combination of enabled and checked. Each item gets a ToggleItemParams with a localized label and
 * an empty change lambda, so tapping updates no state and every switch keeps its hard-coded state.
 * A preview wraps the screen in the theme.
 */
package com.pelratra.android.admin.catalog.ui.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import catalog.R
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemAction

@Composable
public fun SwitchScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its constraints apply before the content is wrapped
    // and padded by the theme's large gap.
    val modifierInSurface = modifier
        .wrapContentSize()
        .padding(BrivelioTheme.gap.large)

    LazyColumn(
        modifier = modifierInSurface,
        verticalArrangement = Arrangement.Top,
    ) {
        // Enabled and unchecked; the empty lambda ignores taps, so isChecked stays false on every
        // recomposition.
        item {
            BrivelioListItemAction(
                BrivelioListItem.ActionItemParams.ToggleItemParams(
                    stringResource(R.string.BRIVELIO_CATALOG_SWITCH_UNCHECKED_OFF),
                    isEnabled = true,
                    isChecked = false,
                ),
            ) { }
        }
        // Disabled and unchecked, showing the inactive off state.
        item {
            BrivelioListItemAction(
                BrivelioListItem.ActionItemParams.ToggleItemParams(
                    stringResource(R.string.BRIVELIO_CATALOG_SWITCH_DISABLED_OFF),
                    isEnabled = false,
                    isChecked = false,
                ),
            ) { }
        }
        // Enabled and checked, showing the default on state.
        item {
            BrivelioListItemAction(
                BrivelioListItem.ActionItemParams.ToggleItemParams(
                    stringResource(R.string.BRIVELIO_CATALOG_SWITCH_ON_DEFAULT),
                    isEnabled = true,
                    isChecked = true,
                ),
            ) { }
        }
        // Disabled and checked, showing the inactive on state.
        item {
            BrivelioListItemAction(
                BrivelioListItem.ActionItemParams.ToggleItemParams(
                    stringResource(R.string.BRIVELIO_CATALOG_SWITCH_DISABLED_ON),
                    isEnabled = false,
                    isChecked = true,
                ),
            ) { }
        }
    }
}

@Composable
public fun SwitchScreenPreview() {
    // The screen reads BrivelioTheme.gap for its padding, so the preview wraps it in BrivelioTheme
    // with the KAYAK brand.
    BrivelioTheme(false, BrandVariant.KAYAK) {
        SwitchScreen()
    }
}
