/*
 * Two horizontal alignment values, Start and End, for Brivelio widgets.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

enum class BrivelioAlignment {
    Start,
    End
}
