/*
 * Renders one cookie entry as a tappable admin card. A private content column stacks the name, the
 * value and a row of badges, and the public card wraps it next to an optional delete button. The
 * card hides the soft keyboard before it forwards a tap to either callback. The `isReadOnly` flag
 * drives three choices: whether the card is enabled, whether the delete button is shown and
 * whether a read-only badge is added.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.MetaDebugCookie2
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
import app.ui.icons.BrivelioIcons
import resources.AppStringResources

/**
 * Declared on `RowScope` so the column can call `weight`, which is only available inside a `Row`.
 */
@Composable
private fun RowScope.AdminMetaCookieContent(
    item: MetaDebugCookie2
) {
    // With `weight(1f)`, the text column takes all width left over after the delete button, so
    // long values wrap instead of pushing the button off the card.
    Column(modifier = Modifier.weight(1f)) {
        BrivelioText(
            text = item.name,
            style = BrivelioTheme.typography.bodyLargeEmphasis
        )
        BrivelioVerticalSpacer(size = SpacingSize.Tiny)
        BrivelioText(
            text = item.value,
            style = BrivelioTheme.typography.bodySmall
        )
        BrivelioVerticalSpacer(size = SpacingSize.Small)
        Row {
            // The first badge's label comes from the string resource held by the item's type, so
            // every entry shows its type.
            BrivelioBadge(
                text = stringResource(id = item.type.textResId),
                variant = BrivelioBadgeVariant.Accent
            )
            // The spacer sits inside the condition with the second badge, so editable items get no
            // trailing gap after the type badge.
            if (item.isReadOnly) {
                BrivelioHorizontalSpacer(size = SpacingSize.VerySmall)
                BrivelioBadge(
                    text = stringResource(id = AppStringResources.CookieStrings.COOKIE_MANAGEMENT_CONTEXT_DESCRIPTION_FOR_READ_ONLY),
                    variant = BrivelioBadgeVariant.Negative
                )
            }
        }
    }
}

@Composable
fun AdminMetaCookieItemCard(
    item: MetaDebugCookie2,
    onClickItem: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // The controller can be null, which is why both click handlers call `hide()` with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read-only items pass `enabled = false` to the card, and the keyboard is hidden before
    // `onClickItem` runs.
    BrivelioCard(
        variant = BrivelioBadgeStyle.OutlineBadgeStyle,
        onClick = {
            keyboardController?.hide()
            onClickItem()
        },
        enabled = !item.isReadOnly
    ) {
        Row(
            modifier = Modifier.padding(BrivelioTheme.gap.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AdminMetaCookieContent(item)
            // The delete button and its spacer are shown only for editable items, so a read-only
            // cookie offers no delete action here.
            if (!item.isReadOnly) {
                BrivelioHorizontalSpacer(size = SpacingSize.VerySmall)
                BrivelioIconButton(
                    onClick = {
                        keyboardController?.hide()
                        onClickDelete()
                    },
                    painter = BrivelioIcons.Icons.trash
                )
            }
        }
    }
}

/**
 * The sample has `isReadOnly = false`, so the preview shows the enabled card with the delete
 * button and only the type badge.
 */
@Composable
private fun AdminMetaCookieItemCardPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme = theme) {
        AdminMetaCookieItemCard(
            item = MetaDebugCookie2(
                name = "UTRP",
                value = "utc_52036%7Cutgroup_D1",
                isReadOnly = false,
                type = CookieFilterType.META,
            ),
            onClickItem = {},
            onClickDelete = {}
        )
    }
}
