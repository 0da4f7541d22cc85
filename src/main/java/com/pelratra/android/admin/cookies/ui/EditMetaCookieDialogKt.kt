/*
 * Shows an alert dialog for editing a cookie's value while its name stays read-only. The value
 * text lives in remembered state seeded from the item, and a derived flag enables Save only when
 * that text is not blank and differs from the original. Save passes a copy of the item with the
 * new value to onClickConfirm and then calls onDismissRequest, so the caller receives the edit
 * before the dismiss. The title string is picked from the item's type.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogConfirmButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogDismissButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextLines
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVariant
import resources.AppStringResources

/**
 * The caller owns storage and visibility; this composable only reports the edited copy and the
 * dismiss request.
 */
@Composable
fun AdminEditMetaCookieDialog(
    item: AdminCookieContent.MetaDebugCookie2,
    onDismissRequest: () -> Unit,
    onClickConfirm: (AdminCookieContent.MetaDebugCookie2) -> Unit
) {
    // Remembered without a key, so if a different item arrives while the dialog stays composed,
    // the field keeps its earlier text rather than reseeding from the new value.
    var valueField: TextFieldValue by remember {
        mutableStateOf(
            TextFieldValue(item.value)
        )
    }
    // The text is the remember key, so the derived flag is rebuilt whenever the text changes.
    val isConfirmEnabled: Boolean by remember(valueField.text) {
        derivedStateOf {
            // Example with original "abc": "abc " enables Save because it differs and is not
            // blank, "   " disables it because it is blank, and retyping "abc" disables it because
            // nothing changed.
            !valueField.text.isBlank() && item.value != valueField.text
        }
    }

    // Used as an expression with no else branch, so it must stay exhaustive over item.type; each
    // of META, DEBUG and REGULAR picks its matching edit title.
    val dialogTitle: Int = when (item.type) {
        CookieFilterType.META -> AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DIALOG_TITLE_EDIT_COOKIE_META
        CookieFilterType.DEBUG -> AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DIALOG_TITLE_EDIT_COOKIE_DEBUG
        CookieFilterType.REGULAR -> AppStringResources.CookieStrings.COOKIE_MANAGEMENT_DIALOG_TITLE_EDIT_COOKIE_REGULAR
    }
    // Confirm sends item.copy with only value replaced and then dismisses. Cancel only dismisses,
    // dropping the typed text without calling onClickConfirm.
    BrivelioAlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            BrivelioText(
                text = stringResource(dialogTitle),
                style = BrivelioTheme.typography.headerMedium
            )
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small)
            ) {
                // The name is shown through staticValue with editing disabled and a no-op change
                // handler, so it cannot change here, and the copy made on save keeps it.
                BrivelioTextField(
                    staticValue = item.name,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    onValueChange = {},
                    label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_NAME_HINT),
                )
                // Each keystroke replaces valueField, which redraws the field and re-evaluates the
                // Save flag; the multi-line outlined style shows the value over several lines.
                BrivelioTextField(
                    value = valueField,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { valueField = it },
                    variant = BrivelioTextFieldStyle.Custom(
                        lineLimits = BrivelioTextLines.MultiLine(),
                        style = BrivelioVariant.OutlinedVariant,
                    ),
                    label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_VALUE_HINT),
                )
            }
        },
        confirmButton = {
            BrivelioAlertDialogConfirmButton(
                onClick = {
                    onClickConfirm(item.copy(value = valueField.text))
                    onDismissRequest()
                },
                text = stringResource(AppStringResources.CookieStrings.ADMIN_SAVE_BUTTON),
                enabled = isConfirmEnabled
            )
        },
        dismissButton = {
            BrivelioAlertDialogDismissButton(
                onClick = onDismissRequest,
                text = stringResource(AppStringResources.CookieStrings.ADMIN_CANCEL_BUTTON)
            )
        }
    )
}

/**
 * Renders MetaCookieDialogComposables.metaCookieDialogContent inside BrivelioThemePreview with the
 * passed theme.
 */
@Composable
@Preview
private fun BrivelioAlertDialogPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme, MetaCookieDialogComposables.metaCookieDialogContent)
}
