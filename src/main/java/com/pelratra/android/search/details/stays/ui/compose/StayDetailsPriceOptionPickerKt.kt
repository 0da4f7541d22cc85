/*
 * Draws a dropdown picker for stay price options. The view-model overload collects the UI state
 * and sends the picked index to onUpdatePriceOptions. The stateless overload draws an anchor row
 * with the selected option's label and a menu with one entry per item. Whether the menu is open is
 * kept as local remembered state, with isEnabled as its starting value. The previews show the
 * picker open and closed.
 */
package com.pelratra.android.search.details.stays.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.extensions.falseIfNull
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.fieldShape
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsUiState
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsViewModel
import com.pelratra.android.search.details.stays.ui.model.isValid

@Composable
internal fun StayDetailsPriceOptionPickerComposeView(viewModel: StayDetailsPriceOptionsViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates arrive while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    StayDetailsPriceOptionPickerComposeView(
        uiState = uiState,
        onItemSelected = { viewModel.onUpdatePriceOptions(it) }
    )
}

// isEnabled sets the initial expanded state of the menu
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StayDetailsPriceOptionPickerComposeView(
    uiState: StayDetailsPriceOptionsUiState?,
    isEnabled: Boolean = false,
    onItemSelected: (Int) -> Unit = {},
) {
    // Nothing is drawn unless the state is non-null and both isValid() and isVisible, each passed
    // through falseIfNull, come out true, so a hidden or invalid state leaves no empty field
    // behind.
    if (uiState != null && uiState.isValid().falseIfNull() && uiState.isVisible.falseIfNull()) {
        // remember has no keys, so isEnabled is read only on the first composition, and a later
        // change to it neither opens nor closes the menu.
        var expanded by remember { mutableStateOf(isEnabled) }

        BrivelioTheme {
            // onExpandedChange is fed by taps on the anchor and writes the new value straight into
            // the local state.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier.padding(bottom = BrivelioTheme.gap.small),
            ) {

                // menuAnchor ties the menu's position and tap handling to this row, and border
                // comes before padding so the inner gap falls inside the outline.
                Row(
                    modifier = Modifier
                        .heightIn(min = 50.dp)
                        .focusable(enabled = true)
                        .fillMaxWidth()
                        .menuAnchor()
                        .border(
                            border = BorderStroke(1.dp, BrivelioTheme.colorScheme.borderMid),
                            shape = BrivelioTheme.shapes.fieldShape()
                        )
                        .padding(
                            horizontal = BrivelioTheme.gap.small,
                            vertical = BrivelioTheme.gap.small
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is the string resource at selectedItemIndex in items, and weight
                    // 1f gives it the leftover width so the arrow keeps its size and long text
                    // ends in an ellipsis.
                    BrivelioText(
                        text = stringResource(id = uiState.items[uiState.selectedItemIndex]),
                        modifier = Modifier.weight(weight = 1f),
                        color = BrivelioTheme.colorScheme.foregroundInputDefault,
                        overflow = TextOverflow.Ellipsis,
                        style = BrivelioTheme.typography.bodyMedium
                    )

                    // The arrow turns 180 degrees while the menu is open, and the null
                    // contentDescription leaves it out of accessibility.
                    Icon(
                        imageVector = BrivelioIcons.MaterialIcons.arrowDropDown,
                        modifier = Modifier.rotate(if (expanded) 180f else 0f),
                        contentDescription = null,
                        tint = BrivelioTheme.colorScheme.foregroundInputDefault,
                    )
                }

                // onDismissRequest only closes the menu, so tapping outside or pressing back
                // changes no selection.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.background(BrivelioTheme.colorScheme.elevationAppSurface)
                ) {
                    // The index sent back is the item's position in items, so tapping the second
                    // entry calls onItemSelected(1), which the view-model overload passes on as
                    // onUpdatePriceOptions(1); expanded is cleared first so the menu closes as it
                    // reports.
                    uiState.items.forEachIndexed { index, textId ->
                        DropdownMenuItem(
                            text = {
                                BrivelioText(
                                    text = stringResource(id = textId),
                                    style = BrivelioTheme.typography.bodyMedium
                                )
                            },
                            onClick = {
                                expanded = false
                                onItemSelected(index)
                            },
                            modifier = Modifier.exposedDropdownSize(matchAnchorWidth = true),
                            contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun StayDetailsPriceOptionPickerExpandedPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        // isEnabled true makes this preview start with its single-item menu open.
        StayDetailsPriceOptionPickerComposeView(uiState = StayDetailsPriceOptionsUiState(items = listOf(R.string.option_one), selectedItemIndex = 0, isVisible = true), isEnabled = true)
    }
}

@Composable
private fun StayDetailsPriceOptionPickerOneItemPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        // The default isEnabled of false shows only the closed anchor row with the first option's
        // label.
        StayDetailsPriceOptionPickerComposeView(uiState = StayDetailsPriceOptionsUiState(items = listOf(R.string.option_one), selectedItemIndex = 0, isVisible = true))
    }
}
