package com.pelratra.android.core.ui.tooling.compose.widget.emptycontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreviewSecondary
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

/**
 * EmptyContent is a layout for views having empty content.
 * It shows an icon, a title and a description and optionally allows an action like a "retry" button.
 *
 * @param contentPadding contentPadding for the inner [Column]
 * @param modifier the [Modifier] to be applied to this layout node
 * @param image composable for rendering the illustration
 * @param title is the title that is displayed
 * @param description is the description that is displayed
 * @param action optionally allows a composable with a action at the bottom of the content
 */

@Composable
fun EmptyContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    image: @Composable () -> Unit,
    title: String? = null,
    description: String? = null,
    action: @Composable (() -> Unit)? = null,
) {
    // The outer Box fills all available space so the Column can be centered vertically. The Column
    // itself only fills the width.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .align(Alignment.Center),
        ) {
            // Column children start-align by default, so the image and action need their own
            // centered Box. Title and description center through fillMaxWidth and TextAlign.Center
            // instead.
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                image()
            }

            // A null title skips both the spacer and the text. An empty string is not null, so it
            // still adds the spacer and an empty text line.
            title?.let {
                BrivelioVerticalSpacer(size = SpacingSize.Medium)

                BrivelioText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = BrivelioTheme.typography.headerLarge,
                )
            }

            description?.let {
                BrivelioVerticalSpacer(size = SpacingSize.Small)

                BrivelioText(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = BrivelioTheme.typography.bodyLarge,
                )
            }

            // Medium spacing sits above the action, which is wider than the Small spacing between
            // title and description.
            action?.let {
                BrivelioVerticalSpacer(size = SpacingSize.Medium)

                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) { action() }
            }
        }
    }
}

/**
 * Builds EmptyContent from a state object. With a null state.icon the image slot stays empty, but
 * the title spacer still follows it.
 */
@Composable
fun EmptyContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: EmptyContentUiState,
    action: @Composable (() -> Unit)? = null,
) {
    EmptyContent(
        modifier = modifier,
        contentPadding = contentPadding,
        image = {
            if (state.icon != null) {
                BrivelioIcon(
                    painter = state.icon,
                    modifier = Modifier.size(EmptyContentDimens.iconSize),
                )
            }
        },
        title = state.title,
        description = state.description,
        action = action,
    )
}

/**
 * Renders the sample content in each theme the preview supplies.
 */
@ComposePreviewSecondary
@Composable
fun PreviewEmptyContent(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        EmptyContentPreviews.content()
    }
}
