package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple

@Composable
private fun BrivelioAlertDialogPreview(theme: ThemeItem) {
    BrivelioThemePreview(
        theme = theme,
        content = {
            BrivelioActionText(text = "Action", onClick = {})
        },
    )
}

/**
 * The Brivelio styled action text.
 *
 * An Action text is a styled clickable label.
 *
 * @param text The text to render.
 * @param onClick Lambda invoked when this action text is clicked.
 * @param modifier The [Modifier] to apply to the text.
 * @param color The color of the text.
 * @param style The [TextStyle] to apply to the text.
 * @param fontWeight The font weight of the text.
 */
@Composable
fun BrivelioActionText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.colorScheme.foregroundActionDefault,
    style: TextStyle = EmphasisTextDefaults.textStyle,
    fontWeight: TextAlign? = null,
) {
    // clickable is appended after the caller's modifier, so any padding the caller sets lies
    // outside the clickable and ripple area. The defaults for color and style are read from the
    // theme at the call site, so they follow whichever theme encloses the caller.
    BrivelioText(
        text = text,
        modifier = modifier.clickable(
            interactionSource = rememberInteractionSource(),
            indication = rememberBrivelioRipple(),
            onClick = onClick,
        ),
        color = color,
        textAlign = fontWeight,
        style = style,
    )
}
