package com.pelratra.android.core.ui.tooling.compose.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * The HTML markup of the string as styled text, for Compose text.
 */
fun String.fromHtml(): AnnotatedString = AnnotatedString.fromHtml(this)
