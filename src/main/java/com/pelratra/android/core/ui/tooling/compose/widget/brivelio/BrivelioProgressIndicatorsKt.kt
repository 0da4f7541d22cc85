package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem

/**
 * This composable displays a horizontal linear progress indicator that can be used to indicate the progress of a process
 * such as loading or uploading
 *
 * You can control whether the progress indicator is shown or the [completedText] with the [completedIcon] by
 *  setting [isCompleted]
 *
 * Example
 *  BrivelioHorizontalProgressIndicator(
 *      inProgressText = "Searching for lower prices…",
 *      isCompleted = false,
 *  )
 *
 * @param modifier The [Modifier] for this progress indicator
 * @param inProgressText The text value to be used when the progress is loading
 * @param completedText The text value to be used when the progress has been completed, displayed together with the [completedIcon]
 * @param completedIcon The icon of the progress indicator
 * @param isCompleted Whether the progress is completed or not
 */
@Composable
fun BrivelioHorizontalProgressIndicator(
    modifier: Modifier = Modifier,
    inProgressText: String,
    completedText: String = ProgressIndicatorDefaults.completedText(),
    completedIcon: IconPainter? = ProgressIndicatorDefaults.completedIcon(),
    isCompleted: Boolean = false,
) {
    // Height is fixed by preferredHeight, so the bar state and the completed row take the same
    // space and the layout does not shift when isCompleted flips.
    AnimatedContent(
        targetState = isCompleted,
        modifier = modifier
            .height(ProgressIndicatorDefaults.preferredHeight)
            .fillMaxWidth(),
        label = "ProgressIndicatorDoneAnimation",
    ) { isProgressCompleted ->
        when (isProgressCompleted) {
            // Branch on the lambda's own state, not isCompleted, so outgoing content keeps
            // rendering its old state during the transition.
            true -> CompletedProgress(completedText, completedIcon)
            false -> InProgress(inProgressText)
        }
    }
}

@Composable
private fun CompletedProgress(text: String, icon: IconPainter?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BrivelioText(
            text = text,
            modifier = Modifier.padding(start = BrivelioTheme.gap.medium),
            style = ProgressIndicatorDefaults.textStyle,
            maxLines = 1,
        )
        // With a null icon only the text is shown.
        icon?.let {
            BrivelioIcon(
                icon = it,
                modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                tint = BrivelioTheme.colorScheme.foregroundNegativeDefault,
            )
        }
    }
}

@Composable
private fun InProgress(text: String) {
    // The bar is placed first so the text is drawn on top of it.
    Box(contentAlignment = Alignment.TopStart) {
        BrivelioLinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        // align overrides the Box's TopStart for this child only, centring the text vertically
        // over the bar.
        BrivelioText(
            text = text,
            modifier = Modifier
                .padding(start = BrivelioTheme.gap.medium)
                .align(Alignment.CenterStart),
            style = ProgressIndicatorDefaults.textStyle,
            maxLines = 1,
        )
    }
}

@Composable
private fun BrivelioButtonsPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        BrivelioProgressIndicatorPreviewLayout()
    }
}

/**
 * Covers the in-progress state, completion with default text and icon, and completion with custom
 * text and icon.
 */
@Composable
internal fun BrivelioProgressIndicatorPreviewLayout() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BrivelioSpacer(SpacingSize.Medium)
        BrivelioHorizontalProgressIndicator(inProgressText = "Searching for lower prices…")
        BrivelioSpacer(SpacingSize.Medium)
        BrivelioHorizontalProgressIndicator(
            inProgressText = "Loading...",
            isCompleted = true,
        )
        BrivelioSpacer(SpacingSize.Medium)
        BrivelioHorizontalProgressIndicator(
            inProgressText = "Loading...",
            completedText = "Loading failed",
            completedIcon = IconPainter(BrivelioIcons.Icons.wifiNa),
            isCompleted = true,
        )
    }
}
