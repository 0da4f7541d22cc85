/*
 * Holds one composable lambda that lays out a single regular-cookie item card with placeholder
 * values inside a column padded by 16 dp.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import java.time.LocalDateTime

object CookieItemCardComposables {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // The expiration is the current time whenever this block runs, so the card's date
            // changes between compositions.
            val now: LocalDateTime = LocalDateTime.now()
            val regularCookie = AdminCookieContent.RegularCookie(
                name = "Feature Name",
                domain = "Feature Domain",
                path = "Feature Path",
                value = "Feature Value",
                expiration = now
            )
            // Both click callbacks are empty, so tapping the card or its delete action has no
            // effect here.
            AdminRegularCookieItemCard(
                item = regularCookie,
                onClickItem = {},
                onClickDelete = {}
            )
            // Adds medium vertical space beneath the card, inside the same padded column.
            BrivelioVerticalSpacer(SpacingSize.Medium)
        }
    }

}
