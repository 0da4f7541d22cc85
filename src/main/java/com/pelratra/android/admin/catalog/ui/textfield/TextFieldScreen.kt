/*
 * Builds a scrollable catalog page of text field variants from a UI state, a password selection
 * state and a password validity flag, and forwards username edits and dropdown selections to the
 * callbacks the caller supplies. Two thin wrappers fix the hint and style for form and search
 * fields so the rows only pass value, label and flags. A themed preview renders the screen from
 * the view model's initial state with no-op callbacks.
 */
package com.pelratra.android.admin.catalog.ui.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.icons.BrivelioIcons
import resources.R
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDropdownTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.TrailingIconVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.gutterSpacer
import text.field.TextFieldSelection
import text.field.rememberTextFieldSelectionState

/**
 * Stateless: every value shown comes from the parameters, and user actions leave only through
 * onChangeUserName and onSelectItem, so the caller owns all updates.
 */
@Composable
internal fun TextFieldScreen(
    state: TextFieldUiState,
    passwordFieldState: TextFieldSelection,
    isPasswordInvalid: Boolean,
    onChangeUserName: (String) -> Unit,
    onSelectItem: (DropDownItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Medium theme padding applies to the whole list, and Arrangement.Top keeps the rows packed at
    // the top when they are shorter than the screen.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        item { ComposeVariants() }
        // gutterSpacer is called at list scope between item blocks, not inside them, and a Large
        // size is passed where one group of variants ends and the next begins.
        gutterSpacer()
        item {
            BrivelioTextField(
                text = state.userName,
                hint = "Type your username here",
                onValueChange = onChangeUserName,
                style = BrivelioTextFieldStyle.FormTextFieldStyle(variant = TrailingIconVariant.TextOnly),
                errorText = state.userNameErrorText,
                label = "Username"
            )
        }
        gutterSpacer()
        item {
            // Its text is read from passwordFieldState, not from state, and its onValueChange is a
            // no-op lambda.
            BrivelioTextField(
                text = passwordFieldState.text.toString(),
                hint = "Add here the user name",
                onValueChange = {},
                style = BrivelioTextFieldStyle.FormTextFieldStyle(
                    variant = TrailingIconVariant.IconRight(icon = BrivelioIcons.Icons.show)
                ),
                errorText = if (isPasswordInvalid) "Password is invalid" else null,
                label = "Password",
                isError = isPasswordInvalid
            )
        }
        gutterSpacer(SpacingSize.Large)
        item { FormTextField() }
        gutterSpacer()
        item { FormTextFieldSuccess() }
        gutterSpacer()
        item { FormTextFieldError() }
        gutterSpacer()
        item { FormTextFieldDisabled() }
        gutterSpacer()
        item { FormTextFieldReadOnly() }

        gutterSpacer(SpacingSize.Large)
        item { SearchTextField() }
        gutterSpacer()
        item { SearchTextFieldSuccess() }
        gutterSpacer()
        item { SearchTextFieldError() }
        gutterSpacer()
        item { SearchTextFieldDisabled() }
        gutterSpacer()
        item { SearchTextFieldReadOnly() }
        gutterSpacer()
        item {
            BrivelioDropdownTextField(
                value = state.selectedDropDownText ?: "",
                items = state.dropdownItems,
                onItemSelected = onSelectItem,
                label = stringResource(R.string.COMPOSE_TEXT_FIELD_LABEL)
            )
        }

        gutterSpacer()
    }
}

/**
 * Wraps BrivelioTextField with a fixed hint, the form style built from variant and a no-op
 * onValueChange; a null errorText is passed through unchanged.
 */
@Composable
internal fun BrivelioFormTextField(
    value: String = "",
    errorText: String? = null,
    label: String,
    variant: TrailingIconVariant,
    enabled: Boolean = true,
    readOnly: Boolean = false,
) {
    BrivelioTextField(
        text = value,
        hint = "Type your text here",
        onValueChange = {},
        style = BrivelioTextFieldStyle.FormTextFieldStyle(variant = variant),
        enabled = enabled,
        errorText = errorText,
        label = label,
        readOnly = readOnly
    )
}

/**
 * Uses the default search style and only an isError flag, with no error text, and ignores edits
 * through a no-op onValueChange.
 */
@Composable
internal fun BrivelioSearchTextField(
    value: String = "",
    label: String,
    isError: Boolean = false,
    readOnly: Boolean = false,
) {
    BrivelioTextField(
        text = value,
        hint = "Type your text here",
        isError = isError,
        onValueChange = {},
        style = BrivelioTextFieldStyle.SearchTextFieldStyle.Default,
        label = label,
        readOnly = readOnly
    )
}

/**
 * Renders the screen inside BrivelioTheme, and rememberTextFieldSelectionState gives the password
 * field its own state within this preview.
 */
@ThemePreviews
@Composable
private fun TextFieldScreenPreview() {
    BrivelioTheme {
        TextFieldScreen(
            state = TextFieldViewModel.initialState,
            passwordFieldState = rememberTextFieldSelectionState(),
            isPasswordInvalid = false,
            onSelectItem = {},
            onChangeUserName = {}
        )
    }
}
