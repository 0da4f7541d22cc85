package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

/**
 * Style configuration for [BrivelioTextField].
 *
 * This sealed interface represents different styling approaches and presets for text fields
 * in the Brivelio design system:
 * - **Form**: Form-style configuration with a trailing icon variant
 * - **Preset**: Predefined configurations
 * - **Custom**: Manual configuration with full control over styling options
 */
sealed interface BrivelioTextFieldStyle {
    /**
     * The default is the form style with the default trailing icon variant. Since Form is a data
     * class, a fresh Form() compares equal to this default.
     */
    companion object {
        /**
         * The default style for [BrivelioTextField]
         */
        val default: BrivelioTextFieldStyle = Form()
    }

    /**
     * Form-style text field.
     *
     * @property type The trailing icon variant of the field.
     */
    data class Form(
        val type: TrailingIconVariant = TrailingIconVariant.default,
    ) : BrivelioTextFieldStyle

    /**
     * Predefined text field presets.
     */
    sealed interface TextFieldPreset : BrivelioTextFieldStyle {
        /**
         * Presets carry no settings. As data objects, each preset is a single instance with value
         * equality and a readable toString.
         */
        data object Default : TextFieldPreset
        data object Outline : TextFieldPreset
    }

    /**
     * Custom style configuration with full control over all styling options.
     *
     * @property leadingIcon Optional icon drawn at the start of the text field.
     * @property trailingIcon Optional icon drawn at the end of the text field.
     * @property readOnly Whether the text field is read-only. Defaults to false.
     * @property lineLimits Configuration for single-line or multi-line behavior.
     * @property style The visual variant. Defaults to [BrivelioVariant.OutlinedVariant].
     * @property textStyle Optional custom text styling.
     */
    data class Custom(
        val leadingIcon: Painter? = null,
        val trailingIcon: (@Composable () -> Unit)? = null,
        val readOnly: Boolean = false,
        val lineLimits: BrivelioTextLines = BrivelioTextLines.default,
        val style: BrivelioVariant = BrivelioVariant.OutlinedVariant,
        val textStyle: TextStyle? = null,
    ) : BrivelioTextFieldStyle
}
