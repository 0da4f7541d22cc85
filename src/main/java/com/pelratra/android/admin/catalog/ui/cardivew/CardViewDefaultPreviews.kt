/*
 * Previews the card view screen, called with no arguments, inside the Brivelio theme preview
 * wrapper.
 */
package com.pelratra.android.admin.catalog.ui.cardivew

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

private object CardViewDefaultPreviews {
    @Composable
    fun CardViewPreview() = BrivelioThemePreview {
        CardViewScreen()
    }
}
