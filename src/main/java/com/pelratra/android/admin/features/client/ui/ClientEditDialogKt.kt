/*
 * Shows an alert dialog that edits one feature item's value as free text and hands the converted
 * result back. The field's state is seeded once from the current value's string form. The value
 * kind picks the keyboard type and, on save, how the text is converted back before onClickConfirm
 * and then onDismissRequest run. Boolean values throw in both places, so callers must only open
 * this dialog for string or int items. An optional action refills the field with the item's
 * default, and a private preview at the end renders the int preview inside the chosen theme.
 */
package com.pelratra.android.admin.features.client.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue.BoolFeatureValue
import com.pelratra.android.admin.features.common.ui.FeatureValue.IntFeatureValue
import com.pelratra.android.admin.features.common.ui.FeatureValue.StringFeatureValue
import app.features.AppStrings
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioActionText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextLines
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer

@Composable
internal fun AdminClientEditDialog(item: AdminFeatureItem, onDismissRequest: () -> Unit, onClickConfirm: (propertyValue: Any?) -> Unit) {
    // Unkeyed remember: the text is seeded only on first composition and is not reseeded if a
    // different item arrives later; a value of 42 starts as "42" and a null value as an empty
    // field.
    var valueField by remember {
        val initialValue = item.featureValue.value?.toString().orEmpty()
        mutableStateOf(TextFieldValue(initialValue))
    }
    // Keyed on item so the choice is recomputed when the item changes; the throw happens during
    // composition, before the dialog is drawn.
    val keyboardType = remember(item) {
        when (item.featureValue) {
            is StringFeatureValue -> KeyboardType.Text
            is IntFeatureValue -> KeyboardType.Number
            is BoolFeatureValue -> throw UnsupportedOperationException("Boolean value is not supported")
        }
    }
    BrivelioAlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Column {
                BrivelioText(
                    text = stringResource(AppStrings.StringKeys.CLIENT_PROPERTIES_EDIT_TITLE),
                    style = BrivelioTheme.typography.headerMedium,
                )
                BrivelioVerticalSpacer(SpacingSize.Tiny)
                BrivelioText(
                    text = item.name,
                    style = BrivelioTheme.typography.bodyLarge,
                )
            }
        },
        text = {
            Column {
                // The keyboard type is only an input hint and does not stop non-digit text, which
                // is why the int conversion on save has to tolerate bad input.
                BrivelioTextField(
                    value = valueField,
                    onValueChange = { valueField = it },
                    variant = BrivelioTextFieldStyle.Custom(
                        lineLimits = BrivelioTextLines.MultiLine(),
                        style = BrivelioVariant.OutlinedVariant,
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                )
                // The reset action exists only when a default is known; without one, the field can
                // only be edited by hand.
                if (item.defaultValue != null) {
                    BrivelioVerticalSpacer(SpacingSize.Small)
                    val handler = remember(item) {
                        {
                            // Replaces the whole field, and a TextFieldValue built from text alone
                            // puts the cursor at the start.
                            valueField = TextFieldValue(item.defaultValue)
                        }
                    }
                    BrivelioActionText(
                        text = stringResource(AppStrings.StringKeys.CLIENT_PROPERTIES_SET_TO_DEFAULT),
                        onClick = handler
                    )
                }
            }
        },
        confirmButton = {
            val handler = remember(item, onClickConfirm, onDismissRequest) {
                {
                    // Reads the field when the button is clicked, not when the handler was
                    // remembered, because valueField is a state-backed delegate; for int items
                    // "12" becomes 12 while "1.5" or "" becomes null and is still confirmed.
                    val value = when (item.featureValue) {
                        is StringFeatureValue -> valueField.text
                        is IntFeatureValue -> valueField.text.toIntOrNull()
                        is BoolFeatureValue -> throw UnsupportedOperationException("Boolean value is not supported")
                    }
                    // Confirm runs before dismiss, so the new value is delivered while the dialog
                    // is still being closed.
                    onClickConfirm(value)
                    onDismissRequest()
                }
            }
            BrivelioActionText(
                text = stringResource(AppStrings.StringKeys.ADMIN_SAVE_BUTTON),
                onClick = handler
            )
        },
        dismissButton = {
            BrivelioActionText(
                text = stringResource(AppStrings.StringKeys.ADMIN_CANCEL_BUTTON),
                onClick = onDismissRequest
            )
        }
    )
}

/**
 * Wraps the populated int-value preview in BrivelioThemePreview so it renders with the given theme
 * item.
 */
@Composable
private fun BrivelioAlertDialogPreview(theme: ThemeItem) = BrivelioThemePreview(theme) {
    AdminClientEditDialogPreviews.EditDialogIntPopulatedPreview()
}
