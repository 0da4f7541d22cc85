/*
 * Builds a catalog screen that shows radio-button list items in one lazy column: four fixed rows
 * cover each mix of selected and enabled, then spacing and a divider, then one row per entry in
 * options. The fixed rows only forward a label string to onSelect. The option rows share one
 * remembered selection string and only update that local state when clicked.
 */
package com.pelratra.android.admin.catalog.ui.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.gutterSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemAction
import resources.R

@Composable
fun RadioButtonsScreen(
    modifier: Modifier = Modifier,
    options: List<String> = emptyList(),
    selected: String = "",
    onSelect: (String) -> Unit = {}
) {
    // The initial value is read only on the first composition, so a later change to selected from
    // the caller does not move the checked row.
    var selection: String by remember { mutableStateOf(selected) }
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top
    ) {

        // Fixed examples of each radio button state; clicks report a label to onSelect
        item {
            // isSelected is hard-coded on each fixed row, so clicking never changes how these rows
            // look; they only report their label.
            BrivelioListItemAction(
                ActionItemParams.RadioItemParams(
                    title = stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_SELECTED_ENABLED),
                    isEnabled = true,
                    isSelected = true
                )
            ) {
                onSelect("selected enabled")
            }
        }

        item {
            BrivelioListItemAction(
                ActionItemParams.RadioItemParams(
                    title = stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_SELECTED_DISABLED),
                    isEnabled = false,
                    isSelected = true
                )
            ) {
                onSelect("selected disabled")
            }
        }

        item {
            BrivelioListItemAction(
                ActionItemParams.RadioItemParams(
                    title = stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_NOT_SELECTED_ENABLED),
                    isEnabled = true,
                    isSelected = false
                )
            ) {
                onSelect("not selected enabled")
            }
        }

        item {
            BrivelioListItemAction(
                ActionItemParams.RadioItemParams(
                    title = stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_NOT_SELECTED_DISABLED),
                    isEnabled = false,
                    isSelected = false
                )
            ) {
                onSelect("not selected disabled")
            }
        }
        // A large gap before the divider and a tiny one after it separate the fixed examples from
        // the interactive group.
        gutterSpacer(SpacingSize.Large)
        item {
            HorizontalDivider()
        }
        gutterSpacer(SpacingSize.Tiny)
        // Interactive group: clicking an option makes it the single selected one
        items(options) { option ->
            val checked = selection == option
            // The checked state comes from plain string equality. With options ["A", "A"], both
            // rows show checked. If selection matches no option, for example an empty string, no
            // row is checked.
            BrivelioListItemAction(
                ActionItemParams.RadioItemParams(
                    title = option,
                    isEnabled = true,
                    isSelected = checked
                )
            ) {
                // Writing the state recomposes the rows, so the row that was checked before now
                // compares unequal and shows unchecked.
                selection = option
            }
        }
    }
}

@Composable
fun RadioButtonsScreenPreview() {
    // Item 2 starts checked, and onSelect keeps its default no-op.
    RadioButtonsScreen(
        options = listOf("Item 1", "Item 2", "Item 3", "Item 4"),
        selected = "Item 2"
    )
}
