/*
 * Renders a demo screen with two buttons, each opening a variant of the themed alert dialog. Two
 * remembered flags drive which dialog is composed. A button sets its flag, and the dialog's
 * dismiss request clears it. Only one dialog is composed per recomposition.
 */
package com.pelratra.android.admin.catalog.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.IconPainter
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import app.ui.icons.BrivelioIcons

@Preview
@Composable
private fun ColorsScreenPreview() {
  // The theme wrapper is required because DialogsScreen reads BrivelioTheme.gap.
  BrivelioTheme {
    DialogsScreen()
  }
}
@Composable
fun DialogsScreen(
  modifier: Modifier = Modifier,
) {
  // Plain remember keeps these flags across recompositions but not across configuration changes,
  // so an open dialog closes on rotation.
  var openBasicAlertDialog by remember { mutableStateOf(false) }
  var openMinimalAlertDialog by remember { mutableStateOf(false) }

  // The else-if gives the basic dialog priority: if both flags are true, the minimal dialog
  // appears only after the basic one is dismissed and its flag cleared.
  if (openBasicAlertDialog) {
    BrivelioAlertDialog(
      onDismissRequest = { openBasicAlertDialog = false },
      icon = IconPainter(BrivelioIcons.Icons.search, contentDescription = "Search icon"),
      title = "Search",
      text = "Here is an search message",
      textConfirm = "OK",
      textDismiss = "Cancel",
    )
  } else if (openMinimalAlertDialog) {
    // Passes only the body text and confirm label, showing the dialog without icon, title or
    // dismiss button arguments.
    BrivelioAlertDialog(
      onDismissRequest = { openMinimalAlertDialog = false },
      text = "Some text here",
      textConfirm = "OK",
    )
  }

  // The caller's modifier is extended with the theme's medium gap rather than replaced, so padding
  // passed by a scaffold is kept.
  Column(modifier = modifier.padding(BrivelioTheme.gap.medium)) {
    BrivelioButton(
      onClick = { openBasicAlertDialog = true },
      text = "Show basic alert dialog",
      variant = ButtonVariant.Solid.action,
    )

    BrivelioVerticalSpacer(size = SpacingSize.Medium)

    BrivelioButton(
      onClick = { openMinimalAlertDialog = true },
      text = "Show alert dialog with text and confirm",
      variant = ButtonVariant.Solid.action,
    )
  }
}
