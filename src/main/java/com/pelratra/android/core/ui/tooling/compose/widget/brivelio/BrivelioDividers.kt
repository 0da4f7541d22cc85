package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@Preview(showBackground = true)
@Composable
fun BrivelioDividerPreview() {
    BrivelioTheme {
        PreviewAllVariants()
    }
}

/**
 * The Brivelio horizontal divider.
 *
 * @param modifier The [Modifier] to apply to the divider.
 * @param style The [BrivelioBorderWidth] style.
 * @param color The color of the divider.
 */
@Composable
fun BrivelioHorizontalDivider(
    modifier: Modifier = Modifier,
    style: BrivelioBorderWidth = BrivelioBorderWidth.Medium,
    color: Color = BorderColors.color,
) {
    // fillMaxWidth is chained after the caller's modifier, so a width the caller sets still bounds
    // the divider. Otherwise the divider spans its parent. Thickness comes from the current
    // theme's border width.
    HorizontalDivider(
        modifier.fillMaxWidth(),
        style.getValue(),
        color,
    )
}

/**
 * The Brivelio vertical divider.
 *
 * @param modifier The [Modifier] to apply to the divider.
 * @param style The [BrivelioBorderWidth] style.
 * @param color The color of the divider.
 */
@Composable
fun BrivelioVerticalDivider(
    modifier: Modifier = Modifier,
    style: BrivelioBorderWidth = BrivelioBorderWidth.Medium,
    color: Color = BorderColors.color,
) {
    // fillMaxHeight is chained after the caller's modifier, so a caller-set height wins. It can
    // only fill a parent with bounded height.
    VerticalDivider(
        modifier.fillMaxHeight(),
        style.getValue(),
        color,
    )
}
