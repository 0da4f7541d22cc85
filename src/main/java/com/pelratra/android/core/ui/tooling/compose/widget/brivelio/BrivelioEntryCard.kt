/*
 * Wraps a line of text in a clickable card that spans its parent's width. The caller's modifier is
 * applied first and the full-width rule is chained after it.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * A full-width card holding one line of text; a tap runs [onClick].
 */
@Composable
fun BrivelioEntryCard(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    BrivelioCard(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    ) {
        // The padding is applied to the text inside the card, so the padded area is still part of
        // the card's tap target.
        BrivelioText(
            text = text,
            modifier = Modifier.padding(BrivelioTheme.gap.large),
        )
    }
}
