/*
 * Shows one 40 by 40 dp BrivelioPlaceholder inside a column with 16 dp padding.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Suppress("unused")
object BrivelioPlaceholderPreviews {

    @Preview
    @Composable
    private fun DefaultPreview() {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            BrivelioPlaceholder(
                width = 40.dp,
                height = 40.dp,
            )
        }
    }
}
