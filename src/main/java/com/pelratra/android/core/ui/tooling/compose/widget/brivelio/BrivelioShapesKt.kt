package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

/**
 * The Brivelio component shapes, each one of the theme's Material [Shapes] (BrivelioTheme.shapes)
 * or a full circle.
 */
val Shapes.cardShape: CornerBasedShape
    get() = medium

val Shapes.radioButtonShape: CornerBasedShape
    get() = CircleShape

val Shapes.checkbox: CornerBasedShape
    get() = extraSmall

val Shapes.input: CornerBasedShape
    get() = extraSmall

val Shapes.pill: CornerBasedShape
    get() = CircleShape

fun Shapes.fieldShape(): CornerBasedShape = extraSmall

/** The shape of dialogs and sheets. */
fun Shapes.default(): CornerBasedShape = extraLarge
