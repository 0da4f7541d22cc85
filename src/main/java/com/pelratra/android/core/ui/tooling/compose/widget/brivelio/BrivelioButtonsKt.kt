/*
 * Draws the design-system button on top of the Material3 Button and builds a preview gallery of
 * its variants. BrivelioButton works out colors and border, text style and content padding from
 * the ButtonVariant through small composable helpers that each return a State. It then chooses
 * between plain content and a content box with the progress background. Both paths share
 * ButtonContent, which places an optional icon before or after the text. The preview side turns a
 * variant list into preview items and lays them out in a six-column lazy grid with full-row
 * headers, followed by a column of hand-set custom buttons.
 */
@file:JvmName("BrivelioButtonsKt")

package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant.Borderless
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant.Outline
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant.Solid

/**
 * Emits the icon, spacer, text, spacer and icon as siblings, so the caller's Row (or the Button
 * content row) lays them out horizontally. At most one icon appears, on the side picked by
 * iconAlignment. Neither call site passes color, so the theme content color is always used.
 */
@Composable
private fun ButtonContent(
    text: String,
    color: Color = BrivelioTheme.contentColor,
    iconPainter: Painter?,
    iconAlignment: BrivelioAlignment,
    loading: Boolean = false,
    maxLines: Int
) {
    // takeIf yields null unless alignment is Start, which skips both the icon and its spacer, so
    // the text then has no leading gap.
    iconPainter?.takeIf { iconAlignment == BrivelioAlignment.Start }?.let {
        BrivelioIcon(
            painter = it,
            modifier = Modifier.size(BrivelioButtonDefaults.iconSize),
            tint = color
        )
        // The gap exists only when the icon is shown. It keeps the icon from touching the text.
        BrivelioHorizontalSpacer(SpacingSize.VerySmall)
    }

    BrivelioText(
        text = text,
        color = color,
        style = BrivelioTheme.textStyle,
        maxLines = maxLines,
        loading = loading
    )

    // Mirror of the Start case for End. Here the spacer comes before the icon so the gap stays
    // between icon and text.
    iconPainter?.takeIf { iconAlignment == BrivelioAlignment.End }?.let {
        BrivelioHorizontalSpacer(SpacingSize.VerySmall)
        BrivelioIcon(
            painter = it,
            modifier = Modifier.size(BrivelioTheme.iconSizes.base),
            tint = color
        )
    }
}

/**
 * The caller's modifier is chained before the vertical padding, so padding passed in, such as
 * start = 16.dp, applies outside the medium gap.
 */
@Composable
private fun ButtonHeaderText(
    modifier: Modifier = Modifier,
    text: String,
) {
    BrivelioText(
        text = text,
        modifier = modifier.padding(vertical = BrivelioTheme.gap.medium),
        color = BrivelioTheme.contentColor,
        style = BrivelioTheme.typography.headerMedium
    )
}

/**
 * Builds four sections from the same variant list, each with six buttons that differ from the
 * default in one option only: disabled, icon at the end, or stretched width.
 */
@ThemesPreview
@Composable
internal fun ButtonPreviewLayout() {
    // Each button is labeled from its own variant and uses the search icon, so the sections can be
    // compared cell by cell.
    val buttonsDefault = buildVariantStyleList().map {
        CookieItemCardPreviewComposables(
            text = it.toLabel(),
            iconPainter = BrivelioIcons.Icons.search,
            variant = it,
        )
    }
    val buttonsDisabled = buildVariantStyleList().map {
        CookieItemCardPreviewComposables(
            text = it.toLabel(),
            iconPainter = BrivelioIcons.Icons.search,
            variant = it,
            enabled = false
        )
    }
    val buttonsIconRight = buildVariantStyleList().map {
        CookieItemCardPreviewComposables(
            text = it.toLabel(),
            iconPainter = BrivelioIcons.Icons.search,
            iconAlignment = BrivelioAlignment.End,
            variant = it,
        )
    }
    val buttonsStretched = buildVariantStyleList().map {
        CookieItemCardPreviewComposables(
            text = it.toLabel(),
            iconPainter = BrivelioIcons.Icons.search,
            variant = it,
            width = WidthMode.Stretched
        )
    }

    Column {
        // Six fixed columns match the six variants per section, so each section fills exactly one
        // row below its full-width header.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.padding(16.dp),
            contentPadding = PaddingValues(0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each header must be emitted before its buttons, and the call order here sets the
            // order of sections on screen.
            buttonsHeader(text = "Default")
            buttons(buttonsDefault)
            buttonsHeader(text = "Icon End")
            buttons(buttonsIconRight)
            buttonsHeader(text = "Stretched")
            buttons(buttonsStretched)
            buttonsHeader(text = "Disabled")
            buttons(buttonsDisabled)
        }
        // The custom examples sit in the Column below the grid. They show width and minSize
        // combinations that the grid sections do not cover.
        ButtonHeaderText(modifier = Modifier.padding(start = 16.dp), text = "Custom")
        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {},
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "Fixed long width (progress)",
            width = WidthMode.Fixed(500.dp),
            variant = ButtonVariant.Solid.progress
        )
        BrivelioVerticalSpacer(SpacingSize.Medium)
        // With WrapContent and minSize 400.dp by 48.dp, a short label still yields a 400dp wide
        // button, while this long label can make it grow past 400dp.
        BrivelioButton(
            onClick = {},
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "Wrap content with min width (progress) and much more text is here",
            width = WidthMode.WrapContent,
            variant = ButtonVariant.Solid.progress,
            minSize = DpSize(400.dp, 48.dp),
        )
        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {},
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "Fixed short width (progress)",
            width = WidthMode.Fixed(120.dp),
            variant = ButtonVariant.Solid.progress
        )
        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {},
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "Fixed size (action)",
            width = WidthMode.Fixed(120.dp),
            variant = ButtonVariant.Solid.action
        )
        BrivelioVerticalSpacer(SpacingSize.Medium)
        // Passes an explicit textStyle, which textStyle() then uses instead of the theme text
        // style.
        BrivelioButton(
            onClick = {},
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "Text Transparent",
            iconPainter = BrivelioIcons.Icons.search,
            variant = ButtonVariant.Borderless.Transparent(
                textStyle = BrivelioButtonDefaults.textStyle
            )
        )
        BrivelioVerticalSpacer(SpacingSize.Medium)
        // Relies on the Transparent defaults for both text style and content padding.
        BrivelioButton(
            onClick = {},
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "Text Link",
            variant = ButtonVariant.Borderless.Transparent()
        )
    }
}

/**
 * Used only for enabled progress buttons. BrivelioButton gives the outer Button noContentPadding
 * in that case, so the padding is applied here inside the background box, and the progress
 * background covers the whole button area.
 */
@Composable
private fun GradientButtonContent(
    text: String,
    width: WidthMode = WidthMode.WrapContent,
    iconPainter: Painter? = null,
    iconAlignment: BrivelioAlignment = BrivelioAlignment.Start,
    minSize: DpSize = BrivelioButtonDefaults.defaultSize,
    loading: Boolean = false,
    maxLines: Int
) {
    // WidthMode.WrapContent maps to a bare Modifier here, unlike wrapContentWidth() in BrivelioButton,
    // so the Box just takes its content's width inside the button.
    val widthModifier = remember(width) {
        // Keyed on width so the modifier is rebuilt only when the width mode changes.
        when (width) {
            WidthMode.Stretched -> Modifier.fillMaxWidth()
            WidthMode.WrapContent -> Modifier
            is WidthMode.Fixed -> Modifier.width(width = width.width)
        }
    }

    // background comes before padding in the chain, so the background fills the padded area while
    // the padding only insets the icon and text.
    Box(
        modifier = Modifier
            .defaultMinSize(
                minWidth = minSize.width,
                minHeight = minSize.height
            )
            .then(widthModifier)
            .background(BrivelioTheme.colorScheme.backgroundProgressDefault)
            .padding(BrivelioButtonDefaults.contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Centers the icon and text vertically against each other within the box.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonContent(
                text = text,
                iconPainter = iconPainter,
                iconAlignment = iconAlignment,
                loading = loading,
                maxLines = maxLines
            )
        }
    }
}

/**
 * BrivelioButton
 *
 * @param modifier Allow adding some modifiers when needed to modify the layout
 * @param text Button label
 * @param iconPainter An icon can be shown with the text, set null when only text. Position of the icon is set by the iconAlignment parameter
 * @param iconAlignment Position of icon when used.
 * @param width Defines behavior how much space should button take on screen.
 * @param enabled Set true when button should have active behavior, false when button should behave in disabled state.
 * @param variant Possible variants are defined as subclasses of sealed class ButtonVariant
 * @param interactionSource Optionally provide an [interactionSource] to set the interaction with this button.
 * @param minSize Minimum size of the button
 * @param loading Passed to the button text to show its loading state
 * @param maxLines maximum number of lines
 */
@Composable
fun BrivelioButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    iconPainter: Painter? = null,
    iconAlignment: BrivelioAlignment = BrivelioAlignment.Start,
    width: WidthMode = WidthMode.WrapContent,
    enabled: Boolean = true,
    variant: ButtonVariant = Solid.base,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    minSize: DpSize = BrivelioButtonDefaults.defaultSize,
    loading: Boolean = false,
    maxLines: Int = 1
) {
    // Enabled progress buttons draw their content with the progress background instead of the plain content
    val showProgress = variant is Solid && variant.style == BrivelioButtonVariant.Progress && enabled

    // The helper returns a State and "by" reads its current value. The Pair is then split into the
    // Material colors and the optional border.
    val buttonColorsAndBorder by colorsAndBorder(variant, enabled)
    val (colors, border) = buttonColorsAndBorder

    val textStyle by textStyle(variant)

    // Sizes the outer button. WrapContent uses wrapContentWidth here, while the progress box maps
    // it to a bare Modifier.
    val widthModifier = remember(width) {
        when (width) {
            WidthMode.Stretched -> Modifier.fillMaxWidth()
            WidthMode.WrapContent -> Modifier.wrapContentWidth()
            is WidthMode.Fixed -> Modifier.width(width = width.width)
        }
    }

    // Yields noContentPadding when showProgress is true, so the progress box can reach the button
    // edges.
    val contentPadding by contentPadding(variant, showProgress)

    val shape = BrivelioButtonDefaults.shape

    val elevation = BrivelioButtonDefaults.buttonElevation()

    // The caller's modifier is chained after the size constraints. For example, width
    // Fixed(500.dp) with padding(horizontal = 16.dp) gives a button that measures 500dp in total,
    // padding included.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(
                minWidth = minSize.width,
                minHeight = minSize.height,
            )
            .then(widthModifier)
            .defaultMinSize(minWidth = minSize.width)
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // Sets the style resolved by textStyle() as the ambient text style for both content
        // variants.
        ProvideTextStyle(textStyle) {
            if (showProgress) {
                // Arguments are positional and must follow the parameter order of
                // GradientButtonContent: text, width, icon, alignment, minSize, loading, maxLines.
                GradientButtonContent(text, width, iconPainter, iconAlignment, minSize, loading, maxLines)
            } else {
                ButtonContent(text, iconPainter = iconPainter, iconAlignment = iconAlignment, loading = loading, maxLines = maxLines)
            }
        }
    }
}

/**
 * Wraps the gallery layout in the theme given by the ThemeItem.
 */
@Composable
private fun BrivelioButtonsPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        ButtonPreviewLayout()
    }
}

/**
 * Solid takes the color set of its style with the default border. Outline swaps its border on
 * enabled, and Borderless takes per-subtype colors with the text border. The enabled flag is read
 * only for the Outline border.
 */
@Composable
private fun colorsAndBorder(variant: ButtonVariant, enabled: Boolean): State<Pair<ButtonColors, BorderStroke?>> {
    // The when covers every ButtonVariant subtype, so adding a subtype breaks the build until a
    // branch is added.
    val (colors, border) = when (variant) {
        is Solid -> {
            val colors = when (variant.style) {
                BrivelioButtonVariant.Base -> BrivelioButtonDefaults.buttonSolidBaseColors()
                BrivelioButtonVariant.Progress -> BrivelioButtonDefaults.buttonSolidProgressColors()
                BrivelioButtonVariant.Action -> BrivelioButtonDefaults.buttonSolidActionColors()
                BrivelioButtonVariant.Negative -> BrivelioButtonDefaults.buttonSolidNegativeColors()
            }
            // Each BrivelioButtonVariant has its own color set. This when must stay exhaustive, so a new
            // style needs a branch here.
            colors to BrivelioButtonDefaults.defaultButtonBorder
        }

        // Outline is matched by equality, with no type check, so it is a single value.
        Outline -> {
            val border = if (enabled) BrivelioButtonDefaults.outlinedButtonBorder else BrivelioButtonDefaults.outlinedDisabledButtonBorder
            BrivelioButtonDefaults.buttonOutlineColors() to border
        }

        is Borderless -> {
            // Borderless.Base is matched by equality and Transparent by type, because Transparent
            // carries its own textStyle and contentPadding.
            val colors = when (variant) {
                Borderless.Base -> BrivelioButtonDefaults.buttonTextColors()
                is Borderless.Transparent -> BrivelioButtonDefaults.buttonTextTransparentColors()
            }
            colors to BrivelioButtonDefaults.textButtonBorder
        }
    }
    // rememberUpdatedState holds the latest pair and replaces it on every recomposition, so the
    // delegated reads in BrivelioButton always see the current variant and enabled state.
    return rememberUpdatedState(colors to border)
}

/**
 * Example: an enabled Solid progress button gets noContentPadding. The same button disabled has
 * showProgress false and falls through to the default contentPadding.
 */
@Composable
private fun contentPadding(variant: ButtonVariant, showProgress: Boolean): State<PaddingValues> = rememberUpdatedState(
    when {
        // Borderless.Transparent is checked first and keeps its own padding. It is never Solid, so
        // showProgress is false for it anyway.
        variant is Borderless.Transparent -> variant.contentPadding
        showProgress -> BrivelioButtonDefaults.noContentPadding
        else -> BrivelioButtonDefaults.contentPadding
    }
)

/**
 * A Transparent button uses its own textStyle, or BrivelioTheme.textStyle when that is null. Every
 * other variant uses BrivelioButtonDefaults.textStyle.
 */
@Composable
private fun textStyle(variant: ButtonVariant): State<TextStyle> = rememberUpdatedState(
    when (variant) {
        is Borderless.Transparent -> variant.textStyle
            ?: BrivelioTheme.textStyle

        else -> BrivelioButtonDefaults.textStyle
    }
)

/**
 * A span of 6 makes the header take a whole grid row, so the next item starts a new row.
 */
private fun LazyGridScope.buttonsHeader(text: String) {
    item(span = { GridItemSpan(6) }) {
        ButtonHeaderText(text = text)
    }
}

/**
 * Marked composable because it reads LocalLayoutDirection. The label is the variant word followed
 * by a space and the style name. For example, Solid(Progress) gives "Solid Progress", and Outline
 * gives "Outline" followed by a trailing space.
 */
@Composable
private fun ButtonVariant.toLabel(): String {
    val layoutDirection = LocalLayoutDirection.current
    val variant = when (this) {
        is Solid -> "Solid"
        Outline -> "Outline"
        is Borderless -> "Text"
    }
    // Only Solid carries a style. Outline and Borderless contribute an empty string.
    val style = when (this) {
        is Solid -> style
        Outline, is Borderless -> ""
    }
    return if (layoutDirection == LayoutDirection.Ltr) "$variant $style" else "$variant $style"
}

/**
 * Places one grid cell per preview item and copies its fields into BrivelioButton. minSize,
 * loading, maxLines and interactionSource stay at their defaults.
 */
private fun LazyGridScope.buttons(
    items: List<CookieItemCardPreviewComposables>
) {
    items(items) { v ->
        BrivelioButton(
            modifier = Modifier,
            onClick = {},
            text = v.text,
            iconPainter = v.iconPainter,
            iconAlignment = v.iconAlignment,
            width = v.width,
            enabled = v.enabled,
            variant = v.variant,
        )
    }
}

/**
 * This gives one Solid per BrivelioButtonVariant entry plus Outline and Borderless.Base. With the four styles
 * that is 6 buttons, exactly one grid row per section.
 */
private fun buildVariantStyleList(): List<ButtonVariant> =
    BrivelioButtonVariant.entries.map { Solid(it) } + listOf(Outline, Borderless.Base)
