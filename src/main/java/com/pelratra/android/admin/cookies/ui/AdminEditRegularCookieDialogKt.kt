/*
 * Shows a dialog where an admin edits only the value of a regular cookie, while name, domain, path
 * and expiration are shown in disabled fields. The typed value lives in local Compose state, and a
 * derived flag turns on the save button only when that value is non-blank and differs from the
 * original. On save, the caller first receives a copy of the cookie holding the new value, and
 * then the dismiss callback runs. A preview renders the dialog with sample data inside the themed
 * preview wrapper.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogConfirmButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogDismissButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextLines
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVariant
import resources.AppStringResources

/**
 * A dialog for editing a regular cookie.
 */
@Composable
fun AdminEditRegularCookieDialog(
    item: AdminCookieContent.RegularCookie,
    onDismissRequest: () -> Unit,
    onClickConfirm: (AdminCookieContent.RegularCookie) -> Unit,
) {
    // The field starts from item.value on first composition; because remember has no key, passing
    // a different item later keeps the text already typed instead of resetting it.
    var valueField by remember { mutableStateOf(TextFieldValue(item.value)) }
    // Reading the text here makes it the key below, so the derived flag is rebuilt whenever the
    // text changes.
    val valueText = valueField.text
    // Example with item.value "abc": "abc" gives false (unchanged), "   " gives false (blank),
    // "abc " gives true. Whitespace is not trimmed, so a trailing space counts as a change.
    val isConfirmEnabled by remember(valueText) {
        derivedStateOf {
            val text = valueField.text
            text.isNotBlank() && item.value != text
        }
    }

    // Dismissing from outside, pressing cancel and a successful save all go through
    // onDismissRequest, so the caller decides when the dialog leaves composition.
    BrivelioAlertDialog(
        onDismissRequest = onDismissRequest,
        icon = {
            BrivelioIcon(
                painter = BrivelioIcons.Icons.edit,
                contentDescription = "",
            )
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // The name is read-only, so onValueChange does nothing; the same pattern holds for
                // domain, path and expiration.
                BrivelioTextField(
                    modifier = Modifier.fillMaxWidth(),
                    staticValue = item.name,
                    onValueChange = {},
                    enabled = false,
                    placeholder = stringResource(AppStringResources.string.COOKIE_MANAGEMENT_COOKIE_NAME_HINT),
                )
                // This is the only editable field. Every keystroke replaces valueField, which
                // recomposes the dialog and re-evaluates the save button's enabled state.
                BrivelioTextField(
                    modifier = Modifier.fillMaxWidth(),
                    variant = BrivelioTextFieldStyle.Custom(
                        lineLimits = BrivelioTextLines.MultiLine(),
                        style = BrivelioVariant.OutlinedVariant,
                    ),
                    value = valueField,
                    onValueChange = { valueField = it },
                    placeholder = stringResource(AppStringResources.string.COOKIE_MANAGEMENT_COOKIE_VALUE_HINT),
                )
                // The domain is shown from item unchanged, and the saved copy keeps it as is.
                BrivelioTextField(
                    modifier = Modifier.fillMaxWidth(),
                    staticValue = item.domain,
                    onValueChange = {},
                    enabled = false,
                    placeholder = stringResource(AppStringResources.string.COOKIE_MANAGEMENT_COOKIE_DOMAIN_HINT),
                )
                // The path stays read-only; only the value goes into the copy passed to
                // onClickConfirm.
                BrivelioTextField(
                    modifier = Modifier.fillMaxWidth(),
                    staticValue = item.path,
                    onValueChange = {},
                    enabled = false,
                    placeholder = stringResource(AppStringResources.string.COOKIE_MANAGEMENT_COOKIE_PATH_HINT),
                )
                // Uses LocalDateTime.toString(), the ISO-8601 form, e.g. 2024-05-01T10:15:30.
                BrivelioTextField(
                    modifier = Modifier.fillMaxWidth(),
                    staticValue = item.expiration.toString(),
                    onValueChange = {},
                    enabled = false,
                    placeholder = stringResource(AppStringResources.string.COOKIE_MANAGEMENT_COOKIE_EXPIRATION_HINT),
                )
            }
        },
        confirmButton = {
            BrivelioAlertDialogConfirmButton(
                onClick = {
                    onClickConfirm(item.copy(value = valueField.text))
                    onDismissRequest()
                },
                text = stringResource(AppStringResources.string.ADMIN_SAVE_BUTTON),
                enabled = isConfirmEnabled,
            )
        },
        dismissButton = {
            BrivelioAlertDialogDismissButton(
                onClick = onDismissRequest,
                text = stringResource(AppStringResources.string.ADMIN_CANCEL_BUTTON),
            )
        },
    )
}

/**
 * Called with a ThemeItem and wrapped in BrivelioThemePreview, so the dialog is drawn with that
 * theme's styling.
 */
@Composable
private fun BrivelioAlertDialogPreview(theme: ThemeItem) = BrivelioThemePreview(theme) {
    // The value is already "cookie value", so the save button starts disabled. The expiration
    // comes from LocalDateTime.now(), so its text changes on every render.
    AdminEditRegularCookieDialog(
        item = AdminCookieContent.RegularCookie(
            name = "cookie name",
            value = "cookie value",
            domain = "cookie domain",
            path = "cookie path",
            expiration = java.time.LocalDateTime.now(),
        ),
        onDismissRequest = {},
        onClickConfirm = {},
    )
}
