/*
 * Shows BrivelioText samples in a lazy column: a multi-line and a single-line sample that each
 * switch between two emphasis styles with their own button, then a default-style sample, plus a
 * themed preview. Each switching sample keeps its own remembered flag, so the two change
 * independently of each other.
 */
package com.pelratra.android.admin.catalog.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
fun BrivelioTextWithChangingStyle(
    singleLine: Boolean = false,
) {
    // The flag lives only in composition through remember, so it starts again at false whenever
    // this composable re-enters composition.
    var selected by remember { mutableStateOf(false) }
    // The initial false gives bodyLargeEmphasis; the first tap flips to true and
    // bodySmallEmphasis, and a second tap goes back.
    val textStyle = when (selected) {
        true -> BrivelioTheme.typography.bodySmallEmphasis
        false -> BrivelioTheme.typography.bodyLargeEmphasis
    }

    BrivelioText(
        text = "Tap the button to change the text style",
        style = textStyle,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        singleLine = singleLine,
    )

    // Text and button are emitted with no container of their own, so the caller's layout decides
    // how they are placed.
    BrivelioButton(
        text = "Change style",
        onClick = {
            selected = !selected
        },
    )
}

@Composable
fun TextScreen(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.large),
    ) {
        // Each label item precedes the sample it names, and spacedBy puts the large gap between
        // every item.
        item { BrivelioText(text = "Multiple lines") }
        item { BrivelioTextWithChangingStyle() }
        item { BrivelioText(text = "Single line") }
        item { BrivelioTextWithChangingStyle(singleLine = true) }
        item { BrivelioText(text = "Default style") }
        item { BrivelioText(text = "Tap the button to change the text style") }
    }
}

@Preview
@Composable
fun TextScreenPreview() {
    BrivelioTheme {
        TextScreen()
    }
}
