/*
 * Lays out a scrolling catalog of horizontal and linear progress indicators, each wrapped in the
 * same one-dp border so its bounds are visible. Every item shares itemBorderModifier. The
 * isDeterminate and progress parameters reach only the fourth horizontal item and the last linear
 * item, so a caller or preview can vary those two while the others stay fixed.
 */
package com.pelratra.android.admin.catalog.ui.indicator

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.IconPainter
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioLinearProgressIndicator
import resources.R

@Composable
internal fun ProgressIndicatorsScreen(modifier: Modifier = Modifier, isDeterminate: Boolean = false, progress: Float = 0.5f) {

    // Built once and reused by every item, so all borders use the theme's neutral background
    // colour.
    val itemBorderModifier = Modifier.border(width = 1.dp, color = BrivelioTheme.colorScheme.backgroundNeutralDefault)
    // Both the outer padding and the space between items come from the theme's medium gap.
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
    ) {
        // The completed state is fixed here, to compare against the in-progress item below.
        item {
            BrivelioHorizontalProgressIndicator(
                modifier = itemBorderModifier,
                inProgressText = stringResource(R.string.BRIVELIO_CATALOG_PROGRESS_INDICATOR_IN_PROGRESS_LABEL),
                isCompleted = true,
            )
        }

        // Same label as the first item but with isCompleted false, so the pair differ only in
        // state.
        item {
            BrivelioHorizontalProgressIndicator(
                modifier = itemBorderModifier,
                inProgressText = stringResource(R.string.BRIVELIO_CATALOG_PROGRESS_INDICATOR_IN_PROGRESS_LABEL),
                isCompleted = false,
            )
        }

        // Same in-progress bar as above, with its own completed text and icon.
        item {
            BrivelioHorizontalProgressIndicator(
                modifier = itemBorderModifier,
                inProgressText = stringResource(R.string.BRIVELIO_CATALOG_PROGRESS_INDICATOR_IN_PROGRESS_LABEL),
                completedText = stringResource(R.string.BRIVELIO_CATALOG_PROGRESS_INDICATOR_CUSTOM_COMPLETED_LABEL),
                completedIcon = IconPainter(BrivelioIcons.Icons.wifiNa),
                isCompleted = false,
            )
        }
        // With the default isDeterminate = false this item is in progress, and passing true shows
        // it completed.
        item {
            BrivelioHorizontalProgressIndicator(
                modifier = itemBorderModifier,
                inProgressText = stringResource(R.string.BRIVELIO_CATALOG_PROGRESS_INDICATOR_DYNAMIC_IN_PROGRESS_LABEL),
                isCompleted = isDeterminate,
            )
        }

        item {
            // No progress argument is passed, so this bar takes the component's own default; the
            // next item differs only by receiving the screen's progress value.
            BrivelioLinearProgressIndicator(
                modifier = itemBorderModifier.fillMaxWidth(),
            )
        }

        item {
            // With the screen's defaults, this bar receives 0.5f.
            BrivelioLinearProgressIndicator(
                modifier = itemBorderModifier.fillMaxWidth(),
                progress = progress,
            )
        }
    }
}

// PREVIEW

@Composable
fun ProgressIndicatorsScreenKayakLightPreview() {
    // The screen reads colorScheme and gap from BrivelioTheme, so the preview must sit inside it.
    BrivelioTheme {
        // Every parameter takes its default here: isDeterminate is false and progress is 0.5f.
        ProgressIndicatorsScreen()
    }
}
