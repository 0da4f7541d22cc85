/*
 * Lists three preview sizes, declared from smallest to largest.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

enum class PreviewSize {
    Tiny,
    Small,
    Large
}
