/*
 * Shows a sample debug cookie card with fixed placeholder name and value inside a 16 dp padded
 * column, followed by a medium vertical gap.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer

/**
 * Being private to this file, this object and its members are unreachable elsewhere.
 */
private object DebugCookieItemComposables {

    /**
     * A debug cookie reuses the meta item card. Only type = DEBUG tells it apart from
     * a meta cookie.
     */
    internal val debugCookieItemContent = @Composable {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // The delete and item-click handlers are empty, so tapping the sample card has no
            // effect.
            AdminMetaCookieItemCard(
                item = AdminCookieContent.MetaDebugCookie2(
                    name = "Feature Name",
                    value = "Feature Value",
                    isReadOnly = true,
                    type = CookieFilterType.DEBUG,
                ),
                onClickDelete = {},
                onClickItem = {},
            )

            // The gap is placed after the card within the same padded column.
            BrivelioVerticalSpacer(
                size = SpacingSize.Medium,
            )
        }
    }
}
