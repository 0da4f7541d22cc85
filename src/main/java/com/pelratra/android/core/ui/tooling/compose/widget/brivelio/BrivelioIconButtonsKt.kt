package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import app.ui.icons.BrivelioIcons

@Composable
private fun IconButtonPreviewLayout() {
    // Instantiate button example set with different sizes
    val items = listOf(
        IconButtonPreviewItem(
            painter = BrivelioIcons.Icons.search,
            size = PreviewSize.Small,
        ),
        IconButtonPreviewItem(
            painter = BrivelioIcons.Icons.search,
            size = PreviewSize.Large,
        ),
        IconButtonPreviewItem(
            painter = BrivelioIcons.Icons.search,
            size = PreviewSize.Large,
            enabled = false,
        ),
    )
    // copy keeps painter, size and enabled, so every style row shows the same Small, Large and
    // disabled Large cases and only the variant differs.
    val itemsWithSolidBase = items.map { it.copy(variant = BrivelioSurfaceStyle.Solid.base) }
    val itemsWithSolidAction = items.map { it.copy(variant = BrivelioSurfaceStyle.Solid.action) }
    val itemsWithSolidNavigation = items.map {
            it.copy(
                variant = BrivelioSurfaceStyle.Solid.navigation,
            )
        }
    val itemsWithSolidSurface = items.map { it.copy(variant = BrivelioSurfaceStyle.Solid.surface) }
    val itemsWithOutline = items.map { it.copy(variant = BrivelioSurfaceStyle.Outline) }
    val itemsWithText = items.map { it.copy(variant = BrivelioSurfaceStyle.Text.Base) }

    // Four fixed columns make each row a header cell plus the three entries of items, so items
    // must stay exactly three long or the rows shift out of line under the column headers.
    LazyVerticalGrid(
        GridCells.Fixed(4),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
    ) {
        // Column headers
        item { PreviewHeaderText("") }
        item { PreviewHeaderText("Small") }
        item { PreviewHeaderText("Large") }
        item { PreviewHeaderText("Disabled") }

        // Solid Base
        item { PreviewHeaderText("Solid Base") }
        items(itemsWithSolidBase) {
            PreviewIconButton(item = it)
        }

        // Solid Action
        item { PreviewHeaderText("Solid Action") }
        items(itemsWithSolidAction) {
            PreviewIconButton(item = it)
        }

        // Solid Navigation
        item { PreviewHeaderText("Solid Navigation") }
        items(itemsWithSolidNavigation) {
            PreviewIconButton(item = it)
        }

        // Solid Surface
        item { PreviewHeaderText("Solid Surface") }
        items(itemsWithSolidSurface) {
            PreviewIconButton(item = it)
        }

        // Outline
        item { PreviewHeaderText("Outline") }
        items(itemsWithOutline) {
            PreviewIconButton(item = it)
        }

        // Text
        item { PreviewHeaderText("Text") }
        items(itemsWithText) {
            PreviewIconButton(item = it)
        }
    }
}

/**
 * Kameleon Icon Button
 * @param onClick Will be called when the user clicks the button
 * @param modifier the modifier to apply to this layout
 * @param painter Used to display the icon inside the button
 * @param variant Changes the look of the button based on usage
 * @param size Tiny, Small, or Large
 * @param enabled enables or disables button interaction
 * @param contentDescription Description to be read by screen readers.
 */
@Composable
public fun BrivelioIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    size: PreviewSize = PreviewSize.Small,
    variant: BrivelioSurfaceStyle = BrivelioSurfaceStyle.Solid.base,
    enabled: Boolean = true,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // Solid and Text carry data that is forwarded (style, transparentBackground), while Outline
    // is matched as a single value and takes no extra style.
    when (variant) {
        is BrivelioSurfaceStyle.Solid -> {
            BrivelioSolidIconButton(
                onClick = onClick,
                modifier = modifier,
                painter = painter,
                style = variant.style,
                size = size,
                enabled = enabled,
                contentDescription = contentDescription,
                interactionSource = interactionSource,
            )
        }
        // The outline button takes no style or colour choice. Only enabled changes its look,
        // through the border.
        BrivelioSurfaceStyle.Outline -> {
            BrivelioOutlineIconButton(
                onClick = onClick,
                modifier = modifier,
                painter = painter,
                size = size,
                enabled = enabled,
                contentDescription = contentDescription,
                interactionSource = interactionSource,
            )
        }
        is BrivelioSurfaceStyle.Text -> {
            BrivelioTextIconButton(
                onClick = onClick,
                modifier = modifier,
                painter = painter,
                transparentBackground = variant.transparentBackground,
                size = size,
                enabled = enabled,
                contentDescription = contentDescription,
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * All button styles render their icon through this function, so icon sizing and contentDescription
 * handling stay the same across variants.
 */
@Composable
private fun BrivelioIconButtonContent(
    painter: Painter,
    size: PreviewSize = PreviewSize.Small,
    contentDescription: String? = null,
) {
    BrivelioIcon(
        painter = painter,
        modifier = Modifier.size(size.toIconSize()),
        contentDescription = contentDescription,
    )
}

/**
 * Kameleon Outline Icon Button
 * @param onClick Will be called when the user clicks the button
 * @param modifier the modifier to apply to this layout
 * @param painter Used to display the icon inside the button
 * @param size Tiny, Small, or Large
 * @param enabled enables or disables button interaction
 * @param contentDescription Description to be read by screen readers.
 */
@Composable
private fun BrivelioOutlineIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    size: PreviewSize = PreviewSize.Small,
    enabled: Boolean = true,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // The modifier chain runs wrapContentSize, then the fixed size, then the caller's modifier.
    // The first size in the chain wins, so a size in the caller's modifier cannot change the
    // button size. The border switches to the disabled variant whenever enabled is false.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .size(size.toButtonSize())
            .then(modifier),
        enabled = enabled,
        shape = BrivelioButtonDefaults.outlinedShape,
        colors = BrivelioButtonDefaults.buttonOutlineColors(),
        border = if (enabled) BrivelioButtonDefaults.outlinedButtonBorder else BrivelioButtonDefaults.outlinedDisabledButtonBorder,
        interactionSource = interactionSource,
    ) {
        BrivelioIconButtonContent(
            painter = painter,
            size = size,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Kameleon Solid Icon Button
 * @param onClick Will be called when the user clicks the button
 * @param modifier the modifier to apply to this layout
 * @param painter Used to display the icon inside the button
 * @param style Base, Action, Navigation, or Surface
 * @param size Tiny, Small, or Large
 * @param enabled enables or disables button interaction
 * @param contentDescription Description to be read by screen readers.
 */
@Composable
private fun BrivelioSolidIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    style: BrivelioStyle = BrivelioStyle.Base,
    size: PreviewSize = PreviewSize.Small,
    enabled: Boolean = true,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // The gradient is used only for an enabled Navigation button. A disabled Navigation button
    // falls back to plain content and shows only what buttonSolidNavigationColors gives it.
    val useGradient = style == BrivelioStyle.Navigation && enabled
    // This uses the same modifier chain as the outline button, so the caller's modifier cannot
    // change the size here either.
    Button(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .size(size.toButtonSize())
            .then(modifier),
        enabled = enabled,
        shape = BrivelioButtonDefaults.filledShape,
        colors = when (style) {
            BrivelioStyle.Base -> BrivelioButtonDefaults.buttonSolidBaseColors()
            BrivelioStyle.Action -> BrivelioButtonDefaults.buttonSolidActionColors()
            BrivelioStyle.Navigation -> BrivelioButtonDefaults.buttonSolidNavigationColors()
            BrivelioStyle.Surface -> BrivelioButtonDefaults.buttonSolidSurfaceColors()
        },
        interactionSource = interactionSource,
    ) {
        if (useGradient) {
            GradientIconButtonContent(painter = painter, size = size, contentDescription = contentDescription)
        } else {
            BrivelioIconButtonContent(painter = painter, size = size, contentDescription = contentDescription)
        }
    }
}

/**
 * Kameleon Text Icon Button
 * @param onClick Will be called when the user clicks the button
 * @param modifier the modifier to apply to this layout
 * @param painter Used to display the icon inside the button
 * @param size Tiny, Small, or Large
 * @param enabled enables or disables button interaction
 * @param contentDescription Description to be read by screen readers.
 */
@Composable
private fun BrivelioTextIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    transparentBackground: Boolean = false,
    size: PreviewSize = PreviewSize.Small,
    enabled: Boolean = true,
    contentDescription: String? = null,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
) {
    // transparentBackground only selects between the two text colour sets. Shape and size match
    // the solid button.
    Button(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .size(size.toButtonSize())
            .then(modifier),
        enabled = enabled,
        shape = BrivelioButtonDefaults.filledShape,
        colors = if (transparentBackground) BrivelioButtonDefaults.buttonTextTransparentColors() else BrivelioButtonDefaults.buttonTextColors(),
        interactionSource = interactionSource,
    ) {
        BrivelioIconButtonContent(
            painter = painter,
            size = size,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Used only by the enabled Navigation solid button, which paints the theme's navigation brush
 * behind the icon.
 */
@Composable
private fun GradientIconButtonContent(
    painter: Painter,
    size: PreviewSize = PreviewSize.Small,
    contentDescription: String? = null,
) {
    // The background comes before fillMaxWidth in the chain, so the brush covers the full width of
    // the button content, not just the icon.
    Box(
        modifier = Modifier
            .background(brush = BrivelioTheme.colorScheme.backgroundNavDefault)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        BrivelioIconButtonContent(
            painter = painter,
            size = size,
            contentDescription = contentDescription,
        )
    }
}

/**
 * The layout is wrapped in BrivelioThemePreview so the theme tokens used below resolve for the
 * given theme.
 */
@Composable
private fun BrivelioButtonsPreview(
    theme: ThemeItem,
) {
    BrivelioThemePreview(theme = theme) {
        IconButtonPreviewLayout()
    }
}

@Composable
private fun PreviewHeaderText(
    text: String,
) {
    // The Box centres the header text within its grid cell, lining it up with the buttons in the
    // same row.
    Box(
        contentAlignment = Alignment.Center,
    ) {
        BrivelioText(
            modifier = Modifier.padding(vertical = BrivelioTheme.gap.medium),
            text = text,
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.headerMedium,
        )
    }
}

/**
 * Each PreviewSize maps to a button size here and to a matching icon size in toIconSize. Keep the
 * two mappings in step when adding a size.
 */
private fun PreviewSize.toButtonSize(): Dp = when(this) {
    PreviewSize.Tiny -> BrivelioButtonDefaults.tinySize
    PreviewSize.Small -> BrivelioButtonDefaults.smallSize
    PreviewSize.Large -> BrivelioButtonDefaults.largeSize
}

/**
 * The icon size is chosen from the same PreviewSize as the button, so a Small button always holds
 * a small icon.
 */
private fun PreviewSize.toIconSize(): Dp = when(this) {
    PreviewSize.Tiny -> BrivelioButtonDefaults.tinyIconSize
    PreviewSize.Small -> BrivelioButtonDefaults.smallIconSize
    PreviewSize.Large -> BrivelioButtonDefaults.largeIconSize
}

/**
 * Clicks do nothing, and no contentDescription is passed, so these preview icons carry a null
 * description.
 */
@Composable
private fun PreviewIconButton(item: IconButtonPreviewItem) {
    BrivelioIconButton(
        onClick = {},
        painter = item.painter,
        size = item.size,
        variant = item.variant,
        enabled = item.enabled,
    )
}
