/*
 * Draws the review-score filter as a horizontal lazy row of score options, then a spacer, then an
 * optional disclaimer link. Tapping an option sends a toggle action carrying that item's id, and
 * tapping the link asks for the disclaimer to be shown. All input leaves through eventSink and
 * nothing is kept locally, so what is drawn always follows the state passed in.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.text.setTextStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.search.hotels.HotelResources

@Composable
@Suppress("ktlint:standard:function-naming")
fun StayReviewScoreFilter(
    state: FilterState.SelectionFilter.ReviewScoreFilter,
    eventSink: (FilterAction) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = BrivelioTheme.gap.medium)
) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // Keying by id ties each option's composition to its item when the list changes. Ids must
        // be unique within state.items, because LazyRow throws on duplicate keys.
        items(state.items, key = { it.id }) { item ->
            ReviewScoreOption(item) { eventSink(FilterAction.ToggleReviewScoreItem(item.id)) }
        }
    }

    BrivelioVerticalSpacer(SpacingSize.Medium)

    // The spacer is drawn even when the disclaimer is hidden.
    if (state.showOmnibusDirectiveDisclaimer) {
        // The full-width text is clickable and uses the action foreground colour, so it reads as a
        // link.
        BrivelioText(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { eventSink(FilterAction.ShowOmnibusDirectiveDisclaimer) },
            text = stringResource(HotelResources.StringResources.OMNIBUS_DIRECTIVE_HOW_WE_COLLECT_THE_REVIEW_DATA).setTextStyle(
                TextStyle(color = BrivelioTheme.colorScheme.foregroundActionDefault)
            ),
            style = BrivelioTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun StayReviewScoreFilterPreview() {
    BrivelioThemePreview { }
}
