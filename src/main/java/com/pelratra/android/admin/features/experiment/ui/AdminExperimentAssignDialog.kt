/*
 * Shows an alert dialog with a title, one text field, OK and cancel, keeping the typed text in
 * local Compose state until OK hands it on.
 */
package com.pelratra.android.admin.features.experiment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import resources.R
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioActionText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField

/**
 * Asks for the name of an experiment to assign. Confirming hands the text to onSubmitData and then
 * closes the dialog through onDismiss.
 */
@Composable
internal fun AdminClientEditDialog(onDismiss: () -> Unit, onSubmitData: (String) -> Unit) {
    // Held with remember, so the text survives recomposition but starts empty each time the dialog
    // enters composition, and it is not saved across configuration changes.
    var valueField by remember { mutableStateOf(TextFieldValue("")) }
    // Dismissing from outside the dialog, by back, or by cancel calls only onDismiss. OK passes
    // the text exactly as typed, including an empty or untrimmed string, before calling onDismiss.
    BrivelioAlertDialog(
        onDismissRequest = onDismiss,
        title = { BrivelioText(text = stringResource(R.string.ENTER_EXPERIMENT_TO_ASSIGN)) },
        text = {
            BrivelioTextField(
                value = valueField,
                onValueChange = { valueField = it },
            )
        },
        confirmButton = {
            BrivelioActionText(
                text = stringResource(R.string.OK),
                onClick = {
                    onSubmitData(valueField.text)
                    onDismiss()
                }
            )
        },
        dismissButton = {
            BrivelioActionText(
                text = stringResource(R.string.ADMIN_CANCEL_BUTTON),
                onClick = onDismiss
            )
        }
    )
}
