/*
 * Two-value state, Default or Active; an exhaustive when needs both branches.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

enum class BrivelioState {
    Default,
    Active,
}
