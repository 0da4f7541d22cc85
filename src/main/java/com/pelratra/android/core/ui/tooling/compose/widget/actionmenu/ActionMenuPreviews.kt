/*
 * Renders ActionsMenu in four IDE previews: two button styles, each in the default and the Arabic
 * locale. Every preview places the menu at the top start of a Row and feeds it getMenuItems().
 * Only isRoundButton, the Row's sizing and the locale differ between them.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.actionmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

internal object ActionMenuPreviews {
    @Preview
    @Composable
    fun `Menu Preview Round Button`() {
        // The fixed 200dp height with content-wrapped width sets the canvas for the round-button
        // variant, and the top alignment pins the menu to the Row's upper edge.
        Row(
            modifier = Modifier.wrapContentWidth().height(200.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ActionsMenu(
                items = getMenuItems(),
                isRoundButton = true
            )
        }
    }

    @Preview
    @Composable
    fun `Menu Preview TopAppBar`() {
        // Wraps the content in both dimensions, so the preview shrinks to the menu's own size.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ActionsMenu(
                items = getMenuItems()
            )
        }
    }

    /**
     * Arabic is a right-to-left language, so this is the mirrored counterpart of the round-button
     * preview above.
     */
    @Preview(locale = "ar")
    @Composable
    fun `Menu Preview Round Button - RTL`() {
        Row(
            modifier = Modifier.wrapContentWidth().height(200.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ActionsMenu(
                items = getMenuItems(),
                isRoundButton = true
            )
        }
    }

    @Preview(locale = "ar")
    @Composable
    fun `Menu Preview TopAppBar - RTL`() {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ActionsMenu(
                items = getMenuItems()
            )
        }
    }
}
