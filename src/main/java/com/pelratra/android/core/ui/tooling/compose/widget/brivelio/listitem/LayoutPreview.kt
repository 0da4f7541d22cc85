/*
 * Previews the shared list item layout in the KAYAK brand variant, repeated for light and dark
 * themes and each configuration of @PreviewIconSizes.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelratra.android.core.ui.styling.compose.BrandVariant

@PreviewLightDark
@PreviewIconSizes
@Composable
private fun LayoutPreview() {
    BrivelioListItemPreviewLayout(
        themeVariant = BrandVariant.KAYAK,
    )
}
