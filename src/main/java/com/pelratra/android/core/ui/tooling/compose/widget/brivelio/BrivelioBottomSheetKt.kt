package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.R
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import app.ui.icons.BrivelioIcons

/**
 * Bottom sheet content with a title row, the specific content and a row of buttons.
 * The title row shows an optional subtitle and an optional action ([tertiaryButton]).
 */
@Composable
public fun BrivelioBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    primaryButton: BottomSheetButton,
    secondaryButton: BottomSheetButton? = null,
    tertiaryButton: BottomSheetButton? = null,
    backgroundColor: Color = Color.Transparent,
    content: @Composable ColumnScope.(paddings: PaddingValues) -> Unit,
) {
    // The background is applied before the paddings, so it also covers the padded areas. The top
    // gap is the theme's large gap and the bottom gap is paddingSides.
    Column(
        modifier = modifier
            .backgroundIfNeeded(backgroundColor)
            .padding(bottom = BrivelioDefaults.paddingSides)
            .padding(top = BrivelioTheme.gap.large),
    ) {
        // First part of the content: the title row
        SheetTitleRow(
            modifier = Modifier.padding(horizontal = BrivelioDefaults.paddingSides),
            subtitle = subtitle,
            title = title,
            actionButton = tertiaryButton,
        )

        // Second part of the content: the specific content of the bottom sheet
        content(PaddingValues(BrivelioDefaults.paddingSides))

        // Third part of the content: the buttons to go back or to continue
        SheetButtonsRow(
            modifier = Modifier.padding(horizontal = BrivelioDefaults.paddingSides),
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
        )
    }
}

@Composable
private fun BrivelioBottomSheetContentPreview(
    theme: ThemeItem,
) = BrivelioThemePreview(theme) {
    BrivelioBottomSheetContent(
        title = BrivelioPreviews.DefaultTitle,
        subtitle = BrivelioPreviews.DefaultSubtitle,
        primaryButton = BrivelioPreviews.DefaultBottomSheetPrimaryButton,
        secondaryButton = BrivelioPreviews.DefaultBottomSheetSecondaryButton,
        tertiaryButton = BrivelioPreviews.DefaultBottomSheetTertiaryButton,
    ) {
        BrivelioEntryCard(
            text = BrivelioPreviews.DefaultText,
            onClick = { }
        )
    }
}

@Composable
private fun BrivelioCenteredBottomSheetContentPreview(
    theme: ThemeItem,
) = BrivelioThemePreview(theme) {
    BrivelioCenteredBottomSheetContent(
        title = BrivelioPreviews.DefaultTitle,
        onDismissClick = {},
        content = { paddingValues ->
            BrivelioEntryCard(
                modifier = Modifier.padding(bottom = BrivelioTheme.gap.verySmall),
                text = BrivelioPreviews.DefaultText,
                onClick = { },
            )
            BrivelioEntryCard(
                modifier = Modifier.padding(bottom = BrivelioTheme.gap.verySmall),
                text = BrivelioPreviews.DefaultText,
                onClick = { },
            )
        }
    )
}

/**
 * Bottom sheet content with a centered title and a dismiss button, followed by the specific content.
 */
@Composable
public fun BrivelioCenteredBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    onDismissClick: () -> Unit,
    backgroundColor: Color = Color.Transparent,
    content: @Composable ColumnScope.(paddings: PaddingValues) -> Unit,
) {
    // This variant adds no padding and no buttons. The content follows the title row directly.
    Column(
        modifier = modifier.backgroundIfNeeded(backgroundColor),
    ) {
        // First part of the content: the title row
        SheetCenteredTitleRow(
            title = title,
            onDismissClick = onDismissClick,
        )
        // Second part of the content: the specific content of the bottom sheet
        content(PaddingValues(BrivelioDefaults.paddingSides))
    }
}

@Composable
private fun BrivelioSimpleBottomSheetContentPreview(
    theme: ThemeItem,
) = BrivelioThemePreview(theme) {
    BrivelioSimpleBottomSheetContent(
        primaryButton = BrivelioPreviews.DefaultBottomSheetPrimaryButton,
    ) { paddingValues ->
        BrivelioEntryCard(
            text = BrivelioPreviews.DefaultText,
        ) { }
    }
}

/**
 * Bottom sheet content without title: the specific content followed by the primary button.
 */
@Composable
public fun BrivelioSimpleBottomSheetContent(
    modifier: Modifier = Modifier,
    primaryButton: BottomSheetButton,
    backgroundColor: Color = Color.Transparent,
    content: @Composable ColumnScope.(paddings: PaddingValues) -> Unit,
) {
    Column(
        modifier = modifier
            .backgroundIfNeeded(backgroundColor)
            .padding(bottom = BrivelioDefaults.paddingSides),
    ) {
        // The content receives paddingValues, but the column pads only its bottom. The content
        // must apply these paddings itself to line up with the buttons.
        content(PaddingValues(BrivelioDefaults.paddingSides))

        SheetButtonsRow(
            modifier = Modifier.padding(horizontal = BrivelioDefaults.paddingSides),
            primaryButton = primaryButton,
        )
    }
}

@Composable
private fun BrivelioSimpleScrollAbleBottomSheetContentPreview(
    theme: ThemeItem,
) = BrivelioThemePreview(theme) {
    BrivelioSimpleScrollAbleBottomSheetContent(
        primaryButton = BrivelioPreviews.DefaultBottomSheetPrimaryButton,
    ) { paddingValues ->
        repeat(10) {
            // Ten cards are used so the content is taller than the cap and the height limit shows
            // in the preview.
            BrivelioEntryCard(
                modifier = Modifier.padding(bottom = BrivelioTheme.gap.large),
                text = BrivelioPreviews.DefaultText,
            ) { }
        }
    }
}

/**
 * Like [BrivelioSimpleBottomSheetContent], but the content height is limited to the available
 * height minus a margin, so the primary button stays visible.
 */
@Composable
public fun BrivelioSimpleScrollAbleBottomSheetContent(
    modifier: Modifier = Modifier,
    primaryButton: BottomSheetButton,
    backgroundColor: Color = Color.Transparent,
    content: @Composable ColumnScope.(paddings: PaddingValues) -> Unit,
) {
    // BoxWithConstraints supplies the maxHeight that the content cap below is derived from.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val paddingValues = PaddingValues(BrivelioDefaults.paddingSides)
        val defaultMargin: Dp = BrivelioTheme.gap.huge
        // The content height is capped at the available height minus the huge gap, so the buttons
        // below keep room. For example, with a maxHeight of 600.dp and a gap of 32.dp, the content
        // is capped at 568.dp. With no height limit, maxHeight stays infinite and there is no cap.
        val constraintsHeight: Dp = maxHeight - defaultMargin

        Column(
            modifier = Modifier.backgroundIfNeeded(backgroundColor)
        ) {
            // Second part of the content: the specific content of the bottom sheet
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = constraintsHeight),
            ) {
                // The Box only caps the height and does not scroll. Scrolling, if any, has to come
                // from the content itself.
                this@Column.content(paddingValues)
            }

            // Third part of the content: the buttons to go back or to continue
            SheetButtonsRow(
                modifier = Modifier.padding(paddingValues),
                primaryButton = primaryButton,
            )
        }
    }
}

/**
 * Row with the optional secondary button followed by the primary button, both sharing the width.
 */
@Composable
public fun SheetButtonsRow(
    modifier: Modifier = Modifier,
    primaryButton: BottomSheetButton,
    secondaryButton: BottomSheetButton? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The secondary button comes first, so the primary button always sits at the end of the
        // row.
        secondaryButton?.let {
            BrivelioButton(
                modifier = Modifier.weight(1f),
                onClick = secondaryButton.onClick,
                text = secondaryButton.text,
                width = WidthMode.Stretched,
                variant = secondaryButton.variant,
            )
        }

        // The spacer is added only with a secondary button, so a lone primary button takes the
        // full width with no leading gap.
        secondaryButton?.let { BrivelioSpacer(SpacingSize.Medium) }

        // Both buttons have weight 1f, so with two buttons each gets half the width left after the
        // spacer.
        BrivelioButton(
            modifier = Modifier.weight(1f),
            onClick = primaryButton.onClick,
            text = primaryButton.text,
            width = WidthMode.Stretched,
            variant = primaryButton.variant,
        )
    }
}

/**
 * Title Row
 */
@Composable
public fun SheetCenteredTitleRow(
    modifier: Modifier = Modifier,
    title: String,
    onDismissClick: () -> Unit,
) {
    // The small paddings keep the dismiss button close to the sheet edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.verySmall, vertical = BrivelioTheme.gap.tiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BrivelioIconButton(
            onClick = onDismissClick,
            painter = BrivelioIcons.NavigationIcons.close,
            size = PreviewSize.Tiny,
            variant = BrivelioSurfaceStyle.Text.Transparent,
            contentDescription = stringResource(R.string.CLOSE),
        )
        /* Title, padded at the end to stay centered despite the icon button */
        BrivelioText(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = BrivelioButtonDefaults.smallSize),
            color = BrivelioTheme.contentColor,
            textAlign = TextAlign.Center,
            style = BrivelioDefaults.defaultCenteredTitleStyle,
            maxLines = 1,
        )
    }
}

/**
 * Row containing the optional subtitle and the title of the Bottom Sheet,
 * followed by the optional action button.
 * @see BrivelioText
 * @see BrivelioActionText
 */
@Composable
public fun SheetTitleRow(
    modifier: Modifier = Modifier,
    subtitle: String?,
    title: String,
    actionButton: BottomSheetButton?,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // The weighted column takes all the width the action button leaves, so the button is
        // pushed to the end.
        Column(
            modifier = Modifier.weight(1f),
        ) {

            // Subtitle
            subtitle?.let {
                // The subtitle sits above the title and is limited to one line, while the title
                // may wrap to two.
                BrivelioText(
                    text = subtitle,
                    color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                    style = BrivelioDefaults.defaultLabelStyle,
                    maxLines = 1,
                )
            }

            // Title
            BrivelioText(
                text = title,
                color = BrivelioTheme.contentColor,
                style = BrivelioDefaults.defaultTitleStyle,
                maxLines = 2,
            )
        }

        // Action button at the end of the row
        actionButton?.run {
            // Inside run, text and onClick refer to the action button's own properties.
            BrivelioActionText(
                text,
                onClick,
            )
        }
    }
}

// Applies the sheet background with its shape, unless the color is transparent
@Composable
private fun Modifier.backgroundIfNeeded(
    brivelioColor: Color,
): Modifier = if (brivelioColor != Color.Transparent) {
    // The shape bounds the drawn background only and does not clip the content.
    background(
        color = brivelioColor,
        shape = BrivelioDefaults.defaultSheetShape,
    )
} else {
    // A transparent color returns the receiver unchanged, so no shape is drawn at all.
    this
}
