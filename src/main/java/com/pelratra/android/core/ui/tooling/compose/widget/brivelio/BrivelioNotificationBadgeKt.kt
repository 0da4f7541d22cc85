/*
 * Draws a Material badge in the theme's negative background colours. A count is shown as text in
 * the small emphasised body style; a null count leaves the badge without text.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Notification badge for a [androidx.compose.material3.BadgedBox]: the [count] of notifications,
 * or a plain dot without one.
 */
@Composable
fun BrivelioNotificationBadge(
    modifier: Modifier = Modifier,
    count: Int? = null,
) {
    Badge(
        modifier = modifier,
        containerColor = BrivelioTheme.colorScheme.backgroundNegativeDefault,
        contentColor = BrivelioTheme.colorScheme.backgroundNegativeContent,
    ) {
        // The number is written out whole with toString, and no cap is applied: 7 shows as "7" and
        // 120 as "120".
        count?.let {
            BrivelioText(
                text = it.toString(),
                style = BrivelioTheme.typography.bodySmallEmphasis,
            )
        }
    }
}
