/*
 * Holds ready-made composable lambdas for the TextField catalog. Headers print a section title in
 * headerMedium style, while form, search and outline items each render one field configuration
 * with fixed arguments. Every item except the screen preview is a LazyItemScope extension, so it
 * fits a lazy list item slot, and all are private to the object.
 */
package com.pelratra.android.admin.catalog.ui.textfield

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.TrailingIconVariant
import app.ui.icons.BrivelioIcons
import text.field.TextFieldSelection

/**
 * Composable content for the TextField catalog: section headers,
 * form and search field samples, an outline text field and a screen preview.
 */
object TextFieldPreviews {

    /**
     * Uses the same headerMedium style as the other two section headers.
     */
    private val functionalExamplesHeaderItem: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioText(
                text = "Functional examples",
                textStyle = BrivelioTheme.typography.headerMedium,
            )
        }

    private val stylesHeaderItem: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioText(
                text = "From styles",
                textStyle = BrivelioTheme.typography.headerMedium,
            )
        }

    /**
     * Baseline form sample with only a label and the TextOnly trailing variant; every other
     * parameter keeps its default.
     */
    private val textOnlyFormFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioFormTextField(
                label = "TextOnly",
                variant = TrailingIconVariant.TextOnly,
            )
        }

    /**
     * Matches the TextOnly sample plus an errorText, so the error message is the only difference.
     */
    private val errorFormFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioFormTextField(
                label = "Error",
                errorText = "Message here",
                variant = TrailingIconVariant.TextOnly,
            )
        }

    /**
     * Passes assistiveText together with isDisabled = true, so both are set on one sample.
     */
    private val disabledFormFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioFormTextField(
                label = "Disabled",
                assistiveText = "Some message here",
                variant = TrailingIconVariant.TextOnly,
                isDisabled = true,
            )
        }

    /**
     * The only form sample with a trailing icon, using IconRight with the show icon, combined with
     * isMultiline.
     */
    private val completeFormFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioFormTextField(
                label = "Complete",
                variant = TrailingIconVariant.IconRight(iconVector = BrivelioIcons.Icons.show),
                isMultiline = true,
            )
        }

    private val searchStylesHeaderItem: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioText(
                text = "Search styles",
                textStyle = BrivelioTheme.typography.headerMedium,
            )
        }

    /**
     * Search sample with only a label; all flags keep their defaults.
     */
    private val defaultSearchFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioSearchTextField(
                label = "Default",
            )
        }

    /**
     * Differs from the default search sample only by isEditable = true.
     */
    private val completeSearchFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioSearchTextField(
                label = "Complete",
                isEditable = true,
            )
        }

    /**
     * Labelled Error but passes isDisabled = true and no error text.
     */
    private val searchErrorFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioSearchTextField(
                label = "Error",
                isDisabled = true,
            )
        }

    /**
     * Uses the base BrivelioTextField with the Outline style variant; onValueChange and onClick
     * are empty lambdas, so neither event triggers anything here.
     */
    private val outlineTextFieldPreview: @Composable LazyItemScope.() -> Unit =
        {
            BrivelioTextField(
                label = "Outline",
                onValueChange = {},
                style = BrivelioTextFieldStyle.Variant.Outline,
                onClick = {},
            )
        }

    /**
     * A plain composable rather than a LazyItemScope extension, so it can be called outside a list
     * item. TextFieldScreen gets a fixed uiState with text John and no error, a default
     * TextFieldSelection, single-line mode and no-op callbacks, so change events are dropped.
     */
    private val textFieldScreenPreview: @Composable () -> Unit =
        {
            TextFieldScreen(
                uiState = TextFieldUiState(
                    text = "John",
                    error = null,
                ),
                selection = TextFieldSelection(),
                isMultiLine = false,
                onSelectionChange = {},
                onTextChange = {},
            )
        }
}
