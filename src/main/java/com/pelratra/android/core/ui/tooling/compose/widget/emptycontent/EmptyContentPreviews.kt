/*
 * Builds a sample empty-content screen for previews by passing a search icon image, a no-op button
 * and fixed flight text to the slot-based EmptyContent with 16 dp padding on every side.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.emptycontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton

internal object EmptyContentPreviews {
    /**
     * Sized by the theme's x6Large icon size, not the 72 dp state icon size, and given a null
     * content description.
     */
    private val image: @Composable () -> Unit = {
        Image(
            BrivelioIcons.Icons.search,
            contentDescription = null,
            modifier = Modifier.size(BrivelioTheme.iconSizes.x6Large),
        )
    }
    /**
     * onClick does nothing, so the button only fills the action slot below the text.
     */
    private val action: @Composable () -> Unit = {
        BrivelioButton(
            text = "Change Date",
            onClick = {},
            variant = ButtonVariant.Solid.action,
        )
    }

    val content: @Composable () -> Unit = {
        Box {
            // The long description makes the centred body text span more than one line.
            EmptyContent(
                image = image,
                contentPadding = PaddingValues(16.dp),
                title = "No Flights",
                description = "There are no flights available for the selected date range. And much more text is here written.",
                action = action,
            )
        }
    }
}
