/*
 * Shows one selectable chip per BrandVariant entry in a wrapping row, marks the entry equal to
 * current as active and reports taps through onSelect. The caller owns the selection and must pass
 * the new value back as current.
 */
package com.pelratra.android.admin.catalog.ui.settings

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioChip
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioState

@Composable
internal fun ThemeVariantSelection(
    current: BrandVariant,
    onSelect: (BrandVariant) -> Unit,
) {
    FlowRow {
        BrandVariant.entries.forEach { variant: BrandVariant ->
            val label = remember(variant) { variant.name.lowercase().replaceFirstChar(Char::uppercaseChar) }
            // Keyed on onSelect and variant, so each chip keeps the same callback across
            // recompositions until either of them changes.
            val onClick = remember(onSelect, variant) { { onSelect(variant) } }
            BrivelioChip(
                modifier = Modifier.padding(BrivelioTheme.gap.veryTiny),
                label = label,
                state = if (variant == current) BrivelioState.Active else BrivelioState.Default,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
private fun ThemeVariantSelectionPreview() {
    BrivelioTheme {
        ThemeVariantSelection(
            current = BrandVariant.entries.first(),
            onSelect = {},
        )
    }
}
