/*
 * Two widget states, Default and Active, for Brivelio components.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

enum class BrivelioStatus {
    Default,
    Active;
}
