/*
 * Supplies sample strings and three bottom-sheet button values for previews, plus a Compose
 * preview that stacks four filter-chip variants in a padded column. The variants are a plain chip,
 * one with state BrivelioStatus.Active, an icon-only chip, and an icon chip whose extra content is
 * a circular badge showing "1".
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

internal object BrivelioPreviews {
    const val DefaultTitle = "Title"
    const val DefaultSubtitle = "Subtitle"
    const val DefaultText = "Text"

    /**
     * Each button's onClick is an empty lambda, so clicking does nothing. The three buttons differ
     * only in label and variant.
     */
    val DefaultBottomSheetPrimaryButton = BottomSheetButton(text = "Continue", onClick = {}, variant = ButtonVariant.Solid.action)
    val DefaultBottomSheetSecondaryButton = BottomSheetButton(text = "Back", onClick = {}, variant = ButtonVariant.Outline)
    val DefaultBottomSheetTertiaryButton = BottomSheetButton(text = "Clear", onClick = {}, variant = ButtonVariant.Borderless.Base)

    @Preview(showBackground = true)
    @Composable
    internal fun BrivelioFilterChipPreviewItem() {
        // The badge is built as a lambda so it can be passed as the Surface content further down.
        // The Box takes the theme's base icon size and centres the "1" inside it.
        val leadingIconContent: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .size(BrivelioTheme.iconSizes.base),
                contentAlignment = Alignment.Center
            ) {
                BrivelioText(
                    text = "1",
                    style = BrivelioTheme.typography.bodySmallEmphasis,
                    color = BrivelioTheme.colorScheme.backgroundActionContent,
                )
            }
        }

        // The 16.dp padding and 8.dp spacing keep the four chips apart and aligned to the start
        // edge.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BrivelioFilterChip(
                label = "Price",
                onClick = {},
                onClearClick = {}
            )
            // This chip uses the same label as the one above but sets its state to Active, so both
            // looks render together.
            BrivelioFilterChip(
                label = "Price",
                state = BrivelioStatus.Active,
                onClick = {},
                onClearClick = {}
            )
            BrivelioFilterIconChip(
                iconPainter = BrivelioIcons.Icons.filter,
                onClick = {}
            )
            // The Surface clips the badge to a circle filled with the action default colour. The
            // text inside uses the matching action content colour.
            BrivelioFilterIconChip(
                iconPainter = BrivelioIcons.Icons.filter,
                content = {
                    Surface(
                        shape = CircleShape,
                        color = BrivelioTheme.colorScheme.backgroundActionDefault,
                        content = leadingIconContent
                    )
                },
                onClick = {}
            )
        }
    }
}
