/*
 * Renders one regular cookie as a clickable admin card. AdminRegularCookieItemCard builds the card
 * and row, places AdminMetaCookieContent as the text column and adds a trash button. Both the card
 * tap and the button hide the soft keyboard before calling their own callback. The content reads
 * only the passed RegularCookie and keeps no state.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadge
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import app.ui.icons.BrivelioIcons.Icons
import res.AppStringResources.CookieStrings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row

/**
 * Must be called inside a Row, since it relies on RowScope.weight to size the column.
 */
@Composable
fun RowScope.AdminMetaCookieContent(
    item: AdminCookieContent.RegularCookie,
) {
    // Weight 1f gives the column all the width left after the spacer and icon button, so long
    // names or values wrap instead of pushing the delete button off the row.
    Column(
        Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.veryTiny),
        horizontalAlignment = Alignment.Start
    ) {
        BrivelioText(
            text = item.name,
            style = BrivelioTheme.typography.bodyMediumEmphasis
        )
        // Values can be long, so they are capped at three lines in the small label style.
        BrivelioText(
            text = item.value,
            style = BrivelioTheme.typography.labelXsmall,
            maxLines = 3
        )
        BrivelioVerticalSpacer(size = SpacingSize.Tiny)
        BrivelioText(text = item.domain, style = BrivelioTheme.typography.bodySmall)
        BrivelioText(text = item.path, style = BrivelioTheme.typography.bodySmall)
        // Shown with the value's plain toString, without any locale formatting.
        BrivelioText(text = item.expiration.toString(), style = BrivelioTheme.typography.bodySmall)
        BrivelioVerticalSpacer(size = SpacingSize.Tiny)
        // The badge text is the same for every item and marks it as a regular cookie.
        BrivelioBadge(
            text = stringResource(CookieStrings.COOKIE_MANAGEMENT_TAB_TITLE_REGULAR),
            variant = BrivelioBadgeVariant.Accent
        )
    }
}

@Composable
fun AdminRegularCookieItemCard(
    item: AdminCookieContent.RegularCookie,
    onClickItem: () -> Unit,
    onClickDelete: () -> Unit
) {
    // Read once per composition and may be null, in which case the safe calls below skip hiding
    // the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The card tap and the trash button are separate click targets, and each hides the keyboard
    // before its callback runs.
    BrivelioCard(
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solid,
        onClick = {
            keyboardController?.hide()
            onClickItem()
        }
    ) {
        Row(
            modifier = Modifier.padding(BrivelioTheme.gap.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AdminMetaCookieContent(item)
            BrivelioHorizontalSpacer(size = SpacingSize.VerySmall)
            // Hides the keyboard before onClickDelete, in the same order as the card tap.
            BrivelioIconButton(
                painter = Icons.trash,
                onClick = {
                    keyboardController?.hide()
                    onClickDelete()
                }
            )
        }
    }
}

@Composable
@Stable
@Preview
private fun AdminFeatureItemCardPreview(
    theme: ThemeItem
) {
    BrivelioThemePreview(theme) {
        // The trailing empty lambda below is passed as onClickDelete, the last parameter.
        AdminRegularCookieItemCard(
            item = AdminCookieContent.RegularCookie(
                name = "Feature Name",
                value = "Some Associated documentation",
                domain = "Domain",
                path = "Path",
                expiration = java.time.LocalDateTime.now()
            ),
            onClickItem = { }
        ) {

        }
    }
}
