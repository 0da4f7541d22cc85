package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer

private object DebugCookieItemComposables {

    /**
     * A debug cookie reuses the meta item card. Only cookieFilterType = DEBUG tells it apart from
     * a meta cookie.
     */
    internal val debugCookieItemContent = @Composable {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            AdminMetaCookieItemCard(
                item = AdminCookieContent.MetaDebugCookie2(
                    cookieName = "Feature Name",
                    cookieValue = "Feature Value",
                    isChecked = true,
                    cookieFilterType = CookieFilterType.DEBUG,
                ),
                onCheckedChange = {},
                onItemClick = {},
            )

            // Adds a medium gap below the card, inside the column's 16.dp padding.
            BrivelioVerticalSpacer(
                size = SpacingSize.Medium,
            )
        }
    }
}
