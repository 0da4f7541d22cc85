/*
 * Renders an admin dialog for adding a cookie, driven entirely by an immutable AddCookieState and
 * an onEvent callback. A type dropdown at the top sends SelectType, and the body below it depends
 * on which subclass of state is passed: a regular form with name, value, domain and path, or a
 * meta form that picks a name from a list. Every field is controlled, showing the value from state
 * and reporting edits as actions, so the caller must supply an updated state for typed text or
 * selections to appear. Save is enabled by state.isValid.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import appresources.AppStringResources
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewSecondary
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.setTestId
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialog
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogConfirmButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlertDialogDismissButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCircularProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDropdownTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextLines
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

@Composable
internal fun AdminAddCookieDialog(
    state: AddCookieState,
    onDismissRequest: () -> Unit,
    onEvent: (action: AdminCookieAction) -> Unit
) {
    // Keyed on state, so the remembered type is read again whenever a different state arrives, and
    // the dropdown label follows the latest selection.
    val currentType = remember(state) { state.currentType }
    // Save sends SaveCookie before calling onDismissRequest, so the handler receives the save
    // while the dialog is still composed. The dialog then closes whatever the save's outcome.
    // Cancel and outside dismissal only call onDismissRequest and send no action.
    BrivelioAlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            BrivelioText(
                text = stringResource(AppStringResources.CookieStrings.ADMIN_ADD_COOKIE_BUTTON),
                style = BrivelioTheme.typography.headerMedium
            )
        },
        text = {
            Column {
                // The label shows the text of the current type, and the options list every
                // CookieFilterType entry in declaration order.
                BrivelioDropdownTextField(
                    modifier = Modifier.setTestId("textFieldCookieType").fillMaxWidth(),
                    label = stringResource(currentType.textResId),
                    optionItems = CookieFilterType.entries.map {
                        // Each item carries the enum constant itself as its value. The cast in
                        // onSelectItem relies on this list holding only CookieFilterType values.
                        DropDownItem(it, stringResource(it.textResId))
                    },
                    hint = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_TYPE),
                    onSelectItem = { item ->
                        onEvent(
                            AdminCookieAction.SelectType(item.id as CookieFilterType)
                        )
                    }
                )

                BrivelioVerticalSpacer(SpacingSize.Small)

                // Only the body under the type picker changes with the state subclass, so
                // switching type keeps the picker in place while the fields below it are swapped.
                when (state) {
                    is AddCookieState.AddCookieFormState -> AddRegularCookieContent(state, onEvent)
                    is AddCookieState.MetaCookieState -> AddMetaCookieContent(state, onEvent)
                }
            }
        },
        confirmButton = {
            BrivelioAlertDialogConfirmButton(
                modifier = Modifier.setTestId("buttonSave"),
                text = stringResource(AppStringResources.CookieStrings.ADMIN_SAVE_BUTTON),
                enabled = state.isValid,
                onClick = {
                    onEvent(AdminCookieAction.SaveCookie)
                    onDismissRequest()
                }
            )
        },
        dismissButton = {
            BrivelioAlertDialogDismissButton(
                modifier = Modifier.setTestId("buttonCancel"),
                text = stringResource(AppStringResources.CookieStrings.ADMIN_CANCEL_BUTTON),
                onClick = onDismissRequest
            )
        }
    )
}

/**
 * Draws the free-form cookie fields. Each field shows its value from the form state and sends one
 * change action per edit, for example ChangeName with the full new text, not just the typed
 * character.
 */
@Composable
private fun AddRegularCookieContent(
    state: AddCookieState.AddCookieFormState,
    onEvent: (action: AdminCookieAction) -> Unit
) {
    // Fields are stacked with the theme's small gap and take the full dialog width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small),
        horizontalAlignment = Alignment.Start
    ) {
        BrivelioTextField(
            modifier = Modifier
                .setTestId("textFieldCookieName")
                .fillMaxWidth(),
            value = state.name,
            onValueChange = { onEvent(AdminCookieAction.ChangeName(it)) },
            label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_NAME_HINT),
        )

        // The value field uses the multi-line outlined style so that long cookie values wrap
        // instead of scrolling on one line.
        BrivelioTextField(
            modifier = Modifier
                .setTestId("textFieldCookieValue")
                .fillMaxWidth(),
            value = state.value,
            variant = BrivelioTextFieldStyle.Custom(
                lineLimits = BrivelioTextLines.MultiLine(),
                style = BrivelioVariant.OutlinedVariant
            ),
            onValueChange = { onEvent(AdminCookieAction.ChangeValue(it)) },
            label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_VALUE_HINT)
        )

        // Domain and path are plain text here. This composable does not check their format; only
        // state.isValid gates the save button.
        BrivelioTextField(
            modifier = Modifier
                .setTestId("textFieldCookieDomain")
                .fillMaxWidth(),
            value = state.domain,
            onValueChange = { onEvent(AdminCookieAction.ChangeDomain(it)) },
            label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_DOMAIN_HINT)
        )

        BrivelioTextField(
            modifier = Modifier
                .setTestId("textFieldCookiePath")
                .fillMaxWidth(),
            value = state.path,
            onValueChange = { onEvent(AdminCookieAction.ChangePath(it)) },
            label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_PATH_HINT)
        )
    }
}

/**
 * Draws the meta-cookie form, where the name comes from a list supplied in state rather than being
 * typed, and only the value can be edited.
 */
@Composable
private fun AddMetaCookieContent(
    state: AddCookieState.MetaCookieState,
    onEvent: (action: AdminCookieAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small),
        horizontalAlignment = Alignment.Start
    ) {

        // Branch order matters. A state that is loading and also has an error message shows only
        // the spinner, and the name list and value field appear only when neither applies.
        when {
            state.isLoading -> {
                BrivelioVerticalSpacer(SpacingSize.Small)
                BrivelioCircularProgressIndicator()
            }

            // The error text replaces the whole form, so the user cannot pick a name or enter a
            // value until a state without an error arrives.
            state.errorMessage != null -> {
                BrivelioVerticalSpacer(SpacingSize.Small)
                BrivelioText(
                    text = state.errorMessage,
                    style = BrivelioTheme.typography.bodyLargeEmphasis
                )
            }

            else -> {
                // If no name is selected, the label is empty and only the hint is visible. The
                // cast in onSelectItem expects every option id to be a String, as in the preview,
                // where each id equals its label.
                BrivelioDropdownTextField(
                    modifier = Modifier
                        .setTestId("textFieldCookieName")
                        .fillMaxWidth(),
                    label = state.selectedName ?: "",
                    optionItems = state.options,
                    hint = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_NAME_HINT),
                    onSelectItem = { item ->
                        onEvent(
                            AdminCookieAction.SelectCookieName(item.id as String)
                        )
                    }
                )

                // The value field mirrors the one in the regular form and sends the same
                // ChangeValue action, so one handler serves both variants.
                BrivelioTextField(
                    modifier = Modifier
                        .setTestId("textFieldCookieValue")
                        .fillMaxWidth(),
                    value = state.value,
                    variant = BrivelioTextFieldStyle.Custom(
                        lineLimits = BrivelioTextLines.MultiLine(),
                        style = BrivelioVariant.OutlinedVariant
                    ),
                    onValueChange = { onEvent(AdminCookieAction.ChangeValue(it)) },
                    label = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_COOKIE_VALUE_HINT)
                )
            }
        }
    }
}

/**
 * Previews
 */
@ComposePreviewSecondary
@Composable
private fun BrivelioAlertDialogPreview(theme: ThemeItem) {
    // Previews the meta variant with "name1" selected from two options. Because onEvent and
    // onDismissRequest do nothing, interacting with the preview never changes what it shows.
    BrivelioThemePreview(theme) {
        AdminAddCookieDialog(
            state = AddCookieState.MetaCookieState(
                selectedName = "name1",
                options = listOf("name1", "name2").map { DropDownItem(label = it, id = it) }
            ),
            onDismissRequest = {},
            onEvent = {}
        )
    }
}
