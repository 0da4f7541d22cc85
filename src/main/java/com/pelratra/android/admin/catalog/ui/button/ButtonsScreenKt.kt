/*
 * Lays out the button catalog as one centered, full-width lazy column of ten button items, each
 * preceded by a gutter spacer. It also provides a preview in the theme.
 */
package com.pelratra.android.admin.catalog.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.gutterSpacer

@Preview
@Composable
private fun ButtonsScreenPreview() = BrivelioTheme { ButtonsScreen() }

@Composable
fun ButtonsScreen(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first; full width and the theme's medium gap padding are then
    // added on top of it.
    LazyColumn(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.medium)
    )
    {
        // gutterSpacer is called on the list scope, so the spacing is part of the lazy list
        // itself.
        gutterSpacer()
        item(content = progressButtonItem)
        gutterSpacer()
        item(content = negativeButtonItem)
        gutterSpacer()
        item(content = actionButtonItem)
        gutterSpacer()
        item(content = outlineButtonItem)
        gutterSpacer()
        item(content = stretchedButtonItem)
        gutterSpacer()
        item(content = textButtonItem)
        gutterSpacer()
        item(content = textTransparentButtonItem)
        gutterSpacer()
        item(content = searchIconButtonItem)
        gutterSpacer()
        item(content = largeActionIconButtonItem)
        gutterSpacer()
        // No spacer follows the last item, so the list ends with this button and the column
        // padding.
        item(content = largeSearchIconButtonItem)
    }
}
