/*
 * Supplies the cells of a Brivelio text field preview catalogue, split into caption headers and
 * rendered fields. Header functions pass only a caption to PreviewHeaderText. Field functions
 * build a TextFieldPreviewData and hand it to PreviewTextField. Field cells differ only in preset
 * (DefaultPreset or OutlinePreset) and in whether complete, or value together with hasError, is
 * set; every other setting keeps the TextFieldPreviewData defaults. No state is held or shared
 * between the functions, so the caller decides their order and which headers go with which fields.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Preview cells for Brivelio text fields. The LazyItemScope extensions can only be called inside a
 * lazy list item, and each one emits a single header or a single field.
 */
internal object BrivelioPreviewComposables {
    /**
     * This is not a LazyItemScope extension, so it can be called outside a lazy list; it only
     * forwards to BrivelioTextFieldLayoutPreview.
     */
    @Composable
    fun TextFieldLayoutPreview() {
        BrivelioTextFieldLayoutPreview()
    }

    /**
     * This caption has no characters; AllEmpty is the only other header built the same way.
     */
    @Composable
    fun LazyItemScope.TextOnlyEmpty() {
        PreviewHeaderText(
            text = "",
        )
    }

    @Composable
    fun LazyItemScope.TextOnlyDefault() {
        PreviewHeaderText(
            text = "Text Only",
        )
    }

    @Composable
    fun LazyItemScope.IconAfterDefault() {
        PreviewHeaderText(
            text = "Icon Right",
        )
    }

    @Composable
    fun LazyItemScope.StateDefault() {
        PreviewHeaderText(
            text = "Default",
        )
    }

    @Composable
    fun LazyItemScope.StateDisabled() {
        PreviewHeaderText(
            text = "Disabled",
        )
    }

    @Composable
    fun LazyItemScope.StateFocus() {
        PreviewHeaderText(
            text = "Focus",
        )
    }

    @Composable
    fun LazyItemScope.StateComplete() {
        PreviewHeaderText(
            text = "Complete",
        )
    }

    @Composable
    fun LazyItemScope.StateError() {
        PreviewHeaderText(
            text = "Error",
        )
    }

    // region 1 field preview
    @Composable
    fun LazyItemScope.AllEmpty() {
        PreviewHeaderText(
            text = "",
        )
    }

    @Composable
    fun LazyItemScope.AllDefault() {
        PreviewHeaderText(
            text = "Default",
        )
    }

    @Composable
    fun LazyItemScope.AllOutline() {
        PreviewHeaderText(
            text = "Outline",
        )
    }

    /**
     * The caption names the state that DefaultTextFieldDefault and OutlineTextFieldDefault render;
     * all three V2 functions emit headers, not fields.
     */
    @Composable
    fun LazyItemScope.DefaultTextFieldDefaultV2() {
        PreviewHeaderText(
            text = "1-field Default",
        )
    }

    /**
     * Only the preset is set, so value, complete and hasError keep their TextFieldPreviewData
     * defaults.
     */
    @Composable
    fun LazyItemScope.DefaultTextFieldDefault() {
        PreviewTextField(
            TextFieldPreviewData(
                preset = BrivelioTextFieldStyle.TextFieldPreset.DefaultPreset,
            )
        )
    }

    /**
     * The data matches DefaultTextFieldDefault except for OutlinePreset, so the two cells differ
     * only in preset styling.
     */
    @Composable
    fun LazyItemScope.OutlineTextFieldDefault() {
        PreviewTextField(
            TextFieldPreviewData(
                preset = BrivelioTextFieldStyle.TextFieldPreset.OutlinePreset,
            )
        )
    }

    @Composable
    fun LazyItemScope.DefaultTextFieldCompleteV2() {
        PreviewHeaderText(
            text = "1-field Complete",
        )
    }

    /**
     * Setting complete = true is the only change from DefaultTextFieldDefault; no value is
     * supplied.
     */
    @Composable
    fun LazyItemScope.DefaultTextFieldComplete() {
        PreviewTextField(
            TextFieldPreviewData(
                complete = true,
                preset = BrivelioTextFieldStyle.TextFieldPreset.DefaultPreset,
            )
        )
    }

    @Composable
    fun LazyItemScope.OutlineTextFieldComplete() {
        PreviewTextField(
            TextFieldPreviewData(
                complete = true,
                preset = BrivelioTextFieldStyle.TextFieldPreset.OutlinePreset,
            )
        )
    }

    @Composable
    fun LazyItemScope.DefaultTextFieldErrorV2() {
        PreviewHeaderText(
            text = "1-field Error",
        )
    }

    /**
     * Error cells set a value as well as hasError, so the error state is rendered with text filled
     * in rather than empty.
     */
    @Composable
    fun LazyItemScope.DefaultTextFieldError() {
        PreviewTextField(
            TextFieldPreviewData(
                value = "Some text here",
                hasError = true,
                preset = BrivelioTextFieldStyle.TextFieldPreset.DefaultPreset,
            )
        )
    }

    /**
     * This mirrors DefaultTextFieldError with the same value and hasError, so only the preset
     * differs between the two error cells.
     */
    @Composable
    fun LazyItemScope.OutlineTextFieldError() {
        PreviewTextField(
            TextFieldPreviewData(
                value = "Some text here",
                hasError = true,
                preset = BrivelioTextFieldStyle.TextFieldPreset.OutlinePreset,
            )
        )
    }
// endregion
}
