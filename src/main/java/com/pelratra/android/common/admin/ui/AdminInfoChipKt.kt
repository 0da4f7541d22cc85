/*
 * Renders a Material 3 assist chip whose only label is a question-mark icon at the theme's base
 * icon size, and forwards clicks to the caller.
 */
package com.pelratra.android.common.admin.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon

/**
 * Chip with a question mark icon as its label
 */
@Composable
fun AdminInfoChip(
    onClick: () -> Unit,
) {
    // No text is supplied, so the icon is the chip's entire label content.
    AssistChip(
        onClick = onClick,
        label = {
            BrivelioIcon(
                painter = BrivelioIcons.Icons.questionAlt,
                modifier = Modifier.size(BrivelioTheme.iconSizes.base),
            )
        },
    )
}
