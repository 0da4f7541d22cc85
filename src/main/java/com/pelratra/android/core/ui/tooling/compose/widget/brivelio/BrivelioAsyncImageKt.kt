/*
 * Displays an image loaded by Coil, clipped to a chosen Brivelio shape, and previews it in each of
 * the three shapes. The composable turns the shape into a clip on the caller's modifier. It wraps
 * the model in an ImageRequest that carries the crossfade flag and passes that request to
 * AsyncImage, together with the painters, scale, filter and alpha. The file is pinned to the JVM
 * class name BrivelioAsyncImageKt.
 */
@file:JvmName("BrivelioAsyncImageKt")

package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

@Composable
fun BrivelioAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    crossfade: Boolean = false,
    alpha: Float = BrivelioDefaults.defaultAlpha,
    shape: BrivelioShape = BrivelioDefaults.defaultShape,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
) {
    // The clip is applied after the caller's modifier, so a size or padding the caller set is
    // measured first. A RoundedShape with a null shape falls back to the theme's medium shape, and
    // SquareShape adds no clip at all.
    val shapeModifier = when(shape) {
        is BrivelioShape.CircleShape -> modifier.clip(CircleShape)
        is BrivelioShape.RoundedShape -> modifier.clip(shape.shape ?: BrivelioTheme.shapes.medium)
        is BrivelioShape.SquareShape -> modifier
    }
    val context = LocalContext.current
    // The request is built from the current Android context on every recomposition, and crossfade
    // is set here because AsyncImage is handed a finished request rather than the raw model.
    val imageRequest = ImageRequest.Builder(context).data(model).crossfade(crossfade).build()
    // When no fallback painter is passed, it defaults to the error painter, so a null model shows
    // the same painter as a failed load.
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = shapeModifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        contentScale = contentScale,
        colorFilter = colorFilter,
        alpha = alpha,
    )
}
/**
 * Each preview places the image in a 72dp box with 8dp padding inside BrivelioThemePreview, so the
 * three shapes can be compared at the same size.
 */
@Preview(name = "Square")
@Composable
fun BrivelioAsyncImageSquarePreview() {
    BrivelioThemePreview {
        BrivelioAsyncImage(
            model = "some model",
            contentDescription = "The Golden Gate Bridge at sunset",
            modifier = Modifier.padding(8.dp).size(72.dp),
            shape = BrivelioShape.SquareShape
        )
    }
}

@Preview(name = "Rounded")
@Composable
fun BrivelioAsyncImageRoundedPreview() {
    BrivelioThemePreview {
        BrivelioAsyncImage(
            model = "some model",
            contentDescription = "The Golden Gate Bridge at sunset",
            modifier = Modifier.padding(8.dp).size(72.dp),
            shape = BrivelioShape.RoundedShape()
        )
    }
}

@Preview(name = "Circle")
@Composable
fun BrivelioAsyncImageCirclePreview() {
    BrivelioThemePreview {
        BrivelioAsyncImage(
            model = "some model",
            contentDescription = "The Golden Gate Bridge at sunset",
            modifier = Modifier.padding(8.dp).size(72.dp),
            shape = BrivelioShape.CircleShape
        )
    }
}
