package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * The available default navigation actions.
 */
enum class BrivelioNavigationIcon {
    /** The go back action. */
    Back,

    /** The close action. */
    Close,
}
