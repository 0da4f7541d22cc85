/*
 * Renders a Material 3 filter chip whose label is the given text in the theme's emphasized medium
 * body style. The caller owns the selection state and click handling; the chip only shows
 * `selected` and forwards clicks to `onClick`.
 */
package com.pelratra.android.common.admin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

/**
 * Filter chip that shows a check icon while selected
 */
@Composable
fun AdminFilterChip(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // The leading check icon sits inside AnimatedVisibility keyed on `selected`, so it animates in
    // and out when the caller flips selection instead of appearing abruptly.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            BrivelioText(
                text = text,
                style = BrivelioTheme.typography.bodyMediumEmphasis,
            )
        },
        leadingIcon = {
            AnimatedVisibility(
                visible = selected,
                content = {
                    BrivelioIcon(
                        painter = BrivelioIcons.Icons.check,
                        modifier = Modifier.size(BrivelioTheme.iconSizes.base),
                    )
                },
            )
        },
    )
}
