/*
 * Builds themed alert dialogs on top of the Material3 AlertDialog. The string-based overload turns
 * its plain arguments into composable slots and hands them to the slot-based overload, which fixes
 * the shape and colors from BrivelioTokens. The confirm and dismiss buttons are borderless
 * transparent buttons that get the action color as their content color. A preview renders the
 * string overload once for each theme item.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.styling.compose.ProvideContentColor
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview

/**
 * onConfirm and onDismiss default to onDismissRequest, so a caller that passes only
 * onDismissRequest gets buttons that both run that same callback; textConfirm is required, so a
 * confirm button is always shown.
 */
@Composable
fun BrivelioAlertDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    icon: IconPainter? = null,
    title: String? = null,
    text: String? = null,
    textConfirm: String,
    onConfirm: () -> Unit = onDismissRequest,
    textDismiss: String? = null,
    onDismiss: () -> Unit = onDismissRequest
) {
    // Each null argument becomes a null slot, which leaves that area out of the Material dialog;
    // for example, title = null gives a dialog with no header.
    BrivelioAlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        icon = icon?.let {
            {
                // The icon is drawn from the wrapper's painter, and its contentDescription is
                // passed through for accessibility.
                BrivelioIcon(
                    it.painter,
                    contentDescription = it.contentDescription
                )
            }
        },
        title = title?.let { { BrivelioText(text = it, style = BrivelioTheme.typography.headerMedium) } },
        text = text?.let { { BrivelioText(text = it, style = BrivelioTheme.typography.bodyMedium) } },
        confirmButton = {
            BrivelioAlertDialogConfirmButton(
                text = textConfirm,
                onClick = onConfirm
            )
        },
        dismissButton = textDismiss?.let {
            {
                // A dismiss button is created only when textDismiss is non-null; otherwise
                // onDismiss is never used.
                BrivelioAlertDialogDismissButton(
                    text = it,
                    onClick = onDismiss
                )
            }
        }
    )
}

@Composable
fun BrivelioAlertDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null
) {
    // Shape and every color come from BrivelioTokens, so callers of either overload cannot
    // override them.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = BrivelioTokens.shape,
        containerColor = BrivelioTokens.containerColor,
        iconContentColor = BrivelioTokens.iconContentColor,
        titleContentColor = BrivelioTokens.titleContentColor,
        textContentColor = BrivelioTokens.textContentColor
    )
}

/**
 * ProvideContentColor sets the action color for the button's content, and enabled is passed
 * straight to BrivelioButton.
 */
@Composable
fun BrivelioAlertDialogConfirmButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    ProvideContentColor(color = BrivelioTokens.actionColor) {
        BrivelioButton(
            modifier = modifier,
            onClick = onClick,
            text = text,
            enabled = enabled,
            variant = ButtonVariant.Borderless.Transparent(textStyle = BrivelioButtonDefaults.textStyle),
        )
    }
}

/**
 * This button has the same styling as the confirm button but takes no enabled parameter, so
 * BrivelioButton's own default decides whether it is enabled.
 */
@Composable
fun BrivelioAlertDialogDismissButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideContentColor(color = BrivelioTokens.actionColor) {
        BrivelioButton(
            modifier = modifier,
            onClick = onClick,
            text = text,
            variant = ButtonVariant.Borderless.Transparent(textStyle = BrivelioButtonDefaults.textStyle),
        )
    }
}

/**
 * Neither onConfirm nor onDismiss is given, so both buttons fall back to the no-op
 * onDismissRequest; no icon is shown.
 */
@Composable
@ThemesPreview
private fun BrivelioAlertDialogPreview(
    @PreviewParameter(ThemeItemValues::class) theme: ThemeItem
) {
    BrivelioThemePreview(theme) {
        BrivelioAlertDialog(
            onDismissRequest = {},
            title = "Title",
            text = "Text",
            textConfirm = "Confirm",
            textDismiss = "Cancel"
        )
    }
}
