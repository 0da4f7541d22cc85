/*
 * Lays out a filter bottom sheet with a title row, caller-supplied content and a footer holding
 * reset and show-results buttons. The measured heights of the title row, content and footer are
 * kept in remembered state. The footer's offset lambda reads them together with the sheet's
 * current offset, so the footer tracks the visible bottom edge as the sheet moves. The content
 * gets bottom padding equal to the footer height, so its end can sit above the footer instead of
 * behind it.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacing2
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SheetCenteredTitleRow
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.search.hotels.R
import kotlin.math.max
import kotlin.math.min

/**
 * The sheet offset is read while the footer is placed, so sheetState should be the state of the
 * sheet that actually hosts this content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CaldeLiaBottomSheetContent(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String,
    showFilter: Boolean,
    count: Int,
    onDismissClick: () -> Unit,
    onResetClick: () -> Unit,
    onShowResultsClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Heights are in pixels and stay 0 until the first layout pass reports them, so the first
    // frame places the footer from zeros.
    var topHeight by remember { mutableIntStateOf(0) }
    var footerHeight by remember { mutableIntStateOf(0) }
    // Changes to footerHeight recompose this conversion, which then updates the content's bottom
    // padding.
    val footerHeightDp = with(LocalDensity.current) { footerHeight.toDp() }
    var contentHeight by remember { mutableIntStateOf(0) }
    BoxWithConstraints {
        // The available height, truncated to whole pixels, is the reference bottom edge that the
        // footer position is measured against.
        val maxHeightPx = with(LocalDensity.current) { maxHeight.toPx() }.toInt()
        Column(modifier = modifier.background(BrivelioTheme.colorScheme.elevationOneSurface)) {
            // Only the title row's height is captured here; it is subtracted when placing the
            // footer.
            SheetCenteredTitleRow(
                Modifier.onGloballyPositioned { topHeight = it.size.height },
                title,
                onDismissClick,
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                // onGloballyPositioned comes after padding, so contentHeight is the content's own
                // height without the footer-sized bottom padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = footerHeightDp + BrivelioSpacing2.topOffset)
                        .onGloballyPositioned { contentHeight = it.size.height },
                ) {
                    content(PaddingValues(horizontal = BrivelioDefaults.paddingSides, vertical = BrivelioTheme.gap.medium))
                }
                // This footer shares the outer Box with the content and starts at its top, so its
                // vertical position comes entirely from the offset below.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { footerHeight = it.size.height }
                        // Keeps the footer at the visible bottom of the sheet, but never below the content
                        .offset {
                            // Example: maxHeightPx 2000, sheet offset 800, topHeight 150 and
                            // footerHeight 250 give 2000 - 1200 = 800. If contentHeight is 600,
                            // min picks 600 and the footer sits right under the content; with 1500
                            // it picks 800, the visible bottom. max clamps negative results to 0.
                            // Because the lambda runs during placement, dragging the sheet moves
                            // the footer without recomposing.
                            IntOffset(
                                x = 0,
                                y = max(
                                    0,
                                    min(maxHeightPx - (sheetState.requireOffset().toInt() + topHeight + footerHeight), contentHeight),
                                ),
                            )
                        }
                        .background(BrivelioTheme.colorScheme.elevationOneSurface),
                ) {
                    BrivelioHorizontalDivider()
                    // The navigation bar inset is added to the bottom padding, so it is part of
                    // the measured footerHeight and keeps the buttons above the system bar.
                    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = BrivelioTheme.gap.medium)
                            .padding(top = BrivelioTheme.gap.medium, bottom = BrivelioTheme.gap.medium + bottomInset),
                    ) {
                        // Reset is enabled only when showFilter is true; the show-results button
                        // is always enabled.
                        BrivelioButton(
                            onClick = onResetClick,
                            text = stringResource(R.string.FILTER_RESET_BUTTON),
                            enabled = showFilter,
                            variant = ButtonVariant.Solid.base,
                        )
                        BrivelioHorizontalSpacer(SpacingSize.VerySmall)
                        // The weight makes this button take the width the reset button and spacer
                        // leave. count selects the plural form and is also passed as the format
                        // argument.
                        BrivelioButton(
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            onClick = onShowResultsClick,
                            text = pluralStringResource(R.plurals.FILTERS_SHOW_RESULTS, count, count),
                            variant = ButtonVariant.Solid.action,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders with the given theme, reset enabled and empty content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CaldeLiaBottomSheetContentPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        CaldeLiaBottomSheetContent(
            title = "Filters",
            showFilter = true,
            count = 42,
            onDismissClick = {},
            onResetClick = {},
            onShowResultsClick = {},
        ) { }
    }
}

/**
 * Renders with the default preview theme and reset disabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CaldeLiaModelBottomSheetPreview() {
    BrivelioThemePreview {
        CaldeLiaBottomSheetContent(
            title = "Filters",
            showFilter = false,
            count = 42,
            onDismissClick = {},
            onResetClick = {},
            onShowResultsClick = {},
        ) { }
    }
}
