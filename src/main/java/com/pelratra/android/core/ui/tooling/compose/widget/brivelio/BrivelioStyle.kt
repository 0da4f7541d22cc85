package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * BrivelioSurfaceStyle.Solid takes exactly one of these values.
 */
enum class BrivelioStyle {
    Base,
    Action,
    Navigation,
    Surface,
}
