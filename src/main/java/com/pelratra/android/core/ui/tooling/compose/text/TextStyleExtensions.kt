package com.pelratra.android.core.ui.tooling.compose.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * The whole string carries the span part of the given style.
 */
fun String.setTextStyle(style: TextStyle = TextStyle()): AnnotatedString =
    AnnotatedString(this, style.toSpanStyle())
