/*
 * Renders a read-only text field that anchors a Material 3 exposed dropdown menu and shows the
 * label of the last chosen option. Two pieces of local state drive it: an expanded flag and the
 * displayed text value. The expanded flag is toggled by taps on the box and cleared on dismiss or
 * on selection. Choosing an item writes its label into the field, closes the menu and then reports
 * the item through onSelectItem. A themed preview shows the field with three sample options.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrivelioDropdownTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    optionItems: List<DropDownItem>,
    onSelectItem: (DropDownItem) -> Unit,
    enabled: Boolean = true,
    hint: String? = null,
    isHintShown: Boolean = !hint.isNullOrBlank(),
    isError: Boolean = false,
    helperText: String? = null,
    errorText: String? = null,
    fillMaxWidth: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Read by both the menu's visibility and the chevron's rotation, so one flag keeps them in
    // step.
    var isExpanded by remember { mutableStateOf(false) }
    // Seeded once from label; since remember has no key, a later change to label does not replace
    // the shown text.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(label.orEmpty())) }

    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = {
            isExpanded = !isExpanded
        },
        modifier = modifier
    ) {
        val textFieldModifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier

        BrivelioTextField(
            value = textFieldValue,
            onValueChange = { },
            enabled = enabled,
            modifier = Modifier
                .menuAnchor()
                .then(textFieldModifier),
            placeholder = hint.takeIf { isHintShown },
            error = isError,
            errorText = errorText,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            variant = BrivelioTextFieldStyle.Custom(
                trailingIcon = {
                    BrivelioIcon(
                        painter = BrivelioIcons.NavigationIcons.chevronDown,
                        modifier = Modifier
                            .size(InputDefaults.trailingIconSize)
                            .rotate(if (isExpanded) 180f else 0f)
                    )
                }
            )
        )

        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false }
        ) {
            optionItems.forEach { item ->
                val onClick = remember(item, onSelectItem) {
                    {
                        // The shown text and the expanded flag are updated locally before the
                        // caller is told which item was chosen.
                        textFieldValue = TextFieldValue(item.label)
                        isExpanded = false
                        onSelectItem(item)
                    }
                }

                DropdownMenuItem(
                    text = { BrivelioText(item.label) },
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun BrivelioDropdownTextFieldPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        var selectedValue by remember { mutableStateOf("") }

        val dropDownItems = listOf(
            DropDownItem("Visa ending in 4242"),
            DropDownItem("Mastercard ending in 9760"),
            DropDownItem("Add a new payment method")
        )

        BrivelioDropdownTextField(
            label = "Choose an account",
            optionItems = dropDownItems,
            onSelectItem = { selectedValue = it.label },
            helperText = "This is some helpful text.",
            hint = "Hint"
        )
    }
}
