/*
 * Renders a scrollable showcase of checkbox states: standalone, labelled and disabled checkboxes,
 * plus tri-state parents linked to child checkboxes. Each group sits in its own lazy item, with a
 * gutterSpacer call before it. Interactive samples keep their own remembered state, so toggling
 * one never changes another. CheckboxScreenPreviewLayout wraps the screen in BrivelioTheme, and
 * the annotated previews register light and dark brand variants with Showkase under one group.
 */
package com.pelratra.android.admin.catalog.ui.checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.gutterSpacer

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckboxScreen(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        gutterSpacer()
        item {
            Text(text = "Checkbox on its own row")
            FlowRow(modifier = Modifier.padding(bottom = 16.dp)) {
                // Remembered but not saved, so the value resets if this item leaves composition,
                // for example when the fragment view is recreated.
                var checked by remember { mutableStateOf(false) }
                // The semantics block gives this unlabelled checkbox an accessibility description,
                // because no Text sits next to it.
                Checkbox(modifier = Modifier.semantics { contentDescription = "Checkbox" }, checked = checked, onCheckedChange = { checked = it })
            }

            Text(text = "Checkbox with text that is vertically centered")
            FlowRow(modifier = Modifier.padding(bottom = 16.dp)) {
                var checked by remember { mutableStateOf(false) }
                // Row with CenterVertically aligns the label to the checkbox's vertical center.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = checked, onCheckedChange = { checked = it })
                    Text(text = "Some text vertically centered")
                }
            }

            Text(text = "Disabled Checkbox(true and false)")
            FlowRow(modifier = Modifier.padding(bottom = 16.dp)) {
                // Fixed values with no-op callbacks and enabled set to false show both disabled
                // looks, and taps change nothing.
                Checkbox(checked = true, onCheckedChange = {}, enabled = false)
                Checkbox(checked = false, onCheckedChange = {}, enabled = false)
            }
        }

        gutterSpacer()
        item {
            Text(text = "Indeterminate Checkbox with unselected parent and and unselected child")
            FlowRow(modifier = Modifier.padding(bottom = 16.dp)) {
                var parentChecked by remember { mutableStateOf(false) }
                var childChecked by remember { mutableStateOf(false) }
                Column {
                    // The displayed state follows childChecked only, while a click flips
                    // parentChecked and copies it to the child, so parentChecked is never shown
                    // directly.
                    TriStateCheckbox(
                        state = if (childChecked) ToggleableState.On else ToggleableState.Off,
                        onClick = {
                            parentChecked = !parentChecked
                            childChecked = parentChecked
                        }
                    )
                    Column {
                        // Toggling the child changes only childChecked, which alone drives the
                        // parent's On or Off display above.
                        Checkbox(checked = childChecked, onCheckedChange = {
                            childChecked = it
                        })
                    }
                }
            }
        }

        gutterSpacer()
        item {
            Text(text = "Indeterminate Checkbox with unselected parent and one selected child")
            FlowRow(modifier = Modifier.padding(bottom = 16.dp)) {
                var parentChecked by remember { mutableStateOf(false) }
                var child1Checked by remember { mutableStateOf(false) }
                var child2Checked by remember { mutableStateOf(false) }

                // The parent is checked only when both children are checked.
                fun refreshParentChecked() {
                    // Runs after every child change so parentChecked matches the pair; for
                    // example, child1 on and child2 off gives false.
                    parentChecked = when {
                        child1Checked && !child2Checked -> false
                        !child1Checked && child2Checked -> false
                        child1Checked && child2Checked -> true
                        !child1Checked && !child2Checked -> false
                        else -> parentChecked
                    }
                }

                Column {
                    // Exactly one checked child makes the parent indeterminate, while both checked
                    // or neither checked falls through to false.
                    val isIndeterminate = when {
                        child1Checked && !child2Checked -> true
                        !child1Checked && child2Checked -> true
                        else -> false
                    }

                    // A click flips parentChecked and copies it to both children. From the
                    // indeterminate state parentChecked is false, so one tap checks both children
                    // and the parent then shows On.
                    TriStateCheckbox(
                        state = when {
                            // Indeterminate is tested first, so a mixed pair always shows the dash
                            // whatever parentChecked holds, and only otherwise does parentChecked
                            // choose On or Off.
                            isIndeterminate -> ToggleableState.Indeterminate
                            parentChecked -> ToggleableState.On
                            else -> ToggleableState.Off
                        },
                        onClick = {
                            parentChecked = !parentChecked
                            child1Checked = parentChecked
                            child2Checked = parentChecked
                        },
                    )
                    Column {
                        // Each child writes its own flag and then recomputes the parent, keeping
                        // parentChecked in step with the pair.
                        Checkbox(
                            checked = child1Checked,
                            onCheckedChange = {
                                child1Checked = it
                                refreshParentChecked()
                            }
                        )
                        Checkbox(
                            checked = child2Checked,
                            onCheckedChange = {
                                child2Checked = it
                                refreshParentChecked()
                            }
                        )
                    }
                }
            }
        }

        gutterSpacer()
        item {
            Text(text = "Disabled Indeterminate Checkbox")
            FlowRow(modifier = Modifier.padding(bottom = 16.dp)) {
                // A fixed indeterminate state with enabled set to false shows the disabled dash,
                // and onClick does nothing.
                TriStateCheckbox(state = ToggleableState.Indeterminate, onClick = {}, enabled = false)
            }
        }
    }
}

@Composable
fun CheckboxScreenPreviewLayout(isDarkTheme: Boolean = false, themeVariant: BrandVariant) {
    BrivelioTheme(darkTheme = isDarkTheme, themeVariant = themeVariant) {
        CheckboxScreen()
    }
}

/**
 * Showkase lists each annotated preview under the CheckboxScreen group, labelled by its styleName.
 */
@ShowkaseComposable(group = "CheckboxScreen", styleName = "BrivelioTheme - Light Kayak")
@Composable
fun KayakLightCheckboxScreenPreview() {
    CheckboxScreenPreviewLayout(themeVariant = BrandVariant.KAYAK)
}

@ShowkaseComposable(group = "CheckboxScreen", styleName = "BrivelioTheme - Momondo - Light")
@Composable
fun MomondoCheckboxScreenPreview() {
    CheckboxScreenPreviewLayout(themeVariant = BrandVariant.MOMONDO)
}

@ShowkaseComposable(group = "CheckboxScreen", styleName = "BrivelioTheme - DrariVel - Light")
@Composable
fun DrariVelCheckboxScreenPreview() {
    CheckboxScreenPreviewLayout(themeVariant = BrandVariant.DRARIVEL)
}

@ShowkaseComposable(group = "CheckboxScreen", styleName = "BrivelioTheme - Kayak - Dark")
@Composable
fun KayakDarkCheckboxScreenPreview() {
    // Only this preview passes isDarkTheme as true, and the other three use the light default.
    CheckboxScreenPreviewLayout(isDarkTheme = true, themeVariant = BrandVariant.KAYAK)
}
