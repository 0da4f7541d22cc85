/*
 * Builds three preview contents that differ only in shape: each puts a BrivelioAsyncImage with a
 * null first argument and a white ColorPainter placeholder inside the same sized Box. The lambdas
 * are stored as vals, so nothing is composed until a caller invokes one.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp

/**
 * Covers the literal 100 and 16 dp sizes repeated below.
 */
@Suppress("MagicNumber")
internal object BrivelioPreviews2 {

    /**
     * Padding is applied after the height, so the image gets 100 − 2 × 16 = 68 dp of height.
     */
    val squareShapeContent: @Composable () -> Unit = {
        Box(Modifier.height(100.dp).padding(16.dp)) {
            BrivelioAsyncImage(
                null,
                shape = BrivelioShape.SquareShape,
                placeholder = ColorPainter(Color.White)
            )
        }
    }

    val circleShapeContent: @Composable () -> Unit = {
        Box(Modifier.height(100.dp).padding(16.dp)) {
            // Same call as the square case, with only the shape changed.
            BrivelioAsyncImage(
                null,
                shape = BrivelioShape.CircleShape,
                placeholder = ColorPainter(Color.White)
            )
        }
    }

    val roundedShapeContent: @Composable () -> Unit = {
        Box(Modifier.height(100.dp).padding(16.dp)) {
            BrivelioAsyncImage(
                null,
                shape = BrivelioShape.RoundedShape.Default,
                placeholder = ColorPainter(Color.White)
            )
        }
    }
}
