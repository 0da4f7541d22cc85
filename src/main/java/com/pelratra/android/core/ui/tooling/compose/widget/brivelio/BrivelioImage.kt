package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/**
 * Brivelio composable to display a [Painter].
 * @param painter to be displayed
 * @param contentDescription text used by accessibility services to describe what this image represents
 * @param modifier [Modifier]
 * @see [Image]
 */
@Composable
fun BrivelioImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // This is a straight pass-through to Image. Its defaults match Image's own (Center, Fit, alpha
    // 1f, no filter), so omitting an argument behaves exactly like calling Image. A null
    // contentDescription leaves the image out of accessibility.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * Brivelio composable to display a [ImageVector].
 * @param imageVector vector of the image to be displayed
 * @param contentDescription text used by accessibility services to describe what this image represents
 * @param modifier [Modifier]
 * @see [Image]
 */
@Composable
fun BrivelioImage(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // Vector overload. Image turns the vector into a painter itself. Keep both overloads'
    // parameters and defaults in step.
    Image(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
