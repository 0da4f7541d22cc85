/*
 * Rounded or rectangular shape choice, with a convenience check for rounded.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

enum class BrivelioShapeType {
    Rounded,
    Rectangle;

    val isRounded get() = this == Rounded
}
