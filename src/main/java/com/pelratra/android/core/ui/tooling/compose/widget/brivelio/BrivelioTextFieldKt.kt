/*
 * Renders a themed text field through two public overloads, one for a TextFieldValue and one for a
 * plain String. Each overload wraps its value and callback in a TextInputValue and hands
 * everything to one private composable. That composable turns the style variant into a filled or
 * outlined look, line limits, a read-only flag, a text style and leading and trailing icons, using
 * small lookup helpers. Border, placeholder and icon colors come from the enabled, error,
 * completed and focus state. It stacks an optional label, the material3 TextField and an optional
 * error row in a Column that is dimmed when disabled. The remaining private composables build a
 * preview grid of form and search fields in each state.
 */
@file:JvmName("BrivelioTextFieldKt")

package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.previewFocusInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple
import app.ui.icons.BrivelioIcons.Icons

/**
 * Brivelio Text Field form component
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "CompositionLocalAllowlist")
private fun BrivelioTextFieldInternal(
    modifier: Modifier = Modifier,
    textFieldInput: TextInputValue,
    variant: BrivelioTextFieldStyle = BrivelioTextFieldStyle.default,
    enabled: Boolean = true,
    errorText: String? = null,
    error: Boolean = !errorText.isNullOrBlank(),
    completed: Boolean = false,
    placeholder: String? = null,
    label: String? = null,
    onClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // Resolves the variant to Filled or Outlined. TextFieldPreset.Default gives FilledVariant,
    // while TextFieldPreset.Outline and every Form give OutlinedVariant. Custom carries its own
    // choice.
    val style by rememberUpdatedState(getStyle(variant))
    // Focus is collected from the same interactionSource that is later passed to the TextField, so
    // the placeholder color follows real focus changes.
    val placeHolderColor by placeholderColor(
        enabled = enabled,
        error = error,
        completed = completed,
        interactionSource = interactionSource,
    )
    // This one tint is used for both the trailing icon and the leading icon built further down.
    val trailingIconTint by iconTintColor(style, error)
    // Only the outlined look draws its own border. The filled look relies on the TextField colors
    // alone and gets an empty Modifier here.
    val borderModifier = if (style == BrivelioVariant.OutlinedVariant) {
        val borderStrokeColor by borderColor(
            enabled = enabled,
            error = error,
            interactionSource = interactionSource,
        )
        Modifier.border(InputDefaults.defaultBorderStroke(borderStrokeColor), InputDefaults.shape)
    } else {
        Modifier
    }
    // Declared var because a clickable field swaps in a copy with altered disabled colors before
    // the TextField is drawn.
    var inputInternalColors = when (style) {
        BrivelioVariant.OutlinedVariant -> InputDefaults.outlineTextColors()
        BrivelioVariant.FilledVariant -> InputDefaults.filledTextColors()
    }
    // The alpha applies to the whole Column, so the label and error row dim together with the
    // field.
    val alpha = if (enabled) 1.0f else InputDefaults.disabledOpacity
    // The caller's modifier is not applied to this Column. It goes onto the TextField itself in
    // textFieldModifier.
    Column(modifier = Modifier.alpha(alpha)) {
        if (label != null) {
            BrivelioText(
                label,
                color = BrivelioTheme.contentColor,
                style = InputDefaults.defaultTextStyle,
            )
            BrivelioSpacer(SpacingSize.Tiny)
        }
        val lineLimits = getLineLimits(variant)
        // Keyed on variant. Custom uses its own flag and TextFieldPreset gives false. Form gives
        // true, because it is not a TextFieldPreset, so form fields are read-only unless a Custom
        // style says otherwise.
        val readOnly = remember(variant) { getReadOnly(variant) }
        // The click handling shares the field's interactionSource, so pressed and focus state
        // reach the same collectors. It is clipped to InputDefaults.shape so the ripple follows
        // the field's outline. It is enabled only while the field is enabled.
        val clickableModifier = if (onClick != null) {
            val ripple = rememberBrivelioRipple()
            Modifier
                .semantics { role = Role.Button }
                .clip(InputDefaults.shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    enabled = enabled,
                    onClick = onClick,
                )
        } else {
            null
        }
        // The caller's modifier comes first, then a minimum height and maximum width, then the
        // optional click handling, then the outlined border if any.
        val textFieldModifier = modifier
            .heightIn(min = InputDefaults.minHeight)
            .widthIn(max = InputDefaults.maxWidth)
            .then(clickableModifier ?: Modifier)
            .then(borderModifier)
        // A single-line limit forces both minLines and maxLines to 1. MultiLine passes its own
        // minimum and maximum heights in lines.
        val singleLine = lineLimits is BrivelioTextLines.SingleLine
        val minLines = when (lineLimits) {
            is BrivelioTextLines.SingleLine -> 1
            is BrivelioTextLines.MultiLine -> lineLimits.minHeightInLines
        }
        val maxLines = when (lineLimits) {
            is BrivelioTextLines.SingleLine -> 1
            is BrivelioTextLines.MultiLine -> lineLimits.maxHeightInLines
        }
        // The slot lambda is built only when placeholder text exists. Passing null lets the
        // TextField leave the placeholder slot empty.
        val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
            {
                BrivelioText(
                    placeholder,
                    color = placeHolderColor,
                )
            }
        } else {
            null
        }
        // Custom supplies its own lambda. A Form with IconRight and a non-null painter gets a
        // built icon, with a check mark added when completed. Every other case, including both
        // presets, gets null.
        val trailingIconContent = trailingIcon(variant, completed, trailingIconTint)
        // Only a Custom style can supply a text style. A Custom with a null style and every other
        // variant fall back to the default.
        val textStyle = getTextStyle(variant) ?: InputDefaults.defaultTextStyle
        // Both presets always show the search icon, Form shows none, and Custom may give null.
        val leadingIconPainter = getLeadingIcon(variant)
        val leadingIcon: (@Composable () -> Unit)? = if (leadingIconPainter != null) {
            {
                BrivelioIcon(
                    painter = leadingIconPainter,
                    modifier = Modifier.size(InputDefaults.leadingIcon),
                    tint = trailingIconTint,
                )
            }
        } else {
            null
        }
        // A clickable field takes no input itself; clicks are handled by the modifier.
        val textFieldEnabled = enabled && onClick == null
        // Here textFieldEnabled is false even when enabled is true, so the TextField would paint
        // its disabled colors. Mirroring the unfocused colors avoids that. A truly disabled field
        // is still dimmed by the Column alpha.
        if (onClick != null) {
            inputInternalColors = inputInternalColors.copyWithSameDisable()
        }
        // The two branches differ only in the value type. The String and TextFieldValue versions
        // of TextField are separate overloads, so each needs its own call with the smart-cast
        // value.
        when (textFieldInput) {
            is TextInputValue.StringValue -> {
                TextField(
                    value = textFieldInput.value,
                    onValueChange = textFieldInput.onValueChange,
                    modifier = textFieldModifier,
                    enabled = textFieldEnabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    label = null,
                    placeholder = placeholderContent,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIconContent,
                    prefix = null,
                    suffix = null,
                    supportingText = null,
                    isError = error,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    interactionSource = interactionSource,
                    shape = InputDefaults.shape,
                    colors = inputInternalColors,
                )
            }
            is TextInputValue.TextValue -> {
                TextField(
                    value = textFieldInput.value,
                    onValueChange = textFieldInput.onValueChange,
                    modifier = textFieldModifier,
                    enabled = textFieldEnabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    label = null,
                    placeholder = placeholderContent,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIconContent,
                    prefix = null,
                    suffix = null,
                    supportingText = null,
                    isError = error,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    interactionSource = interactionSource,
                    shape = InputDefaults.shape,
                    colors = inputInternalColors,
                )
            }
        }
        // This check uses isNullOrEmpty, while the default for error uses isNullOrBlank. With
        // errorText set to a single space, error stays false by default, yet the warning row is
        // still shown with that blank text.
        if (!errorText.isNullOrEmpty()) {
            BrivelioSpacer(SpacingSize.Tiny)
            // The warning icon and the error message are centred against each other on one line.
            Row(verticalAlignment = Alignment.CenterVertically) {
                BrivelioIcon(
                    painter = Icons.warningAlt,
                    modifier = Modifier.size(BrivelioTheme.iconSizes.extraSmall),
                    tint = InputDefaults.errorNegativeColor,
                )
                BrivelioSpacer(SpacingSize.Tiny)
                BrivelioText(
                    errorText,
                    color = InputDefaults.errorNegativeColor,
                    style = InputDefaults.errorTextStyle,
                )
            }
        }
    }
}

/**
 * Brivelio Text Field form component
 */
@Composable
fun BrivelioTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    variant: BrivelioTextFieldStyle = BrivelioTextFieldStyle.default,
    enabled: Boolean = true,
    errorText: String? = null,
    error: Boolean = !errorText.isNullOrBlank(),
    completed: Boolean = false,
    placeholder: String? = null,
    label: String? = null,
    onClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // The TextFieldValue path keeps the caller's full value object, selection included, and hands
    // each edit back unchanged through onValueChange.
    BrivelioTextFieldInternal(
        textFieldInput = TextInputValue.TextValue(value, onValueChange),
        variant = variant,
        enabled = enabled,
        errorText = errorText,
        error = error,
        completed = completed,
        placeholder = placeholder,
        label = label,
        onClick = onClick,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        modifier = modifier,
    )
}

/**
 * Brivelio Text Field form component
 */
@Composable
fun BrivelioTextField(
    staticValue: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    variant: BrivelioTextFieldStyle = BrivelioTextFieldStyle.default,
    enabled: Boolean = true,
    errorText: String? = null,
    error: Boolean = !errorText.isNullOrBlank(),
    completed: Boolean = false,
    placeholder: String? = null,
    label: String? = null,
    onClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // onValueChange defaults to a no-op. Without a callback, typed text is dropped and the field
    // keeps showing staticValue.
    BrivelioTextFieldInternal(
        textFieldInput = TextInputValue.StringValue(staticValue, onValueChange),
        variant = variant,
        enabled = enabled,
        errorText = errorText,
        error = error,
        completed = completed,
        placeholder = placeholder,
        label = label,
        onClick = onClick,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        modifier = modifier,
    )
}

/**
 * Header cell for the preview grids, drawn as centred emphasised text with vertical padding.
 */
@Composable
private fun PreviewHeaderText(
    text: String,
    alignment: Alignment = Alignment.Center,
) {
    Box(contentAlignment = alignment) {
        BrivelioText(
            text,
            modifier = Modifier.padding(vertical = BrivelioTheme.gap.medium),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodyLargeEmphasis,
        )
    }
}

/**
 * Builds one preview field from TextFieldPreviewData, fixing its value and state so each grid cell
 * shows a single look.
 */
@Composable
private fun PreviewTextField(
    it: TextFieldPreviewData,
) {
    // Remembered without a key, so the focused or unfocused source is chosen once on first
    // composition. A focused entry uses the preview source so it renders in its focused colors.
    val interactionSource = remember {
        if (it.focused) {
            previewFocusInteractionSource()
        } else {
            MutableInteractionSource()
        }
    }

    // Uses the String overload with a no-op callback, so the preview text never changes.
    BrivelioTextField(
        staticValue = it.text,
        onValueChange = {},
        variant = it.variant,
        enabled = it.enabled,
        errorText = it.errorText,
        error = it.isError,
        completed = it.isCompleted,
        placeholder = it.placeholder,
        label = it.label,
        interactionSource = interactionSource,
    )
}

/**
 * Trailing icon drawn at InputDefaults.trailingIconSize with the tint supplied by the caller.
 */
@Composable
private fun BrivelioTrailingIcon(painter: Painter, tint: Color) {
    BrivelioIcon(
        painter = painter,
        modifier = Modifier.size(InputDefaults.trailingIconSize),
        tint = tint,
    )
}

/**
 * Check mark shown for completed fields, always tinted with the positive foreground color rather
 * than the passed tint.
 */
@Composable
private fun BrivelioCompleteIcon() {
    BrivelioIcon(
        painter = Icons.checkAlt2,
        modifier = Modifier.size(InputDefaults.trailingIconSize),
        tint = BrivelioTheme.colorScheme.foregroundPositiveDefault,
    )
}

/**
 * Used for completed Form fields with IconRight. It places the caller's icon, a very small gap,
 * the check mark and a small trailing gap in one row.
 */
@Composable
private fun BrivelioCompleteIconRow(painter: Painter, tint: Color) {
    Row {
        BrivelioTrailingIcon(painter = painter, tint = tint)
        BrivelioSpacer(size = SpacingSize.VerySmall)
        BrivelioCompleteIcon()
        BrivelioSpacer(size = SpacingSize.Small)
    }
}

/**
 * The TextFieldPreset branch calls the preset overload below through the smart cast. It does not
 * recurse into this function.
 */
private fun getStyle(style: BrivelioTextFieldStyle): BrivelioVariant = when (style) {
    is BrivelioTextFieldStyle.TextFieldPreset -> getStyle(style)
    is BrivelioTextFieldStyle.Custom -> style.style
    is BrivelioTextFieldStyle.Form -> BrivelioVariant.OutlinedVariant
}

/**
 * Maps each preset to its look: Default is filled and Outline is outlined.
 */
private fun getStyle(style: BrivelioTextFieldStyle.TextFieldPreset): BrivelioVariant = when (style) {
    BrivelioTextFieldStyle.TextFieldPreset.Default -> BrivelioVariant.FilledVariant
    BrivelioTextFieldStyle.TextFieldPreset.Outline -> BrivelioVariant.OutlinedVariant
}

/**
 * Border colors follow a fixed precedence: disabled, then error, then focused, then the default. A
 * disabled field with an error still gets borderMid, and an erroring field keeps borderError while
 * focused.
 */
@Composable
private fun borderColor(
    enabled: Boolean,
    error: Boolean,
    interactionSource: InteractionSource,
): State<Color> {
    val focused by interactionSource.collectIsFocusedAsState()
    val color = when {
        !enabled -> BrivelioTheme.colorScheme.borderMid
        error -> BrivelioTheme.colorScheme.borderError
        focused -> BrivelioTheme.colorScheme.borderFocus
        else -> BrivelioTheme.colorScheme.borderMid
    }
    return rememberUpdatedState(color)
}

/**
 * The placeholder color is used only when the field is enabled, has no error, is unfocused and is
 * not completed. Any one of those failing switches to the regular input color, so focusing an
 * empty field darkens its placeholder.
 */
@Composable
private fun placeholderColor(
    enabled: Boolean,
    error: Boolean,
    completed: Boolean,
    interactionSource: InteractionSource,
): State<Color> {
    val focused by interactionSource.collectIsFocusedAsState()
    val color = if (enabled && !error && !focused && !completed) {
        BrivelioTheme.colorScheme.foregroundInputPlaceholder
    } else {
        BrivelioTheme.colorScheme.foregroundInputDefault
    }
    return rememberUpdatedState(color)
}

/**
 * For the filled look, the tint turns negative on error and otherwise uses the placeholder color.
 * The outlined look always uses the default input color, whatever the error state.
 */
@Composable
private fun iconTintColor(style: BrivelioVariant, error: Boolean): State<Color> {
    val color = when (style) {
        is BrivelioVariant.FilledVariant -> if (error) {
            BrivelioTheme.colorScheme.foregroundNegativeDefault
        } else {
            BrivelioTheme.colorScheme.foregroundInputPlaceholder
        }
        is BrivelioVariant.OutlinedVariant -> BrivelioTheme.colorScheme.foregroundInputDefault
    }
    return rememberUpdatedState(color)
}

/**
 * Marked composable even though it only reads icons from the icon set.
 */
@Composable
private fun getLeadingIcon(variant: BrivelioTextFieldStyle): Painter? = when (variant) {
    is BrivelioTextFieldStyle.TextFieldPreset -> Icons.search
    is BrivelioTextFieldStyle.Custom -> variant.leadingIcon
    is BrivelioTextFieldStyle.Form -> null
}

/**
 * Only Custom chooses its line limits. Every preset and Form is single-line.
 */
private fun getLineLimits(variant: BrivelioTextFieldStyle): BrivelioTextLines = when (variant) {
    is BrivelioTextFieldStyle.Custom -> variant.lineLimits
    else -> BrivelioTextLines.SingleLine
}

/**
 * Worked through the cases: Custom gives its own flag, TextFieldPreset gives false and Form gives
 * true.
 */
private fun getReadOnly(variant: BrivelioTextFieldStyle): Boolean = when (variant) {
    is BrivelioTextFieldStyle.Custom -> variant.readOnly
    else -> variant !is BrivelioTextFieldStyle.TextFieldPreset
}

/**
 * A null result makes the caller fall back to InputDefaults.defaultTextStyle.
 */
private fun getTextStyle(variant: BrivelioTextFieldStyle): TextStyle? = when (variant) {
    is BrivelioTextFieldStyle.Custom -> variant.textStyle
    else -> null
}

/**
 * The completed flag and the tint are captured in the returned lambda, so they only matter for a
 * Form with IconRight. A Custom trailing icon ignores both.
 */
@Composable
private fun trailingIcon(
    variant: BrivelioTextFieldStyle,
    completed: Boolean,
    tint: Color,
): (@Composable () -> Unit)? = when (variant) {
    is BrivelioTextFieldStyle.Custom -> variant.trailingIcon
    is BrivelioTextFieldStyle.Form -> {
        // An IconRight with a null trailingIcon yields null through the let, just as TextOnly
        // does, so no slot is shown.
        when (val type = variant.type) {
            is TrailingIconVariant.IconRight -> type.trailingIcon?.let { painter ->
                val composableTrailingIcon: @Composable () -> Unit = {
                    if (completed) {
                        BrivelioCompleteIconRow(painter = painter, tint = tint)
                    } else {
                        BrivelioTrailingIcon(painter, tint)
                    }
                }
                composableTrailingIcon
            }
            else -> null
        }
    }
    else -> null
}

/**
 * Lays out two three-column grids. Each row starts with a state header followed by one field per
 * column variant.
 */
@Composable
private fun BrivelioTextFieldLayoutPreview() {
    // The two base entries are a Form without an icon and a Form with the show icon, matching the
    // column headers below.
    val textFields = listOf(
        TextFieldPreviewData(
            variant = BrivelioTextFieldStyle.Form(TrailingIconVariant.TextOnly),
        ),
        TextFieldPreviewData(
            variant = BrivelioTextFieldStyle.Form(TrailingIconVariant.IconRight(Icons.show)),
        ),
    )
    // Each state list is a copy of the two base entries with a single field changed, so every row
    // differs from Default in one state only.
    val textFieldDefaults = textFields.toList()
    val textFieldDisabled = textFields.map { it.copy(enabled = false) }
    // Sets both errorText and isError, so the row shows the red border and the warning row under
    // each field.
    val textFieldError = textFields.map { it.copy(errorText = "Message here", isError = true) }
    val textFieldFocus = textFields.map { it.copy(focused = true) }
    val textFieldComplete = textFields.map { it.copy(isCompleted = true) }
    // Both grids share this padded Column, with a spacer separating the form section from the
    // search section.
    Column(modifier = Modifier.padding(16.dp)) {
        BrivelioText("Form", style = BrivelioTheme.typography.headerLarge)
        // With three fixed columns, each group of three items makes one visual row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
        ) {
            // An empty first cell leaves the corner above the row headers blank, so the column
            // headers line up over the fields.
            item { }
            item { PreviewHeaderText("Without icon") }
            item { PreviewHeaderText("With icon") }
            item { PreviewHeaderText("Default") }
            items(textFieldDefaults) { PreviewTextField(it) }
            item { PreviewHeaderText("Disabled") }
            items(textFieldDisabled) { PreviewTextField(it) }
            item { PreviewHeaderText("Focus") }
            items(textFieldFocus) { PreviewTextField(it) }
            item { PreviewHeaderText("Complete") }
            items(textFieldComplete) { PreviewTextField(it) }
            item { PreviewHeaderText("Error") }
            items(textFieldError) { PreviewTextField(it) }
        }
        BrivelioSpacer(SpacingSize.Medium)
        BrivelioText("Search", style = BrivelioTheme.typography.headerLarge)
        // The search grid is capped at 900 dp and aligned to the start.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .align(Alignment.Start)
                .sizeIn(maxWidth = 900.dp),
            verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
        ) {
            // Same layout as the form grid. The empty corner cell is followed by column headers
            // for the Default and Outline presets.
            item { }
            item { PreviewHeaderText("Default") }
            item { PreviewHeaderText("Outline") }
            // From here each row pairs a state header with a Default preset field and an Outline
            // preset field in that state.
            item { PreviewHeaderText("Enabled") }
            item {
                PreviewTextField(TextFieldPreviewData(variant = BrivelioTextFieldStyle.TextFieldPreset.Default))
            }
            item {
                PreviewTextField(TextFieldPreviewData(variant = BrivelioTextFieldStyle.TextFieldPreset.Outline))
            }
            item { PreviewHeaderText("Disabled") }
            item {
                PreviewTextField(
                    TextFieldPreviewData(variant = BrivelioTextFieldStyle.TextFieldPreset.Default, enabled = false),
                )
            }
            item {
                PreviewTextField(
                    TextFieldPreviewData(variant = BrivelioTextFieldStyle.TextFieldPreset.Outline, enabled = false),
                )
            }
            item { PreviewHeaderText("Focus") }
            item {
                PreviewTextField(
                    TextFieldPreviewData(variant = BrivelioTextFieldStyle.TextFieldPreset.Default, focused = true),
                )
            }
            item {
                PreviewTextField(
                    TextFieldPreviewData(variant = BrivelioTextFieldStyle.TextFieldPreset.Outline, focused = true),
                )
            }
        }
    }
}

/**
 * Previews the whole layout inside the given theme.
 */
@Composable
private fun BrivelioTextFieldPreview(theme: ThemeItem) {
    // The theme wrapper supplies BrivelioTheme values, such as colors, gaps and typography, that
    // the layout and fields read while drawing.
    BrivelioThemePreview(theme) {
        BrivelioTextFieldLayoutPreview()
    }
}

/**
 * Disabled colors mirror the unfocused ones, so a clickable (input-disabled) field keeps its enabled look.
 */
private fun TextFieldColors.copyWithSameDisable() = copy(
    disabledTextColor = unfocusedTextColor,
    disabledContainerColor = unfocusedContainerColor,
    disabledIndicatorColor = unfocusedIndicatorColor,
    disabledLabelColor = unfocusedLabelColor,
)
